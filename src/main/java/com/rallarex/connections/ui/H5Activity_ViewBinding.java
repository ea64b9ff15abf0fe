/*
 * Binds the activity's WebView and progress bar by id when it is constructed, and clears both
 * references on unbind. Both views are required, so a layout that lacks either id fails at binding
 * time.
 */
package com.rallarex.connections.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;
import com.rallarex.connections.widget.CustomWebView;
import com.rallarex.connections.widget.WebProgress;

public class H5Activity_ViewBinding extends BaseActivity_ViewBinding {
  public H5Activity target;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target, View source) {
    super(target, source);

    this.target = target;

    target.mCWV = Utils.findRequiredViewAsType(source, R.id.web, "field 'mCWV'", CustomWebView.class);
    target.mProgerssBar = Utils.findRequiredViewAsType(source, R.id.l_web_progressbar, "field 'mProgerssBar'", WebProgress.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so this binding is unusable from here on.
    this.target = null;

    target.mCWV = null;
    target.mProgerssBar = null;

    super.unbind();
  }
}
