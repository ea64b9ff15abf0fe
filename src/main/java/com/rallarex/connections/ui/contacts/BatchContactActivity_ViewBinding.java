/*
 * Binds nine views of BatchContactActivity to its public fields: one EditText, two ImageViews, two
 * RecyclerViews, two TextViews, a ConstraintLayout Group and a SliderBar. Each view is found by id
 * and cast to its field's type. The iv_delete, tv_confirm and tv_check_all views also get
 * debounced listeners that all call the activity's single onClick, which has to tell them apart by
 * view id. unbind nulls every field, detaches those three listeners and then lets the base binding
 * clean up; calling it a second time throws.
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

public class BatchContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BatchContactActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the matching activity
   * field has been cleared.
   */
  private View ivDeleteView;

  private View tvConfirmView;

  private View tvCheckAllView;

  @UiThread
  public BatchContactActivity_ViewBinding(BatchContactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Views that take no click need only a typed lookup; the clickable ones go through
    // findRequiredView and castView so the same View can also receive a listener.
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerItem = Utils.findRequiredViewAsType(source, R.id.recycler_item, "field 'recyclerItem'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A Group is a ConstraintLayout helper that shows or hides all of its referenced views
    // together.
    target.groupSearch = Utils.findRequiredViewAsType(source, R.id.group_search, "field 'groupSearch'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onClick'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    tvCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.sliderBar = Utils.findRequiredViewAsType(source, R.id.slider_bar, "field 'sliderBar'", SliderBar.class);
    target.recyclerSelect = Utils.findRequiredViewAsType(source, R.id.recycler_select, "field 'recyclerSelect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BatchContactActivity target = this.target;
    // The null check catches a second unbind, and clearing target right after makes any later call
    // fail the same way.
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
    target.recyclerSelect = null;

    // The listeners are detached only after the activity fields are nulled, using the references
    // kept in this class.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;

    // The base binding is released last, after every view bound here.
    super.unbind();
  }
}
