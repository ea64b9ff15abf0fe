/*
 * Connects AccountLoginActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and routes clicks on the five clickable views to
 * onViewClicked. The binding keeps its own references to those five views so that unbind can
 * detach their listeners; unbind also nulls the activity's fields. Construction must happen before
 * the fields are used, and unbind may run only once.
 */
package com.rallarex.connections.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class AccountLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    public AccountLoginActivity target;
    /**
     * Kept only so unbind can remove the listener; the activity field holds the same view cast to
     * its type.
     */
    public View loginPhonePreView;
    public View deleteIvView;
    public View showPwdIvView;
    public View forgetPwdTvView;
    public View accLoginTvView;

    @UiThread
    public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // Fails with an error naming this field and method if the layout has no view with this id,
        // so a mismatched id shows up at bind time rather than as a null field later.
        view = Utils.findRequiredView(source, R.id.login_phone_pre, "field 'loginPhonePre' and method 'onViewClicked'");
        target.loginPhonePre = Utils.castView(view, R.id.login_phone_pre, "field 'loginPhonePre'", TextView.class);
        loginPhonePreView = view;
        // The debouncing listener drops a click that arrives before an earlier one has been
        // handled, so a quick double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone field has no click binding, so only the typed reference is stored.
        target.enterPhone = Utils.findRequiredViewAsType(source, R.id.enter_phone, "field 'enterPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'onViewClicked'");
        target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
        deleteIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.enterPwdEt = Utils.findRequiredViewAsType(source, R.id.enter_pwd_et, "field 'enterPwdEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.show_pwd_iv, "field 'showPwdIv' and method 'onViewClicked'");
        target.showPwdIv = Utils.castView(view, R.id.show_pwd_iv, "field 'showPwdIv'", ImageView.class);
        showPwdIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onViewClicked'");
        target.forgetPwdTv = Utils.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'", TextView.class);
        forgetPwdTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acc_login_tv, "field 'accLoginTv' and method 'onViewClicked'");
        target.accLoginTv = Utils.castView(view, R.id.acc_login_tv, "field 'accLoginTv'", TextView.class);
        accLoginTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first because the field is nulled before the activity's views are
        // cleared.
        AccountLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer holds the layout's views after
        // unbinding.
        target.loginPhonePre = null;
        target.enterPhone = null;
        target.deleteIv = null;
        target.enterPwdEt = null;
        target.showPwdIv = null;
        target.forgetPwdTv = null;
        target.accLoginTv = null;

        // Listeners are removed so the views stop calling into the activity after unbinding.
        loginPhonePreView.setOnClickListener(null);
        loginPhonePreView = null;
        deleteIvView.setOnClickListener(null);
        deleteIvView = null;
        showPwdIvView.setOnClickListener(null);
        showPwdIvView = null;
        forgetPwdTvView.setOnClickListener(null);
        forgetPwdTvView = null;
        accLoginTvView.setOnClickListener(null);
        accLoginTvView = null;

        // The base binding is released last, after this class's own references.
        super.unbind();
    }
}
