/*
 * Binds the submit button and code input of InviteCodeMainActivity by id in the constructor and
 * releases both in unbind(). A missing id makes the lookup fail with the field name in its
 * message. A second unbind() call throws because the activity reference is already null.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class InviteCodeMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  public InviteCodeMainActivity activity;

  @UiThread
  public InviteCodeMainActivity_ViewBinding(InviteCodeMainActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.inviteCode, "field 'inviteCode'", EditText.class);
  }

  @Override
  public void unbind() {
    InviteCodeMainActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.submit = null;
    target.inviteCode = null;

    super.unbind();
  }
}
