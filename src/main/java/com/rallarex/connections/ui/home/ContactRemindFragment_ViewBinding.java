/*
 * Binds ContactRemindFragment's three view fields from its root view and nulls them on unbind; it
 * implements Unbinder directly, so there is no parent binding to chain to.
 */
package com.rallarex.connections.ui.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallarex.connections.R;

public class ContactRemindFragment_ViewBinding implements Unbinder {
  public ContactRemindFragment fragment;

  @UiThread
  public ContactRemindFragment_ViewBinding(ContactRemindFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredViewAsType throws when an id is absent or holds another view type, so all three
    // views must exist in the fragment's layout.
    fragment.rvContact = Utils.findRequiredViewAsType(source, R.id.rvContact, "field 'rvContact'", RecyclerView.class);
    fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
    fragment.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactRemindFragment fragment = this.fragment;
    // A second unbind throws, since the fragment reference was cleared the first time.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a repeat call fails at the check above
    // instead of touching the fragment.
    this.fragment = null;

    fragment.rvContact = null;
    fragment.scrollView = null;
    fragment.radioGroup = null;
  }
}
