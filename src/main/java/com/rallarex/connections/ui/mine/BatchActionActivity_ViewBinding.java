package com.rallarex.connections.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

/**
 * Binds BatchActionActivity's views and sends the taps of txt_sure, img_prefix, img_suffix,
 * txt_all, txt_select_all and txt_choose to its onClick. unbind undoes both, once.
 */
public class BatchActionActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BatchActionActivity target;

  public View sureView;
  public View prefixView;
  public View suffixView;
  public View allView;
  public View selectAllView;
  public View chooseView;

  @UiThread
  public BatchActionActivity_ViewBinding(final BatchActionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTxtFixActionTitle = Utils.findRequiredViewAsType(source, R.id.txt_fix_action_title, "field 'mTxtFixActionTitle'", TextView.class);
    target.mTxtActionTitle = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mTxtActionTitle'", TextView.class);
    target.mGroupPreview = Utils.findRequiredViewAsType(source, R.id.group_preview, "field 'mGroupPreview'", Group.class);
    target.mGroupList = Utils.findRequiredViewAsType(source, R.id.group_list, "field 'mGroupList'", Group.class);
    target.mTxtPreviewTop = Utils.findRequiredViewAsType(source, R.id.txt_preview_top, "field 'mTxtPreviewTop'", TextView.class);
    target.mTxtPreviewCenter = Utils.findRequiredViewAsType(source, R.id.txt_preview_center, "field 'mTxtPreviewCenter'", TextView.class);
    target.mTxtPreviewBottom = Utils.findRequiredViewAsType(source, R.id.txt_preview_bottom, "field 'mTxtPreviewBottom'", TextView.class);

    View view = Utils.findRequiredView(source, R.id.txt_choose, "field 'mTxtChoose' and method 'onClick'");
    target.mTxtChoose = Utils.castView(view, R.id.txt_choose, "field 'mTxtChoose'", TextView.class);
    chooseView = click(view);
    view = Utils.findRequiredView(source, R.id.img_prefix, "field 'mImgPrefix' and method 'onClick'");
    target.mImgPrefix = Utils.castView(view, R.id.img_prefix, "field 'mImgPrefix'", ImageView.class);
    prefixView = click(view);
    view = Utils.findRequiredView(source, R.id.img_suffix, "field 'mImgSuffix' and method 'onClick'");
    target.mImgSuffix = Utils.castView(view, R.id.img_suffix, "field 'mImgSuffix'", ImageView.class);
    suffixView = click(view);
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'mTxtSure' and method 'onClick'");
    target.mTxtSure = Utils.castView(view, R.id.txt_sure, "field 'mTxtSure'", TextView.class);
    sureView = click(view);
    allView = click(Utils.findRequiredView(source, R.id.txt_all, "method 'onClick'"));
    selectAllView = click(Utils.findRequiredView(source, R.id.txt_select_all, "method 'onClick'"));
  }

  private View click(View view) {
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    BatchActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtContent = null;
    target.mRecycler = null;
    target.mTxtFixActionTitle = null;
    target.mTxtChoose = null;
    target.mTxtActionTitle = null;
    target.mGroupPreview = null;
    target.mGroupList = null;
    target.mImgPrefix = null;
    target.mImgSuffix = null;
    target.mTxtSure = null;
    target.mTxtPreviewTop = null;
    target.mTxtPreviewCenter = null;
    target.mTxtPreviewBottom = null;

    for (View view : new View[]{sureView, prefixView, suffixView, allView, selectAllView, chooseView}) {
      view.setOnClickListener(null);
    }
    sureView = null;
    prefixView = null;
    suffixView = null;
    allView = null;
    selectAllView = null;
    chooseView = null;

    super.unbind();
  }
}
