/*
 * Binds PermissionsActivity's four switch icons and two labels by id, and sends clicks on the
 * switches and on two layout rows to the activity's onClick. Each clickable view is also kept
 * locally so unbind can detach its listener after nulling the activity's fields. A second call to
 * unbind throws.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class PermissionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PermissionsActivity target;

  /**
   * These six fields exist only so unbind can remove their click listeners.
   */
  public View checkView;

  public View checkHideMobileView;

  public View checkCopyView;

  public View startTaskModuleView;

  public View resetAgreementView;

  public View contactCountView;

  @UiThread
  public PermissionsActivity_ViewBinding(PermissionsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each switch icon is both an activity field and a click target, so the view is found once,
    // cast for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    checkView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so a fast double tap flips a switch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_hide_mobile, "field 'ivCheckHideMobile' and method 'onClick'");
    target.ivCheckHideMobile = Utils.castView(view, R.id.iv_check_hide_mobile, "field 'ivCheckHideMobile'", ImageView.class);
    checkHideMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_copy, "field 'ivCheckCopy' and method 'onClick'");
    target.ivCheckCopy = Utils.castView(view, R.id.iv_check_copy, "field 'ivCheckCopy'", ImageView.class);
    checkCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_task_module, "field 'ivStartTaskModule' and method 'onClick'");
    target.ivStartTaskModule = Utils.castView(view, R.id.iv_start_task_module, "field 'ivStartTaskModule'", ImageView.class);
    startTaskModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two labels only display values and get no listener, so they are looked up with a typed
    // find and not stored here.
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
    target.tvContactCountTimes = Utils.findRequiredViewAsType(source, R.id.tv_contact_count_times, "field 'tvContactCountTimes'", TextView.class);
    // The two rows are bound only for clicks and are not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.ll_reset_agreement, "method 'onClick'");
    resetAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_count, "method 'onClick'");
    contactCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionsActivity target = this.target;
    // Clearing the target first makes any later call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later call into the activity that touches them would fail,
    // so unbinding has to come after the last view update.
    target.ivCheck = null;
    target.ivCheckHideMobile = null;
    target.ivCheckCopy = null;
    target.ivStartTaskModule = null;
    target.tvTimes = null;
    target.tvContactCountTimes = null;

    // Each stored view has its listener removed and its reference dropped, so none of them keeps
    // the activity alive through the listener.
    checkView.setOnClickListener(null);
    checkView = null;
    checkHideMobileView.setOnClickListener(null);
    checkHideMobileView = null;
    checkCopyView.setOnClickListener(null);
    checkCopyView = null;
    startTaskModuleView.setOnClickListener(null);
    startTaskModuleView = null;
    resetAgreementView.setOnClickListener(null);
    resetAgreementView = null;
    contactCountView.setOnClickListener(null);
    contactCountView = null;

    // The base binding is undone only after this subclass has released its own views.
    super.unbind();
  }
}
