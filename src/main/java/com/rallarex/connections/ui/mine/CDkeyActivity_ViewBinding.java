/*
 * Binds CDkeyActivity's views. The input, the redeem button and the my-codes link are looked up by
 * id into the target's fields, and both clickable views send debounced clicks to target.onClick.
 * unbind nulls those fields, detaches both listeners and rejects a second call.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class CDkeyActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CDkeyActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  public View btnCdkeyView;

  public View txtMyCdkeyView;

  @UiThread
  public CDkeyActivity_ViewBinding(final CDkeyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEdtCdkey = Utils.findRequiredViewAsType(source, R.id.mEdtCdkey, "field 'mEdtCdkey'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mBtnCdkey, "field 'mBtnCdkey' and method 'onClick'");
    target.mBtnCdkey = Utils.castView(view, R.id.mBtnCdkey, "field 'mBtnCdkey'", ImageView.class);
    btnCdkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTxtMyCdkey, "field 'mTxtMyCdkey' and method 'onClick'");
    target.mTxtMyCdkey = Utils.castView(view, R.id.mTxtMyCdkey, "field 'mTxtMyCdkey'", TextView.class);
    txtMyCdkeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CDkeyActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtCdkey = null;
    target.mBtnCdkey = null;
    target.mTxtMyCdkey = null;

    btnCdkeyView.setOnClickListener(null);
    btnCdkeyView = null;
    txtMyCdkeyView.setOnClickListener(null);
    txtMyCdkeyView = null;

    super.unbind();
  }
}
