/*
 * Binds BuyGiftActivity's two view fields from the inflated layout and clears them again on
 * unbind, chaining to the base activity binding for the rest.
 */
package com.rallarex.connections.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class BuyGiftActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BuyGiftActivity activity;

  @UiThread
  public BuyGiftActivity_ViewBinding(BuyGiftActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at startup.
    activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    activity.mTxtBuy = Utils.findRequiredViewAsType(source, R.id.mTxtBuy, "field 'mTxtBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyGiftActivity activity = this.activity;
    // A second unbind finds the activity reference already cleared and throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecycler = null;
    activity.mTxtBuy = null;

    // The base binding is released only after this class's own fields are nulled.
    super.unbind();
  }
}
