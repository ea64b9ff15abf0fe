/*
 * Binds tvCount and recyclerList from the layout onto LatelyContactActivity; both views are
 * required, so a layout that lacks either id or holds another view type there makes the
 * constructor throw. No click listeners are set here.
 */
package com.rallarex.connections.ui.statistical;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class LatelyContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LatelyContactActivity bindingActivity;

  @UiThread
  public LatelyContactActivity_ViewBinding(LatelyContactActivity targetActivity, View source) {
    super(targetActivity, source);
    bindingActivity = targetActivity;
    targetActivity.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvCount'", TextView.class);
    targetActivity.recyclerList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LatelyContactActivity target = bindingActivity;
    // A second unbind throws; both view fields are nulled before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    bindingActivity = null;
    target.tvCount = null;
    target.recyclerList = null;

    super.unbind();
  }
}
