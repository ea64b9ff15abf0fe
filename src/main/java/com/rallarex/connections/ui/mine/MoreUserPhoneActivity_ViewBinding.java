/*
 * Binds MoreUserPhoneActivity's phone list, type list, text input and delete image after the base
 * binding has run. Only the delete image gets a debouncing click listener, which forwards to the
 * activity's onClick. unbind clears the activity fields and that listener, then hands over to the
 * base unbind.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class MoreUserPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MoreUserPhoneActivity target;

  public View imDeleteView;

  /**
   * super runs first, so the base binding's views are in place before this class binds its own. A
   * missing id makes findRequiredView throw.
   */
  @UiThread
  public MoreUserPhoneActivity_ViewBinding(final MoreUserPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerPhone = Utils.findRequiredViewAsType(source, R.id.recycler_phone, "field 'recyclerPhone'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_delete, "field 'imDelete' and method 'onClick'");
    target.imDelete = Utils.castView(view, R.id.im_delete, "field 'imDelete'", ImageView.class);
    imDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws because target is already null. The base unbind runs last, after this
   * class has released its own views.
   */
  @Override
  public void unbind() {
    MoreUserPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPhone = null;
    target.etContent = null;
    target.recyclerType = null;
    target.imDelete = null;

    imDeleteView.setOnClickListener(null);
    imDeleteView = null;

    super.unbind();
  }
}
