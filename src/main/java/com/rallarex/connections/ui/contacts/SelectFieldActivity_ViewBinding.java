/*
 * Binds the field-selection screen by assigning the required recycler_field view to the activity's
 * recyclerField. unbind clears that field and the target, throws IllegalStateException if called
 * again, then hands off to the base binding.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class SelectFieldActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SelectFieldActivity target;

  @UiThread
  public SelectFieldActivity_ViewBinding(SelectFieldActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time if the layout lacks recycler_field or that view is not a RecyclerView.
    target.recyclerField = Utils.findRequiredViewAsType(source, R.id.recycler_field, "field 'recyclerField'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectFieldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerField = null;

    super.unbind();
  }
}
