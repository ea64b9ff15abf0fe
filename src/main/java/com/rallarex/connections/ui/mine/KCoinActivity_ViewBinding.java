/*
 * Connects KCoinActivity to its layout. The constructor finds the four views the activity uses,
 * including tvRuleTwo, and stores them on the activity. Clicks on the history link go to onClick
 * through a listener that ignores rapid repeat clicks. unbind clears all of this once; a second
 * call throws.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class KCoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  public KCoinActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View viewSeeHistory;

  @UiThread
  public KCoinActivity_ViewBinding(KCoinActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or of another type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvKCoin = Utils.findRequiredViewAsType(source, R.id.tvKCoin, "field 'tvKCoin'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.tvRuleTwo = Utils.findRequiredViewAsType(source, R.id.tvRuleTwo, "field 'tvRuleTwo'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_see_history, "method 'onClick'");
    viewSeeHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvKCoin = null;
    target.tvRule = null;
    target.tvRuleTwo = null;

    // Removing the listener drops the view's reference back to the activity.
    viewSeeHistory.setOnClickListener(null);
    viewSeeHistory = null;

    super.unbind();
  }
}
