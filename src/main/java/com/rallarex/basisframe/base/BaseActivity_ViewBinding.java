package com.rallarex.basisframe.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BaseActivity's title-bar views. All are optional, looked up by id name, so layouts
 * without a title bar bind too. The back icon calls onBackClick().
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;
    private View backView;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        target.mTitleBack = Utils.findOptionalViewAsType(source, id(source, "toplayout_img_back"), "field 'mTitleBack'", ImageView.class);
        target.mTitleText = Utils.findOptionalViewAsType(source, id(source, "toplayout_txt_title"), "field 'mTitleText'", TextView.class);
        target.mRightIcon = Utils.findOptionalViewAsType(source, id(source, "iv_right"), "field 'mRightIcon'", ImageView.class);
        target.mToolbar = Utils.findOptionalViewAsType(source, id(source, "toolbar"), "field 'mToolbar'", View.class);
        if (target.mTitleBack != null) {
            backView = target.mTitleBack;
            backView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBackClick();
                }
            });
        }
    }

    private static int id(View source, String name) {
        return source.getResources().getIdentifier(name, "id", source.getContext().getPackageName());
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBack = null;
        target.mTitleText = null;
        target.mRightIcon = null;
        target.mToolbar = null;
        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
