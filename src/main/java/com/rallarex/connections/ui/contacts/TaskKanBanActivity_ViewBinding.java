/*
 * Binds TaskKanBanActivity's list and count views and routes clicks on the filter and add-task
 * views to its onClick. unbind clears those fields and listeners before the base class unbinds.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class TaskKanBanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TaskKanBanActivity target;

  private View viewFilter;

  private View viewAddTask;

  @UiThread
  public TaskKanBanActivity_ViewBinding(final TaskKanBanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.mTxtCount, "field 'mTxtCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTxtFilter, "method 'onClick'");
    viewFilter = view;
    // The debouncing listener ignores a second click arriving right after the first, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTxtAddTask, "method 'onClick'");
    viewAddTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskKanBanActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTxtCount = null;

    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewAddTask.setOnClickListener(null);
    viewAddTask = null;

    super.unbind();
  }
}
