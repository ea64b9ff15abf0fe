/*
 * Binds the video view of InstructionsActivity by id and clears that reference in unbind(), which
 * throws if the bindings were already cleared.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.UiThread;
import com.rallarex.connections.R;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;

public class InstructionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public InstructionsActivity activity;

  @UiThread
  public InstructionsActivity_ViewBinding(InstructionsActivity target, View source) {
    super(target, source);

    this.activity = target;

    // Looks up R.id.video under the source view and casts it to VideoView. If the view is missing,
    // the error message names the field.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    InstructionsActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.videoView = null;

    super.unbind();
  }
}
