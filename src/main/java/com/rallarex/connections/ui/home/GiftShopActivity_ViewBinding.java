/*
 * Binds GiftShopActivity's two RecyclerView fields from the inflated layout and clears them on
 * unbind, chaining to the base activity binding for any shared views.
 */
package com.rallarex.connections.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class GiftShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  public GiftShopActivity activity;

  @UiThread
  public GiftShopActivity_ViewBinding(GiftShopActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    // Both lookups throw at bind time if the layout lacks the id or holds another view type.
    activity.mRecyclerProduct = Utils.findRequiredViewAsType(source, R.id.mRecyclerProduct, "field 'mRecyclerProduct'", RecyclerView.class);
    activity.mRecyclerCourse = Utils.findRequiredViewAsType(source, R.id.mRecyclerCourse, "field 'mRecyclerCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftShopActivity activity = this.activity;
    // The activity reference is the marker for an active binding, so a second unbind throws here.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mRecyclerProduct = null;
    activity.mRecyclerCourse = null;

    // The base binding runs its own cleanup after this class's fields are nulled.
    super.unbind();
  }
}
