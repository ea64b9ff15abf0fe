/*
 * Binds OneContactActivity's list and the tvMerge view on top of the base binding. Clicks on
 * tvMerge pass through a debouncing listener to the activity's onClick. unbind releases both and
 * then calls the base unbind; a second call throws.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class OneContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OneContactActivity target;

  public View actionView;

  @UiThread
  public OneContactActivity_ViewBinding(final OneContactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
    // tvMerge is bound only for its click and has no field on the activity. actionView keeps it so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tvMerge, "method 'onClick'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OneContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;

    actionView.setOnClickListener(null);
    actionView = null;

    super.unbind();
  }
}
