/*
 * Connects CommonFriendShareActivity to its layout in ButterKnife style: the constructor looks up
 * required views, stores ivShare on the activity and routes both share buttons and the save text
 * to onClick, while unbind reverses this. The three button views are kept as fields so that unbind
 * can detach their listeners.
 */
package com.rallarex.connections.ui.statistical;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class CommonFriendShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommonFriendShareActivity bindingActivity;

  private View shareTimelineButton;

  private View shareSessionButton;

  private View saveButton;

  @UiThread
  public CommonFriendShareActivity_ViewBinding(CommonFriendShareActivity targetActivity,
                                               View source) {
    super(targetActivity, source);
    bindingActivity = targetActivity;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout or
    // the view has the wrong type, and the description string appears in that error.
    targetActivity.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareTimelineButton = Utils.findRequiredView(source, R.id.iv_share_timeline, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the
    // previous one, so a quick double tap shares or saves once.
    shareTimelineButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        targetActivity.onClick(view);
      }
    });
    shareSessionButton = Utils.findRequiredView(source, R.id.iv_share_session, "method 'onClick'");
    shareSessionButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        targetActivity.onClick(view);
      }
    });
    saveButton = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        targetActivity.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    CommonFriendShareActivity target = bindingActivity;
    // A second unbind throws; clearing the fields and listeners drops the references to the
    // activity and its views before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    bindingActivity = null;
    target.ivShare = null;

    shareTimelineButton.setOnClickListener(null);
    shareTimelineButton = null;
    shareSessionButton.setOnClickListener(null);
    shareSessionButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;

    super.unbind();
  }
}
