/*
 * Binds OnekeyCleanActivity's eight text views by id and sends clicks on its four clean buttons to
 * the activity's onClick. The constructor assigns the views to the activity's public fields and
 * keeps the clickable ones locally. unbind nulls those fields and detaches the listeners, and a
 * second call to unbind fails.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class OnekeyCleanActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OnekeyCleanActivity target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * activity's fields have been nulled.
   */
  public View cleanNameView;

  public View cleanPhoneView;

  public View cleanNoNameView;

  public View cleanNoPhoneView;

  @UiThread
  public OnekeyCleanActivity_ViewBinding(OnekeyCleanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing from the layout, using the description string in the error
    // message.
    target.tvCountName = Utils.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tvCountName'", TextView.class);
    View view;
    // Finds the view first and casts it afterwards, because the same View is needed both for the
    // typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_clean_name, "field 'tvCleanName' and method 'onClick'");
    target.tvCleanName = Utils.castView(view, R.id.tv_clean_name, "field 'tvCleanName'", TextView.class);
    cleanNameView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap opens one follow-up screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCountPhone = Utils.findRequiredViewAsType(source, R.id.tv_count_phone, "field 'tvCountPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clean_phone, "field 'tvCleanPhone' and method 'onClick'");
    target.tvCleanPhone = Utils.castView(view, R.id.tv_clean_phone, "field 'tvCleanPhone'", TextView.class);
    cleanPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCountNoName = Utils.findRequiredViewAsType(source, R.id.tv_count_no_name, "field 'tvCountNoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clean_no_name, "field 'tvCleanNoName' and method 'onClick'");
    target.tvCleanNoName = Utils.castView(view, R.id.tv_clean_no_name, "field 'tvCleanNoName'", TextView.class);
    cleanNoNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCountNoPhone = Utils.findRequiredViewAsType(source, R.id.tv_count_no_phone, "field 'tvCountNoPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clean_no_phone, "field 'tvCleanNoPhone' and method 'onClick'");
    target.tvCleanNoPhone = Utils.castView(view, R.id.tv_clean_no_phone, "field 'tvCleanNoPhone'", TextView.class);
    cleanNoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OnekeyCleanActivity target = this.target;
    // Clearing the target first makes any later call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's null check on tvCleanName makes a late background
    // scan skip its UI update.
    target.tvCountName = null;
    target.tvCleanName = null;
    target.tvCountPhone = null;
    target.tvCleanPhone = null;
    target.tvCountNoName = null;
    target.tvCleanNoName = null;
    target.tvCountNoPhone = null;
    target.tvCleanNoPhone = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    cleanNameView.setOnClickListener(null);
    cleanNameView = null;
    cleanPhoneView.setOnClickListener(null);
    cleanPhoneView = null;
    cleanNoNameView.setOnClickListener(null);
    cleanNoNameView = null;
    cleanNoPhoneView.setOnClickListener(null);
    cleanNoPhoneView = null;

    // The base binding is undone last, after this subclass has released its own views.
    super.unbind();
  }
}
