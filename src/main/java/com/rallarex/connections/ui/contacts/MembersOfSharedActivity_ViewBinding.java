/*
 * Binds MembersOfSharedActivity's view fields and routes clicks on the quit button and the invite
 * view to its OnClick method. Both listeners are debouncing wrappers, so rapid repeat taps are
 * filtered out before OnClick runs. The clicked views are kept in fields so unbind can remove
 * their listeners; the invite view is only listened to, not stored on the activity. unbind clears
 * the fields, drops the listeners and throws if it is called a second time.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class MembersOfSharedActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MembersOfSharedActivity target;

  public View btQuitShareView;

  public View inviteView;

  @UiThread
  public MembersOfSharedActivity_ViewBinding(final MembersOfSharedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvPhoneListName = Utils.findRequiredViewAsType(source, R.id.tv_phone_list_name, "field 'tvPhoneListName'", TextView.class);
    View view;
    // A single lookup serves both the btQuitShare field and its click listener.
    view = Utils.findRequiredView(source, R.id.bt_quit_share, "field 'btQuitShare' and method 'OnClick'");
    target.btQuitShare = Utils.castView(view, R.id.bt_quit_share, "field 'btQuitShare'", Button.class);
    btQuitShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "method 'OnClick'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MembersOfSharedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvPhoneListName = null;
    target.btQuitShare = null;

    // Removing the listeners here stops later clicks from reaching an activity whose fields have
    // been cleared.
    btQuitShareView.setOnClickListener(null);
    btQuitShareView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;

    super.unbind();
  }
}
