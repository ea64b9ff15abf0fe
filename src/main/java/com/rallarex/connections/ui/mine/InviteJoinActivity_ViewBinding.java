/*
 * Binds the name and join text views of InviteJoinActivity by id and clears both in unbind(),
 * which throws if the bindings were already cleared.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class InviteJoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  public InviteJoinActivity activity;

  @UiThread
  public InviteJoinActivity_ViewBinding(InviteJoinActivity target, View source) {
    super(target, source);

    this.activity = target;

    // Each lookup is required: if the layout lacks the id, the call fails with the quoted field
    // name in its message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tvJoin, "field 'tvJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteJoinActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvName = null;
    target.tvJoin = null;

    super.unbind();
  }
}
