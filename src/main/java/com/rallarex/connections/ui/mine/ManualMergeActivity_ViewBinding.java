/*
 * Binds the manual-merge screen's views to a ManualMergeActivity. The constructor looks up
 * nineteen RecyclerViews by id and stores them in the activity's fields. It also routes taps on
 * the tv_merge view through a debouncing listener to the activity's onClick. unbind reverses this
 * by nulling those fields, detaching the click listener and then handing over to the base binding,
 * so it may run only once per constructed binding.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class ManualMergeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it becomes null after unbind, which is how a
   * second unbind is detected.
   */
  public ManualMergeActivity target;

  /**
   * The tv_merge view, kept so unbind can remove the click listener set on it.
   */
  public View finishView;

  @UiThread
  public ManualMergeActivity_ViewBinding(final ManualMergeActivity target, View source) {
    // The base binding runs first, so its bindings exist before this class adds its own.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks that id or the view is
    // not a RecyclerView, so a layout change shows up here rather than as a later null.
    target.recyclerHead = Utils.findRequiredViewAsType(source, R.id.recycler_head, "field 'recyclerHead'", RecyclerView.class);
    target.recyclerName = Utils.findRequiredViewAsType(source, R.id.recycler_name, "field 'recyclerName'", RecyclerView.class);
    target.recyclerGroup = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recyclerGroup'", RecyclerView.class);
    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
    target.recyclerDream = Utils.findRequiredViewAsType(source, R.id.recycler_dream, "field 'recyclerDream'", RecyclerView.class);
    target.recyclerPhone = Utils.findRequiredViewAsType(source, R.id.recycler_phone, "field 'recyclerPhone'", RecyclerView.class);
    target.recyclerEmail = Utils.findRequiredViewAsType(source, R.id.recycler_email, "field 'recyclerEmail'", RecyclerView.class);
    target.recyclerAddress = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'recyclerAddress'", RecyclerView.class);
    target.recyclerBirthday = Utils.findRequiredViewAsType(source, R.id.recycler_birthday, "field 'recyclerBirthday'", RecyclerView.class);
    target.recyclerLunarBirthday = Utils.findRequiredViewAsType(source, R.id.recycler_lunar_birthday, "field 'recyclerLunarBirthday'", RecyclerView.class);
    target.recyclerCompany = Utils.findRequiredViewAsType(source, R.id.recycler_company, "field 'recyclerCompany'", RecyclerView.class);
    target.recyclerDepartment = Utils.findRequiredViewAsType(source, R.id.recycler_department, "field 'recyclerDepartment'", RecyclerView.class);
    target.recyclerPosition = Utils.findRequiredViewAsType(source, R.id.recycler_position, "field 'recyclerPosition'", RecyclerView.class);
    target.recyclerNote = Utils.findRequiredViewAsType(source, R.id.recycler_note, "field 'recyclerNote'", RecyclerView.class);
    target.recyclerWebsite = Utils.findRequiredViewAsType(source, R.id.recycler_website, "field 'recyclerWebsite'", RecyclerView.class);
    target.recyclerDate = Utils.findRequiredViewAsType(source, R.id.recycler_date, "field 'recyclerDate'", RecyclerView.class);
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.recyclerSocial = Utils.findRequiredViewAsType(source, R.id.recycler_social, "field 'recyclerSocial'", RecyclerView.class);
    target.recyclerNextTime = Utils.findRequiredViewAsType(source, R.id.recycler_next_time, "field 'recyclerNextTime'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_merge, "method 'onClick'");
    finishView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call
    // target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualMergeActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHead = null;
    target.recyclerName = null;
    target.recyclerGroup = null;
    target.recyclerLabel = null;
    target.recyclerDream = null;
    target.recyclerPhone = null;
    target.recyclerEmail = null;
    target.recyclerAddress = null;
    target.recyclerBirthday = null;
    target.recyclerLunarBirthday = null;
    target.recyclerCompany = null;
    target.recyclerDepartment = null;
    target.recyclerPosition = null;
    target.recyclerNote = null;
    target.recyclerWebsite = null;
    target.recyclerDate = null;
    target.recyclerMessage = null;
    target.recyclerSocial = null;
    target.recyclerNextTime = null;

    // The listener captures the activity, so detaching it stops the view from holding the activity
    // after unbind.
    finishView.setOnClickListener(null);
    finishView = null;

    super.unbind();
  }
}
