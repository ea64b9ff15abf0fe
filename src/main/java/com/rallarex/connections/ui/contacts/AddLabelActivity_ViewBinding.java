/*
 * Connects AddLabelActivity to its layout. The constructor finds each view by id, casts it to the
 * field's type and stores it in the activity's public field. It also gives the confirm and delete
 * views click listeners that both call the activity's onClick, which tells them apart by view id.
 * unbind reverses all of this and can run only once per binding.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;
import com.rallarex.connections.widget.view.ColorBarView;

public class AddLabelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddLabelActivity target;

  private View tvConfirmView;

  private View tvDeleteLabelView;

  @UiThread
  public AddLabelActivity_ViewBinding(AddLabelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the layout, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_label, "field 'tvDeleteLabel' and method 'onClick'");
    target.tvDeleteLabel = Utils.castView(view, R.id.tv_delete_label, "field 'tvDeleteLabel'", TextView.class);
    tvDeleteLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.recyclerColor = Utils.findRequiredViewAsType(source, R.id.recycler_color, "field 'recyclerColor'", RecyclerView.class);
    target.colorBarView = Utils.findRequiredViewAsType(source, R.id.color_bar_view, "field 'colorBarView'", ColorBarView.class);
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
  }

  @Override
  public void unbind() {
    AddLabelActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.tvDeleteLabel = null;
    target.etName = null;
    target.recyclerColor = null;
    target.colorBarView = null;
    target.viewBg = null;

    // The views are kept in their own fields so their listeners can still be detached after the
    // activity's fields have been nulled.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvDeleteLabelView.setOnClickListener(null);
    tvDeleteLabelView = null;

    // The base binding is released last, after this class's own views.
    super.unbind();
  }
}
