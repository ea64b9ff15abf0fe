/*
 * Binds LabelDetailActivity's four view fields to views found by id in the layout and clears them
 * again on unbind. Each lookup is required, so a missing view or one of the wrong type fails at
 * bind time rather than later. unbind works once; a second call throws because target has already
 * been set to null.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;
import com.rallarex.connections.widget.view.SliderBar;

public class LabelDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LabelDetailActivity target;

  @UiThread
  public LabelDetailActivity_ViewBinding(LabelDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerLabel = Utils.findRequiredViewAsType(source, R.id.recycler_label, "field 'recyclerLabel'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sliderBar = Utils.findRequiredViewAsType(source, R.id.slider_bar, "field 'sliderBar'", SliderBar.class);
  }

  @Override
  public void unbind() {
    LabelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerLabel = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.sliderBar = null;

    // The base class is unbound only after this class's fields are cleared.
    super.unbind();
  }
}
