/*
 * Binds EnterVerifyActivity to its layout: the constructor stores the phone prompt, the resend
 * label and the code input layout in the activity. It also routes taps on the resend label to
 * onViewClicked through a debouncing listener. Unbind may run only once. It nulls the three
 * activity fields, detaches the resend listener and then releases the base binding.
 */
package com.rallarex.connections.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;
import com.rallarex.connections.widget.VerifyCodeLayout;

public class EnterVerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
    public EnterVerifyActivity target;
    public View resendVerifyView;

    @UiThread
    public EnterVerifyActivity_ViewBinding(final EnterVerifyActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.sendPhoneTv = Utils.findRequiredViewAsType(source, R.id.send_phone_tv, "field 'sendPhoneTv'", TextView.class);
        // The resend label is both a field and a click target, so it is looked up once and then
        // cast to its field type.
        view = Utils.findRequiredView(source, R.id.resend_verify, "field 'resendVerify' and method 'onViewClicked'");
        target.resendVerify = Utils.castView(view, R.id.resend_verify, "field 'resendVerify'", TextView.class);
        resendVerifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to VerifyCodeLayout; a view of another type under this id makes binding fail here
        // with an error naming the field.
        target.verifyCodeLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_layout, "field 'verifyCodeLayout'", VerifyCodeLayout.class);
    }

    @Override
    public void unbind() {
        EnterVerifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendPhoneTv = null;
        target.resendVerify = null;
        target.verifyCodeLayout = null;

        resendVerifyView.setOnClickListener(null);
        resendVerifyView = null;

        super.unbind();
    }
}
