/*
 * Looks up the two RemindActivity views in the source view by id and assigns them, with
 * findRequiredViewAsType failing if either is absent; unbind clears them again.
 */
package com.rallarex.connections.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class RemindActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RemindActivity target;

  @UiThread
  public RemindActivity_ViewBinding(RemindActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTxtPageHint = Utils.findRequiredViewAsType(source, R.id.txt_page_hint, "field 'mTxtPageHint'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RemindActivity target = this.target;
    // A second unbind throws, because the first one nulls target. The fields are cleared before
    // the superclass unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtPageHint = null;
    target.mRecycler = null;

    super.unbind();
  }
}
