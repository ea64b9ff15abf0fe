/*
 * Connects ContactsFragment to its layout. The four header controls are cast into the fragment's
 * fields and given debounced listeners that forward to onClick, and the three indicator views are
 * stored as plain views. unbind reverses this once, clearing the fields and detaching the
 * listeners.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.connections.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  public ContactsFragment target;

  /**
   * Held apart from the fragment's fields so that unbind can still detach listeners after clearing
   * those fields.
   */
  public View ivMoreView;

  public View tvLabelView;

  public View tvGroupView;

  public View tvContactView;

  @UiThread
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field, if the id is absent.
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // Debounced so that rapid repeated taps reach onClick only once. All four listeners call the
    // same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label, "field 'tvLabel' and method 'onClick'");
    target.tvLabel = Utils.castView(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    tvLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onClick'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onClick'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without listeners, so unbind only needs to clear these fields on the fragment.
    target.viewContact = Utils.findRequiredView(source, R.id.view_contact, "field 'viewContact'");
    target.viewGroup = Utils.findRequiredView(source, R.id.view_group, "field 'viewGroup'");
    target.viewLabel = Utils.findRequiredView(source, R.id.view_label, "field 'viewLabel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.tvLabel = null;
    target.tvGroup = null;
    target.tvContact = null;
    target.viewContact = null;
    target.viewGroup = null;
    target.viewLabel = null;

    // Removing the listeners releases the target that they captured from the constructor argument.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvLabelView.setOnClickListener(null);
    tvLabelView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
  }
}
