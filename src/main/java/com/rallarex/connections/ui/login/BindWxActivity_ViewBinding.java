/*
 * Wires the single WeChat button of BindWxActivity to its onClick method through a debouncing
 * listener, and keeps the view so unbind can detach it; no activity fields are set.
 */
package com.rallarex.connections.ui.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class BindWxActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BindWxActivity target;
    public View wxButtonView;

    @UiThread
    public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.wx_button, "method 'onClick'");
        wxButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        wxButtonView.setOnClickListener(null);
        wxButtonView = null;

        super.unbind();
    }
}
