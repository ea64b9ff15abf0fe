/*
 * Finds the label list view in an inflated layout, assigns it to a LabelFragment, and clears it
 * again on unbind.
 */
package com.rallarex.connections.ui.contacts.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallarex.connections.R;

public class LabelFragment_ViewBinding implements Unbinder {
  private LabelFragment target;

  @UiThread
  public LabelFragment_ViewBinding(LabelFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with the recycler_label id of type RecyclerView.
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLabel = null;
  }
}
