/*
 * Connects ContactsDetailActivity to its layout. The constructor looks up each required view in
 * the source hierarchy and stores it in the matching field of the activity. It also attaches
 * debounced click listeners to the clickable views, and every listener forwards to the activity's
 * single onClick handler. The binding keeps its own reference to each clickable view so that
 * unbind can later detach those listeners after clearing the activity's fields. The base binding
 * is built first through super and released last in unbind, so construction and unbind form a
 * matched pair that runs once.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class ContactsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected and rejected.
   */
  public ContactsDetailActivity target;

  /**
   * Kept apart from the activity's mImgBack field because unbind clears the activity's fields but
   * still needs this view to remove its listener.
   */
  public View imgBackView;

  public View ivJoinView;

  public View rlWxNameView;

  public View ivJoinSortStatusView;

  /**
   * These seven views are found only to receive clicks and are never stored on the activity, so
   * these fields are unbind's only handle for detaching their listeners.
   */
  public View clickTargetOne;

  public View clickTargetTwo;

  public View clickTargetThree;

  public View clickTargetFour;

  public View clickTargetFive;

  public View clickTargetSix;

  public View clickTargetSeven;

  @UiThread
  public ContactsDetailActivity_ViewBinding(ContactsDetailActivity target, View source) {
    // Runs before any lookup here, so whatever the base binding sets up is in place before the
    // activity's own views are assigned.
    super(target, source);

    this.target = target;

    // Reused for each view that both fills a field and takes a click: the view is found once, cast
    // into the field, remembered here, and then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type. The quoted text names the field, so the failure message points at the broken
    // binding. A throw partway through leaves the fields and listeners bound before it in place.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    // Found untyped first so that the same View object can be cast into mImgBack and also kept in
    // imgBackView for removing its listener later.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, so that method must tell the sources apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    target.ivLetterHead = Utils.findRequiredViewAsType(source, R.id.iv_letter_head, "field 'ivLetterHead'", ImageView.class);
    target.tvLetterName = Utils.findRequiredViewAsType(source, R.id.tv_letter_name, "field 'tvLetterName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tvCompanyContent'", TextView.class);
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.rlLabel = Utils.findRequiredViewAsType(source, R.id.rl_label, "field 'rlLabel'", RelativeLayout.class);
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
    target.rlDesire = Utils.findRequiredViewAsType(source, R.id.rl_desire, "field 'rlDesire'", RelativeLayout.class);
    target.tvDesire = Utils.findRequiredViewAsType(source, R.id.tv_desire, "field 'tvDesire'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewLineGroup = Utils.findRequiredView(source, R.id.view_line_group, "field 'viewLineGroup'");
    target.viewLineLabel = Utils.findRequiredView(source, R.id.view_line_label, "field 'viewLineLabel'");
    target.recyclerPhone = Utils.findRequiredViewAsType(source, R.id.recycler_phone, "field 'recyclerPhone'", RecyclerView.class);
    target.recyclerEmail = Utils.findRequiredViewAsType(source, R.id.recycler_email, "field 'recyclerEmail'", RecyclerView.class);
    target.recyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
    target.recyclerBirthday = Utils.findRequiredViewAsType(source, R.id.recycler_birthday, "field 'recyclerBirthday'", RecyclerView.class);
    target.viewCompany = Utils.findRequiredView(source, R.id.view_company, "field 'viewCompany'");
    target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    // Looked up by a numeric id instead of an R.id constant. That number has to stay equal to this
    // view's id in the layout, or the lookup throws.
    target.tvCompany = Utils.findRequiredViewAsType(source, 2131297726, "field 'tvCompany'", TextView.class);
    target.viewLineCompany = Utils.findRequiredView(source, R.id.view_line_company, "field 'viewLineCompany'");
    target.rlDepartment = Utils.findRequiredViewAsType(source, R.id.rl_department, "field 'rlDepartment'", RelativeLayout.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.viewLineDepartment = Utils.findRequiredView(source, R.id.view_line_department, "field 'viewLineDepartment'");
    target.rlPosition = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlPosition'", RelativeLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.rlRemarks = Utils.findRequiredViewAsType(source, R.id.rl_remarks, "field 'rlRemarks'", RelativeLayout.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.recyclerWebsite = Utils.findRequiredViewAsType(source, R.id.recycler_website, "field 'recyclerWebsite'", RecyclerView.class);
    target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.recyclerSocial = Utils.findRequiredViewAsType(source, R.id.recycler_social, "field 'recyclerSocial'", RecyclerView.class);
    target.tvRecordContent = Utils.findRequiredViewAsType(source, R.id.tv_record_content, "field 'tvRecordContent'", TextView.class);
    target.recyclerRecode = Utils.findRequiredViewAsType(source, R.id.recycler_recode, "field 'recyclerRecode'", RecyclerView.class);
    target.lineCompany = Utils.findRequiredView(source, R.id.line_company, "field 'lineCompany'");
    // Same find, cast, remember and listen sequence as for mImgBack. ivJoinView keeps the view so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_join, "field 'ivJoin' and method 'onClick'");
    target.ivJoin = Utils.castView(view, R.id.iv_join, "field 'ivJoin'", ImageView.class);
    ivJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNameJoin = Utils.findRequiredViewAsType(source, R.id.tv_name_join, "field 'tvNameJoin'", TextView.class);
    target.groupJoin = Utils.findRequiredViewAsType(source, R.id.group_join, "field 'groupJoin'", Group.class);
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    target.tvWxName = Utils.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wx_name, "field 'rlWxName' and method 'onClick'");
    target.rlWxName = Utils.castView(view, R.id.rl_wx_name, "field 'rlWxName'", RelativeLayout.class);
    rlWxNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_sort_status, "field 'ivJoinSortStatus' and method 'onClick'");
    target.ivJoinSortStatus = Utils.castView(view, R.id.iv_join_sort_status, "field 'ivJoinSortStatus'", ImageView.class);
    ivJoinSortStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no field receives this view. A missing id
    // still throws and stops the rest of the binding.
    view = Utils.findRequiredView(source, 2131297079, "method 'onClick'");
    clickTargetOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297106, "method 'onClick'");
    clickTargetTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297099, "method 'onClick'");
    clickTargetThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296958, "method 'onClick'");
    clickTargetFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297018, "method 'onClick'");
    clickTargetFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296951, "method 'onClick'");
    clickTargetSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297101, "method 'onClick'");
    clickTargetSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clears below still reach the activity.
    ContactsDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these clears, any code that reads these activity fields sees null.
    target.mAppBar = null;
    target.mImgBack = null;
    target.ivLetterHead = null;
    target.tvLetterName = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCompanyContent = null;
    target.rlGroup = null;
    target.tvGroupName = null;
    target.rlLabel = null;
    target.recyclerLabel = null;
    target.rlDesire = null;
    target.tvDesire = null;
    target.viewLineGroup = null;
    target.viewLineLabel = null;
    target.recyclerPhone = null;
    target.recyclerEmail = null;
    target.recyclerAddress = null;
    target.recyclerBirthday = null;
    target.viewCompany = null;
    target.rlCompany = null;
    target.tvCompany = null;
    target.viewLineCompany = null;
    target.rlDepartment = null;
    target.tvDepartment = null;
    target.viewLineDepartment = null;
    target.rlPosition = null;
    target.tvPosition = null;
    target.rlRemarks = null;
    target.tvRemarks = null;
    target.recyclerWebsite = null;
    target.recyclerDate = null;
    target.recyclerMessage = null;
    target.recyclerSocial = null;
    target.tvRecordContent = null;
    target.recyclerRecode = null;
    target.lineCompany = null;
    target.ivJoin = null;
    target.tvNameJoin = null;
    target.groupJoin = null;
    target.tvRemindTime = null;
    target.tvWxName = null;
    target.rlWxName = null;
    target.ivJoinSortStatus = null;

    // The anonymous listeners captured the constructor's target argument. Removing them is what
    // stops these views from still referencing the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivJoinView.setOnClickListener(null);
    ivJoinView = null;
    rlWxNameView.setOnClickListener(null);
    rlWxNameView = null;
    ivJoinSortStatusView.setOnClickListener(null);
    ivJoinSortStatusView = null;
    clickTargetOne.setOnClickListener(null);
    clickTargetOne = null;
    clickTargetTwo.setOnClickListener(null);
    clickTargetTwo = null;
    clickTargetThree.setOnClickListener(null);
    clickTargetThree = null;
    clickTargetFour.setOnClickListener(null);
    clickTargetFour = null;
    clickTargetFive.setOnClickListener(null);
    clickTargetFive = null;
    clickTargetSix.setOnClickListener(null);
    clickTargetSix = null;
    clickTargetSeven.setOnClickListener(null);
    clickTargetSeven = null;

    // Called last, so the base binding's unbind runs only after this class has released its own
    // fields and listeners.
    super.unbind();
  }
}
