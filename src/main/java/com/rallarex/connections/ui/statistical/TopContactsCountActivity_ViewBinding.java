/*
 * Extends the base activity binding with the one RecyclerView field of TopContactsCountActivity,
 * and clears that field on unbind before handing off to the base class.
 */
package com.rallarex.connections.ui.statistical;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;

public class TopContactsCountActivity_ViewBinding extends BaseActivity_ViewBinding {
  public TopContactsCountActivity target;

  @UiThread
  public TopContactsCountActivity_ViewBinding(TopContactsCountActivity target, View source) {
    // The base class binds and keeps its own views first.
    super(target,source);
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, 2131297378, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopContactsCountActivity target = this.target;
    // The first call cleared target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    super.unbind();
  }
}
