/*
 * Binds the fragment's four header views from the inflated layout and routes clicks on three of
 * them to HomeFragment.onClick through debouncing listeners. The constructor fills the fragment's
 * fields; unbind nulls those fields and detaches the listeners, and a second unbind throws.
 */
package com.rallarex.connections.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.connections.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Kept so that unbind can remove the click listener it attached to each view.
   */
  public View recommendView;

  public View cityView;

  public View giftView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the description string names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.txt_recommend, "field 'mTxtRecommend' and method 'onClick'");
    target.mTxtRecommend = Utils.castView(view, R.id.txt_recommend, "field 'mTxtRecommend'", TextView.class);
    recommendView = view;
    // The debouncing listener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_city, "field 'tvTxtCity' and method 'onClick'");
    target.tvTxtCity = Utils.castView(view, R.id.txt_city, "field 'tvTxtCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gift, "field 'mImgGift' and method 'onClick'");
    target.mImgGift = Utils.castView(view, R.id.img_gift, "field 'mImgGift'", ImageView.class);
    giftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list is bound without a click listener, so unbind only nulls its field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_home, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtRecommend = null;
    target.tvTxtCity = null;
    target.mImgGift = null;
    target.mRecycler = null;

    recommendView.setOnClickListener(null);
    recommendView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
