/*
 * Binds the four views of InviteCodeListActivity (count, list, used link and empty hint) by id in
 * the constructor and sets them to null in unbind(). Each lookup fails with the field name in its
 * message if the layout lacks that id. A second unbind() call throws because the activity
 * reference is already cleared.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class InviteCodeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public InviteCodeListActivity activity;

  @UiThread
  public InviteCodeListActivity_ViewBinding(InviteCodeListActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.invited = Utils.findRequiredViewAsType(source, R.id.invited, "field 'invited'", TextView.class);
    target.invitedEmpty = Utils.findRequiredViewAsType(source, R.id.invitedEmpty, "field 'invitedEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteCodeListActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the activity reference first means any later unbind() call fails the null check
    // above.
    this.activity = null;

    target.count = null;
    target.list = null;
    target.invited = null;
    target.invitedEmpty = null;

    super.unbind();
  }
}
