/*
 * Binds ContactRecordListActivity's record list and count text to their fields, and wires the
 * add-record view to the activity's onClick through a debounced listener. unbind clears both
 * fields and the listener, and throws if it is called twice.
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

public class ContactRecordListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactRecordListActivity target;

  private View addRecordView;

  @UiThread
  public ContactRecordListActivity_ViewBinding(final ContactRecordListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerRecord'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // tv_add_record is bound only for its click, so no activity field is set and addRecordView
    // holds the only reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.tv_add_record, "method 'onClick'");
    addRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ContactRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind call fail the null check above.
    this.target = null;

    target.recyclerRecord = null;
    target.tvCount = null;

    addRecordView.setOnClickListener(null);
    addRecordView = null;

    super.unbind();
  }
}
