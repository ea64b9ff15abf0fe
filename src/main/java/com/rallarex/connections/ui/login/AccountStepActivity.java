package com.rallarex.connections.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.AccountStepView;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.presenter.AccountStepPresenter;

import app.util.ContactNavigator;
import app.util.PrefsHelper;
import app.util.ToastUtils2;

/**
 * One account step, by the "type" extra (see ContactNavigator.startAccountStep):
 * 1 set the password of a new account with the register code;
 * 2 forgot password: without a code, enter the number and have a code sent (the code screen
 * checks it and comes back here with it); with a code, set the new password;
 * 4 move the account to a new number, proven by a code sent to it.
 * It answers RESULT_OK to its caller when done.
 */
public class AccountStepActivity extends RxBaseActivity<AccountStepPresenter> implements AccountStepView {
    public static final int TYPE_REGISTER = 1;
    public static final int TYPE_RESET_PASSWORD = 2;
    public static final int TYPE_CHANGE_PHONE = 4;

    public int type;
    public String phone, area, code;
    public EditText phoneEt, codeEt, pwdEt;
    public TextView sendCodeTv, confirmTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_step;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder().activityModule(new ActivityModule(this)).appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", TYPE_REGISTER);
        phone = intent.getStringExtra("phonenum");
        area = TextUtils.isEmpty(intent.getStringExtra("phonearea")) ? "86" : intent.getStringExtra("phonearea");
        code = intent.getStringExtra("code");
        phoneEt = findViewById(R.id.step_phone_et);
        codeEt = findViewById(R.id.step_code_et);
        pwdEt = findViewById(R.id.step_pwd_et);
        sendCodeTv = findViewById(R.id.step_send_code_tv);
        confirmTv = findViewById(R.id.step_confirm_tv);
        if (!TextUtils.isEmpty(phone)) {
            phoneEt.setText(phone);
        }
        boolean enterPhone = type == TYPE_CHANGE_PHONE || (type == TYPE_RESET_PASSWORD && TextUtils.isEmpty(code));
        findViewById(R.id.step_phone_layout).setVisibility(enterPhone ? View.VISIBLE : View.GONE);
        findViewById(R.id.step_code_layout).setVisibility(type == TYPE_CHANGE_PHONE ? View.VISIBLE : View.GONE);
        pwdEt.setVisibility(enterPhone ? View.GONE : View.VISIBLE);
        if (type == TYPE_CHANGE_PHONE) {
            setPageTitle("更换手机号");
            phoneEt.setHint("请输入新手机号");
            confirmTv.setText("确认更换");
        } else if (enterPhone) {
            setPageTitle("忘记密码");
            confirmTv.setText("获取验证码");
        } else {
            setPageTitle(type == TYPE_REGISTER ? "设置密码" : "设置新密码");
            confirmTv.setText("完成");
        }
        showBackButton();
        sendCodeTv.setOnClickListener(v -> {
            String number = phoneEt.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils2.show(getString(R.string.input_notnull));
            } else {
                presenter.sendCode(number, area, "4");
            }
        });
        confirmTv.setOnClickListener(v -> confirm());
    }

    public final void confirm() {
        String number = phoneEt.getText().toString().trim();
        String password = pwdEt.getText().toString();
        if (type == TYPE_CHANGE_PHONE) {
            String newCode = codeEt.getText().toString().trim();
            if (TextUtils.isEmpty(number) || TextUtils.isEmpty(newCode)) {
                ToastUtils2.show(getString(R.string.input_notnull));
            } else {
                presenter.changePhone(number, area, newCode);
            }
        } else if (type == TYPE_RESET_PASSWORD && TextUtils.isEmpty(code)) {
            if (TextUtils.isEmpty(number)) {
                ToastUtils2.show(getString(R.string.input_notnull));
            } else {
                presenter.sendCode(number, area, "2");
            }
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils2.show(getString(R.string.input_notnull));
        } else if (type == TYPE_REGISTER) {
            presenter.register(phone, area, code, password);
        } else {
            presenter.resetPassword(phone, area, code, password);
        }
    }

    @Override
    public void onCodeSent(String codeType) {
        if ("2".equals(codeType)) {
            // The code screen checks the code and opens the step that sets the new password.
            Intent intent = new Intent(this, EnterVerifyActivity.class);
            intent.putExtra("verify_type", EnterVerifyActivity.VERIFY_TYPE_RESET_PASSWORD);
            intent.putExtra("phonenum", phoneEt.getText().toString().trim());
            intent.putExtra("phonearea", area);
            startActivityForResult(intent, ContactNavigator.REQUEST_ACCOUNT_STEP);
        } else {
            ToastUtils2.show("验证码已发送");
        }
    }

    @Override
    public void onRegistered(LoginModel data) {
        if (data != null) {
            ContactNavigator.handleLoginSuccess(this, data);
        }
    }

    @Override
    public void onPasswordReset() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPhoneChanged(String mobile) {
        PrefsHelper.savePhoneNumber(mobile);
        ToastUtils2.show("手机号已更换");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ContactNavigator.REQUEST_ACCOUNT_STEP && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
