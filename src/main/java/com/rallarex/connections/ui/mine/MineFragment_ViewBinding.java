/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view in
 * source by id, stores ten of them in the fragment's fields, and gives thirty of them a debouncing
 * click listener that forwards to the fragment's single onClick. The views that got listeners are
 * also kept in this object's fields, because unbind needs them to detach those listeners. Build it
 * on the UI thread once the layout exists, and call unbind once afterwards; a second call throws
 * IllegalStateException.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.connections.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views and the click callbacks. It is set in the constructor
   * and cleared by unbind, whose null check depends on it.
   */
  public MineFragment target;

  /**
   * Each View field below holds a view that got a click listener, kept only so unbind can remove
   * that listener. The seven named fields belong to views that are also stored on the fragment.
   */
  public View userHeadView;

  public View userNikeNameView;

  public View userVipDateView;

  public View kCoinView;

  public View activityIntegralView;

  public View inviteCodeView;

  public View simulationCallView;

  /**
   * meItem1 to meItem23 hold views that are bound only for their clicks and have no matching
   * fragment field. They are numbered in the order the constructor binds them, from txt_buy_vip to
   * txt_feed_back.
   */
  public View meItem1;

  public View meItem2;

  public View meItem3;

  public View meItem4;

  public View meItem5;

  public View meItem6;

  public View meItem7;

  public View meItem8;

  public View meItem9;

  public View meItem10;

  public View meItem11;

  public View meItem12;

  public View meItem13;

  public View meItem14;

  public View meItem15;

  public View meItem16;

  public View meItem17;

  public View meItem18;

  public View meItem19;

  public View meItem20;

  public View meItem21;

  public View meItem22;

  public View meItem23;

  /**
   * Must run on the UI thread, because it reads and changes views. Views are bound in a fixed
   * order, and findRequiredView throws if an id is absent from source. A missing view therefore
   * stops the constructor at that point, with the earlier views already bound and their listeners
   * already set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string is only the text of the error thrown when the view is missing or has
    // the wrong type. It names the fragment member this view feeds.
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'mImgUserHead' and method 'onClick'");
    target.mImgUserHead = Utils.castView(view, R.id.img_user_head, "field 'mImgUserHead'", ImageView.class);
    userHeadView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // fast double tap reaches onClick once. Every listener in this constructor calls the same
    // target.onClick, with the clicked view v as its only argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mImgVipState gets no listener, so unbind only has to null the fragment field, and no binding
    // field holds this view.
    target.mImgVipState = Utils.findRequiredViewAsType(source, R.id.img_vip_state, "field 'mImgVipState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_user_nike_name, "field 'mTxtUserNikeName' and method 'onClick'");
    target.mTxtUserNikeName = Utils.castView(view, R.id.txt_user_nike_name, "field 'mTxtUserNikeName'", TextView.class);
    userNikeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_user_vip_date, "field 'mTxtUserVipDate' and method 'onClick'");
    target.mTxtUserVipDate = Utils.castView(view, R.id.txt_user_vip_date, "field 'mTxtUserVipDate'", TextView.class);
    userVipDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_k_coin, "field 'mTxtKCoin' and method 'onClick'");
    target.mTxtKCoin = Utils.castView(view, R.id.txt_k_coin, "field 'mTxtKCoin'", TextView.class);
    kCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_activity_integral, "field 'mImgActivityIntegral' and method 'onClick'");
    target.mImgActivityIntegral = Utils.castView(view, R.id.img_activity_integral, "field 'mImgActivityIntegral'", ImageView.class);
    activityIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The more-apps list and the group are bound only for field access. Like mImgVipState, they
    // get no click listener.
    target.mRecyclerMoreApp = Utils.findRequiredViewAsType(source, R.id.recycler_more_app, "field 'mRecyclerMoreApp'", RecyclerView.class);
    target.mGroupOtherApp = Utils.findRequiredViewAsType(source, R.id.group_other_app, "field 'mGroupOtherApp'", Group.class);
    view = Utils.findRequiredView(source, R.id.inviteCode, "field 'inviteCode' and method 'onClick'");
    target.inviteCode = Utils.castView(view, R.id.inviteCode, "field 'inviteCode'", TextView.class);
    inviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id homePage is stored in the fragment field simulationCall, and
    // simulationCallView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.homePage, "field 'simulationCall' and method 'onClick'");
    target.simulationCall = Utils.castView(view, R.id.homePage, "field 'simulationCall'", TextView.class);
    simulationCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, each view is looked up only for its click. findRequiredView is used without
    // castView, so no type check is made.
    view = Utils.findRequiredView(source, R.id.txt_buy_vip, "method 'onClick'");
    meItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_share_vip, "method 'onClick'");
    meItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_create_personality_card, "method 'onClick'");
    meItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_onekey_clean_duplicate_data, "method 'onClick'");
    meItem4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_maybe_know_people, "method 'onClick'");
    meItem5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_related_people, "method 'onClick'");
    meItem6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_other_human_contact, "method 'onClick'");
    meItem7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_import_phone_list, "method 'onClick'");
    meItem8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.synTxl, "method 'onClick'");
    meItem9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_same_name_phone, "method 'onClick'");
    meItem10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_kairos_characters, "method 'onClick'");
    meItem11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton, "method 'onClick'");
    meItem12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_beauty_data, "method 'onClick'");
    meItem13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dial_set, "method 'onClick'");
    meItem14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_kairos_char, "method 'onClick'");
    meItem15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_kairos_operate_help, "method 'onClick'");
    meItem16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cdkeyEnter, "method 'onClick'");
    meItem17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_txl_data_backups, "method 'onClick'");
    meItem18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_human_network, "method 'onClick'");
    meItem19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_help, "method 'onClick'");
    meItem20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contact_us, "method 'onClick'");
    meItem21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_kairos_software_author, "method 'onClick'");
    meItem22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_feed_back, "method 'onClick'");
    meItem23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views of a destroyed layout. All
    // ten fields set in the constructor are cleared here.
    target.mImgUserHead = null;
    target.mImgVipState = null;
    target.mTxtUserNikeName = null;
    target.mTxtUserVipDate = null;
    target.mTxtKCoin = null;
    target.mImgActivityIntegral = null;
    target.mRecyclerMoreApp = null;
    target.mGroupOtherApp = null;
    target.inviteCode = null;
    target.simulationCall = null;

    // Removing each listener drops the anonymous class that captured target, so the view no longer
    // keeps the fragment reachable; the binding's own reference is nulled next. This is done for
    // all thirty views that received a listener.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    userNikeNameView.setOnClickListener(null);
    userNikeNameView = null;
    userVipDateView.setOnClickListener(null);
    userVipDateView = null;
    kCoinView.setOnClickListener(null);
    kCoinView = null;
    activityIntegralView.setOnClickListener(null);
    activityIntegralView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    simulationCallView.setOnClickListener(null);
    simulationCallView = null;
    meItem1.setOnClickListener(null);
    meItem1 = null;
    meItem2.setOnClickListener(null);
    meItem2 = null;
    meItem3.setOnClickListener(null);
    meItem3 = null;
    meItem4.setOnClickListener(null);
    meItem4 = null;
    meItem5.setOnClickListener(null);
    meItem5 = null;
    meItem6.setOnClickListener(null);
    meItem6 = null;
    meItem7.setOnClickListener(null);
    meItem7 = null;
    meItem8.setOnClickListener(null);
    meItem8 = null;
    meItem9.setOnClickListener(null);
    meItem9 = null;
    meItem10.setOnClickListener(null);
    meItem10 = null;
    meItem11.setOnClickListener(null);
    meItem11 = null;
    meItem12.setOnClickListener(null);
    meItem12 = null;
    meItem13.setOnClickListener(null);
    meItem13 = null;
    meItem14.setOnClickListener(null);
    meItem14 = null;
    meItem15.setOnClickListener(null);
    meItem15 = null;
    meItem16.setOnClickListener(null);
    meItem16 = null;
    meItem17.setOnClickListener(null);
    meItem17 = null;
    meItem18.setOnClickListener(null);
    meItem18 = null;
    meItem19.setOnClickListener(null);
    meItem19 = null;
    meItem20.setOnClickListener(null);
    meItem20 = null;
    meItem21.setOnClickListener(null);
    meItem21 = null;
    meItem22.setOnClickListener(null);
    meItem22 = null;
    // meItem23 is the last of the thirty. Any view that the constructor gives a listener needs the
    // same pair of lines here.
    meItem23.setOnClickListener(null);
    meItem23 = null;
  }
}
