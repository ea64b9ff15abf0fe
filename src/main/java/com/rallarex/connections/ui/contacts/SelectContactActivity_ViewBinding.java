/*
 * Connects the contact-selection screen's views to fields of SelectContactActivity and routes
 * clicks on the delete icon, the confirm text and the select-all text to its single onClick
 * method. The constructor looks up each required view in the source view and assigns it to the
 * target. unbind reverses this once: it clears the target's view fields and detaches the three
 * click listeners before handing off to the base binding.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;
import com.rallarex.connections.widget.view.SliderBar;

public class SelectContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  public SelectContactActivity target;

  /**
   * The three click-bound views are kept here so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  public View ivDeleteView;

  public View tvCheckAllView;

  public View tvConfirmView;

  @UiThread
  public SelectContactActivity_ViewBinding(final SelectContactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The delete icon is both a field and a click source, so it is looked up as a plain View, cast
    // for the field, and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks; every bound click ends
    // in target.onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recyclerItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupSearch = Utils.findRequiredViewAsType(source, R.id.group_search, "field 'groupSearch'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvCheckAll' and method 'onClick'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_all, "field 'tvCheckAll'", TextView.class);
    tvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sliderBar = Utils.findRequiredViewAsType(source, R.id.slideBar, "field 'sliderBar'", SliderBar.class);
  }

  @Override
  public void unbind() {
    SelectContactActivity target = this.target;
    // A second unbind call fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.ivSearch = null;
    target.ivDelete = null;
    target.recyclerItem = null;
    target.tvConfirm = null;
    target.groupSearch = null;
    target.tvCheckAll = null;
    target.sliderBar = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;

    super.unbind();
  }
}
