package com.rallarex.connections.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.SmsCodeView;
import com.rallarex.connections.presenter.SmsCodePresenter;

import org.json.JSONException;
import org.json.JSONObject;

import app.login.LoginPageController;
import app.util.ContactNavigator;
import app.util.ToastUtils2;

/**
 * The login start screen. It first tries one-key login with the phone's own number (the auth
 * page of app.login); when that is not available it says so, and the user logs in with a
 * password, with an SMS code, or registers with an SMS code.
 */
public class LoginActivity extends RxBaseActivity<SmsCodePresenter> implements SmsCodeView, TokenResultListener {
    /** Area code of the numbers entered here (mainland China). */
    public static final String AREA = "86";

    public EditText phoneEt;
    public PhoneNumberAuthHelper authHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder().activityModule(new ActivityModule(this)).appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initViews() {
        phoneEt = findViewById(R.id.login_phone_et);
        findViewById(R.id.login_one_key_tv).setOnClickListener(v -> startOneKeyLogin());
        findViewById(R.id.login_sms_tv).setOnClickListener(v -> sendCode("5"));
        findViewById(R.id.login_register_tv).setOnClickListener(v -> sendCode("3"));
        findViewById(R.id.login_password_tv).setOnClickListener(this::openPasswordLogin);
        authHelper = PhoneNumberAuthHelper.getInstance(this, this);
        LoginPageController.create2(0, this, authHelper).setup();
        startOneKeyLogin();
    }

    public final void startOneKeyLogin() {
        authHelper.getLoginToken(this, 5000);
    }

    @Override
    protected void onDestroy() {
        if (authHelper != null) {
            authHelper.setAuthListener(null);
        }
        super.onDestroy();
    }

    /** type 5 logs in with the code, 3 registers with it. */
    public final void sendCode(String type) {
        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.show(getString(R.string.input_notnull));
            return;
        }
        presenter.sendCode(phone, AREA, type);
    }

    public final void openPasswordLogin(View view) {
        Intent intent = new Intent(this, AccountLoginActivity.class);
        intent.putExtra("phonenum", phoneEt.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void onCodeSent(String type) {
        Intent intent = new Intent(this, EnterVerifyActivity.class);
        intent.putExtra("verify_type", "3".equals(type)
                ? EnterVerifyActivity.VERIFY_TYPE_REGISTER : EnterVerifyActivity.VERIFY_TYPE_SMS_LOGIN);
        intent.putExtra("phonenum", phoneEt.getText().toString().trim());
        intent.putExtra("phonearea", AREA);
        startActivity(intent);
    }

    /** One-key login would give a carrier token; the app goes on by the stored session. */
    @Override
    public void onTokenSuccess(String ret) {
        authHelper.quitLoginPage();
        ContactNavigator.navigate(this, phoneEt.getText().toString().trim());
    }

    @Override
    public void onTokenFailed(String ret) {
        String msg;
        try {
            msg = new JSONObject(ret).optString("msg");
        } catch (JSONException e) {
            msg = "";
        }
        ToastUtils2.show(TextUtils.isEmpty(msg) ? "本机号码一键登录不可用，请使用其他方式登录" : msg);
    }
}
