/*
 * Connects InviteVaildTimeActivity to its layout. The constructor looks up each required view in
 * source, casts it to the field's type and stores it on the activity, then routes clicks on the
 * confirm view to the activity's onClick. unbind undoes this and can run only once per binding.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;
import com.rallarex.connections.widget.view.BgTextView;
import com.rallarex.connections.widget.view.WheelView;

public class InviteVaildTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  public InviteVaildTimeActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  public View viewSetOver;

  @UiThread
  public InviteVaildTimeActivity_ViewBinding(InviteVaildTimeActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    // A view missing from the layout, or of another type, makes this lookup throw with the field's
    // name in the message.
    target.mLinearSetTime = Utils.findRequiredViewAsType(source, R.id.mLinearSetTime, "field 'mLinearSetTime'", LinearLayout.class);
    target.bgWheel = Utils.findRequiredViewAsType(source, R.id.mOptvRight, "field 'bgWheel'", BgTextView.class);
    target.mSwitchTime = Utils.findRequiredViewAsType(source, R.id.mSwitchTime, "field 'mSwitchTime'", ImageView.class);
    target.mWvTime = Utils.findRequiredViewAsType(source, R.id.mWvTime, "field 'mWvTime'", WheelView.class);
    target.mWvTimeType = Utils.findRequiredViewAsType(source, R.id.mWvTimeType, "field 'mWvTimeType'", WheelView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.mTxtTime, "field 'mTxtTime'", TextView.class);
    target.mGroupChooseTime = Utils.findRequiredViewAsType(source, R.id.mGroupChooseTime, "field 'mGroupChooseTime'", Group.class);
    // The confirm view has no field; it is looked up only to attach the click handler.
    View view = Utils.findRequiredView(source, R.id.mOptvSetOver, "method 'onClick'");
    viewSetOver = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InviteVaildTimeActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mLinearSetTime = null;
    target.bgWheel = null;
    target.mSwitchTime = null;
    target.mWvTime = null;
    target.mWvTimeType = null;
    target.mTxtTime = null;
    target.mGroupChooseTime = null;

    viewSetOver.setOnClickListener(null);
    viewSetOver = null;

    // The base class clears its own part last.
    super.unbind();
  }
}
