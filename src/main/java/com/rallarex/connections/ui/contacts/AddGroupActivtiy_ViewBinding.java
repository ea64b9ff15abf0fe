/*
 * Binds AddGroupActivtiy's four view fields, and gives the confirm, delete and tips views a
 * debouncing click listener that forwards to target.onClick; unbind clears those fields, detaches
 * the listeners and then calls the base unbind.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;

public class AddGroupActivtiy_ViewBinding extends BaseActivity_ViewBinding {
    public AddGroupActivtiy target;
    /**
     * Kept apart from the target's fields so unbind can still detach the listeners after those
     * fields are nulled.
     */
    public View tvConfirmView;
    public View tvDeleteGroupView;
    public View tvTipsView;

    @UiThread
    public AddGroupActivtiy_ViewBinding(AddGroupActivtiy target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if tv_confirm is not found under source or is not a TextView; the text names both
        // the field and onClick for that error.
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, com.rallarex.connections.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.tv_delete_group, "field 'tvDeleteGroup' and method 'onClick'");
        target.tvDeleteGroup = Utils.castView(view, com.rallarex.connections.R.id.tv_delete_group, "field 'tvDeleteGroup'", TextView.class);
        tvDeleteGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // etName has no click handler, so it is found and cast in one step and has no holder of
        // its own here.
        target.etName = Utils.findRequiredViewAsType(source, com.rallarex.connections.R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, com.rallarex.connections.R.id.tv_tips, "field 'tvTips' and method 'onClick'");
        target.tvTips = Utils.castView(view, com.rallarex.connections.R.id.tv_tips, "field 'tvTips'", TextView.class);
        tvTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddGroupActivtiy target = this.target;
        // Target is cleared right after this check, so a second unbind fails here instead of
        // reaching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.tvDeleteGroup = null;
        target.etName = null;
        target.tvTips = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // stop holding the activity.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvDeleteGroupView.setOnClickListener(null);
        tvDeleteGroupView = null;
        tvTipsView.setOnClickListener(null);
        tvTipsView = null;

        super.unbind();
    }
}
