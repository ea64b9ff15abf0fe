/*
 * Binds BuyVIPActivity's views. The constructor looks up each required view by id, casts it into
 * the matching field, and routes clicks on mTxtBuy through a debouncing listener to
 * target.onClick. unbind reverses this by nulling the fields and detaching the listener, and it
 * throws if called a second time.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;
import com.rallarex.connections.widget.banner.IndicatorView;

public class BuyVIPActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BuyVIPActivity target;

  /**
   * Kept so unbind can still detach the click listener after target's field has been cleared.
   */
  public View txtBuyView;

  @UiThread
  public BuyVIPActivity_ViewBinding(final BuyVIPActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", ViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mTxtBuy, "field 'mTxtBuy' and method 'onClick'");
    target.mTxtBuy = Utils.castView(view, R.id.mTxtBuy, "field 'mTxtBuy'", TextView.class);
    txtBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.mIndicatorView, "field 'mIndicatorView'", IndicatorView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mTxtAgree = Utils.findRequiredViewAsType(source, R.id.mTxtAgree, "field 'mTxtAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyVIPActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager2 = null;
    target.mTxtBuy = null;
    target.mIndicatorView = null;
    target.mRecycler = null;
    target.mTxtAgree = null;

    txtBuyView.setOnClickListener(null);
    txtBuyView = null;

    super.unbind();
  }
}
