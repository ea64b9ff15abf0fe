/*
 * Runs the phone-and-password login screen: the user picks a country code from a dialog, types a
 * phone number and password, and the login click hands all three to the presenter. The result
 * comes back through onLoginResult. That method either sends the user on to WeChat binding with
 * the same phone, area code and password, or finishes the login through ContactNavigator. The
 * fields areaCode, phoneNumber and password are shared between the click handlers and that
 * callback, so they must still hold the last submitted values when the result arrives.
 */
package com.rallarex.connections.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.CountryCodeModel;
import com.rallarex.connections.model.LoginModel;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.AccountLoginView;
import com.rallarex.connections.presenter.AccountLoginPresenter;
import app.util.ContactNavigator;
import app.util.PermissionChecker;
import app.util.AssetUtils;
import app.util.ToastUtils2;
import app.dialog.CountryCodeDialog;

import java.util.List;

/**
 * 手机号登录界面
 */
public class AccountLoginActivity extends RxBaseActivity<AccountLoginPresenter> implements AccountLoginView{
    @BindView(R.id.login_phone_pre)
    public TextView loginPhonePre;
    @BindView(R.id.enter_phone)
    public EditText enterPhone;
    @BindView(R.id.delete_iv)
    public ImageView deleteIv;
    @BindView(R.id.enter_pwd_et)
    public EditText enterPwdEt;
    @BindView(R.id.show_pwd_iv)
    public ImageView showPwdIv;
    @BindView(R.id.forget_pwd_tv)
    public TextView forgetPwdTv;
    @BindView(R.id.acc_login_tv)
    public TextView accLoginTv;
    /**
     * Digits only, with no leading plus. setAreaCode strips the plus from the dialog's choice, so
     * a picked code ends up in the same form as this default.
     */
    public String areaCode ="86";
    /**
     * Filled from the launching intent, then overwritten on each login attempt; onLoginResult
     * reuses it when forwarding to WeChat binding.
     */
    public String phoneNumber;
    public String password = "";
    /**
     * Built once in initViews from the bundled country list and reused every time the prefix label
     * is clicked.
     */
    public CountryCodeDialog countryCodeDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder().activityModule(new ActivityModule(this)).appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    /**
     * Shows the chosen code as given and keeps a plus-free copy for requests; for example "+852"
     * is displayed as "+852" and stored as "852".
     */
    private void setAreaCode(String type) {
        loginPhonePre.setText(type);
        areaCode = type.replace("+", "");
    }

    @OnClick({R.id.login_phone_pre, R.id.delete_iv, R.id.show_pwd_iv, R.id.forget_pwd_tv, R.id.acc_login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.login_phone_pre:
                // The listener is set again on every open, each time replacing the previous one
                // with the same method reference.
                countryCodeDialog.show();
                countryCodeDialog.setOnCodeSelectedListener(this::setAreaCode);
                break;
            case R.id.delete_iv:
                clearPhoneInput();
                break;
            case R.id.show_pwd_iv:
                togglePasswordVisibility();
                break;
            case R.id.forget_pwd_tv:
                goToVerify();
                break;
            case R.id.acc_login_tv:
                // login() runs straight after this call in the same click, whatever the check does
                // or returns.
                PermissionChecker.check(this);
                login();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        setPageTitle("手机账号登录");
        List<CountryCodeModel> countryCodeModelList = AssetUtils.getCountryCodes(this);
        countryCodeDialog = new CountryCodeDialog(this, countryCodeModelList);
        // The text watcher is attached only after this prefill, so the prefill does not trigger
        // it; with an empty extra the clear icon is hidden here instead.
        phoneNumber = getIntent().getStringExtra("phonenum");//用手机预填充
        if (!TextUtils.isEmpty(phoneNumber)) {
            enterPhone.setText(phoneNumber);
        } else {
            deleteIv.setVisibility(View.GONE);
        }
        enterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the clear icon in step with the field: visible for any text, and hidden
                // once the field is empty, including after clearPhoneInput.
                if (editable.length() > 0) {
                    deleteIv.setVisibility(View.VISIBLE);
                } else {
                    deleteIv.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void clearPhoneInput() {
        // Only the trimmed text decides, so a field holding just spaces counts as empty and is
        // left untouched.
        String str = enterPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(str)) {
            enterPhone.setText("");
        }
    }

    public final void goToVerify() {
        // Passes the number as currently typed and the plus-free area code; the other arguments
        // are fixed for this path.
        ContactNavigator.startAccountStep(this, enterPhone.getText().toString(), areaCode, "", 2, "");
    }

    public final void togglePasswordVisibility() {
        // The icon's selected state is the only record of which input type is active, so it is
        // flipped first and then read back to choose the type.
        showPwdIv.setSelected(!showPwdIv.isSelected());
        if (showPwdIv.isSelected()) {
            enterPwdEt.setInputType(144);
        } else {
            enterPwdEt.setInputType(129);
        }
        // Puts the cursor after the last character once the input type has been swapped.
        enterPwdEt.setSelection(enterPwdEt.getText().length());
    }

    public final void login() {
        phoneNumber = enterPhone.getText().toString();
        password = enterPwdEt.getText().toString();
        // If either field is empty, a toast is shown and nothing is sent. The text is not trimmed,
        // so a number made only of spaces is still submitted.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)){
            ToastUtils2.show(getString(R.string.input_notnull));
        }else {
            presenter.login(areaCode, phoneNumber, password);
        }
    }

    @Override
    public void onLoginResult(LoginModel data) {
        // A null result is ignored, and the user stays on this screen.
        if(data!=null){
            //0 未绑定用户  1 已绑定用户
            if (data.getHas_wx()==0){
                // The password captured by login() is forwarded with the phone number and area
                // code to the binding step.
                ContactNavigator.startBindWx(this, phoneNumber, areaCode, password, 2);
            }else {
                ContactNavigator.handleLoginSuccess(this, data);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning RESULT_OK shows the confirmation toast; other results go
        // only to the superclass.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ToastUtils2.show("新密码设置完成了～");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only while it is showing, and the field is cleared only in that
        // same case.
        if (countryCodeDialog != null && countryCodeDialog.isShowing()) {
            countryCodeDialog.dismiss();
            countryCodeDialog = null;
        }
    }
}
