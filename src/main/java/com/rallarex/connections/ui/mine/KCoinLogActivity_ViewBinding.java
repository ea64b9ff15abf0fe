/*
 * Connects KCoinLogActivity to its layout by finding recyclerLog and tvKCoin and storing them on
 * the activity; there are no click bindings. unbind clears both fields and throws on a second
 * call.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class KCoinLogActivity_ViewBinding extends BaseActivity_ViewBinding {
  public KCoinLogActivity target;

  @UiThread
  public KCoinLogActivity_ViewBinding(KCoinLogActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerLog, "field 'recyclerView'", RecyclerView.class);
    target.tvKCoin = Utils.findRequiredViewAsType(source, R.id.tvKCoin, "field 'tvKCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    KCoinLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.tvKCoin = null;

    super.unbind();
  }
}
