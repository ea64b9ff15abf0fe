/*
 * Binds the fragment's view fields to views found by id in the inflated layout. It routes clicks
 * on three of those views to the fragment's onClick through debouncing listeners. unbind reverses
 * this by clearing the fields and detaching the listeners, so bound views are not referenced after
 * the view is destroyed.
 */
package com.rallarex.connections.ui.contacts.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.connections.widget.view.SliderBar;

public class MailListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null once unbind has run, which is what makes a second unbind
   * fail.
   */
  public MailListFragment target;

  public View viewScreen;

  public View viewDelete;

  public View viewOpenPermission;

  /**
   * Each lookup is required, so a missing view or a wrong type fails here with the field name in
   * the message rather than later with a null.
   */
  @UiThread
  public MailListFragment_ViewBinding(final MailListFragment target, View source) {
    this.target = target;

    View view;
    target.etText = Utils.findRequiredViewAsType(source, 2131296637, "field 'etText'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, 2131297013, "field 'ivSearch'", ImageView.class);
    // The same view object is kept in viewDelete so unbind can remove its listener after the
    // fragment's field is cleared.
    view = Utils.findRequiredView(source, 2131296951, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, 2131296951, "field 'ivDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297831, "field 'tvScreen' and method 'onClick'");
    target.tvScreen = Utils.castView(view, 2131297831, "field 'tvScreen'", TextView.class);
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerPhone = Utils.findRequiredViewAsType(source, 2131297385, "field 'recyclerPhone'", RecyclerView.class);
    target.recyclerScreen = Utils.findRequiredViewAsType(source, 2131297392, "field 'recyclerScreen'", RecyclerView.class);
    target.sliderBar = Utils.findRequiredViewAsType(source, 2131297516, "field 'sliderBar'", SliderBar.class);
    target.llPermission = Utils.findRequiredViewAsType(source, 2131297094, "field 'llPermission'", LinearLayout.class);
    // This view is only kept for its click listener, so no fragment field is assigned.
    view = Utils.findRequiredView(source, 2131297835, "method 'onClick'");
    viewOpenPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListFragment target = this.target;
    // A second call throws IllegalStateException, because the target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etText = null;
    target.ivSearch = null;
    target.ivDelete = null;
    target.tvScreen = null;
    target.recyclerPhone = null;
    target.recyclerScreen = null;
    target.sliderBar = null;
    target.llPermission = null;

    // Listeners are removed from the stored views so they no longer call back into the fragment.
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewOpenPermission.setOnClickListener(null);
    viewOpenPermission = null;
  }
}
