/*
 * Binds MyCDkeyActivity's redeemed-codes text, its count text and its list on top of the base
 * binding. The redeemed-codes text also gets a debouncing listener that forwards to the activity's
 * onClick. unbind clears these fields and that listener, then calls the base unbind.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class MyCDkeyActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MyCDkeyActivity target;

  public View cdkeyedView;

  @UiThread
  public MyCDkeyActivity_ViewBinding(final MyCDkeyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // This view fills the field mTxtCdkeyed and is also the click source that the activity's
    // onClick checks for by id.
    view = Utils.findRequiredView(source, R.id.txt_cdkeyed, "field 'mTxtCdkeyed' and method 'onClick'");
    target.mTxtCdkeyed = Utils.castView(view, R.id.txt_cdkeyed, "field 'mTxtCdkeyed'", TextView.class);
    cdkeyedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTxtCdkeyCount = Utils.findRequiredViewAsType(source, R.id.txt_cdkeyCount, "field 'mTxtCdkeyCount'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCDkeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCdkeyed = null;
    target.mTxtCdkeyCount = null;
    target.mRecycler = null;

    // Dropping the listener releases the captured activity; super.unbind runs last so the base
    // binding's views are cleared afterwards.
    cdkeyedView.setOnClickListener(null);
    cdkeyedView = null;

    super.unbind();
  }
}
