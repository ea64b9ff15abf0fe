/*
 * Binds the user's WeChat account. The button sends a WeChat authorisation request. When the
 * activity comes back to the foreground, it reads the authorisation code from PrefsHelper and
 * passes it, together with the phone data from the launching intent, to the presenter call chosen
 * by fromType. The waitingForAuth flag ties those two steps together, so only a resume that
 * follows a sent request triggers a bind. Both success callbacks complete the login through
 * ContactNavigator.
 */
package com.rallarex.connections.ui.login;

import android.view.View;

import butterknife.OnClick;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LoginModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.BindWxView;
import com.rallarex.connections.presenter.BindWxPresenter;
import app.util.ContactNavigator;
import app.util.PrefsHelper;

/**
 * 绑定微信
 */
public class BindWxActivity extends RxBaseActivity<BindWxPresenter> implements BindWxView{

    public IWXAPI wxApi;
    /**
     * Set just before the request goes out and cleared on the first resume after it, so later
     * resumes do nothing.
     */
    public boolean waitingForAuth = false;
    public String phoneNumber, phoneArea, verifyCode;
    public int fromType;

    @Override
    public void initViews() {
        setPageTitle("绑定微信");
        fromType = getIntent().getIntExtra("isFromType",0);
        phoneNumber = getIntent().getStringExtra("phoneNum");
        phoneArea = getIntent().getStringExtra("phoneArea");
        // Holds whatever the launcher put under this key, either a code or a password, and is
        // passed unchanged to every bind call.
        verifyCode = getIntent().getStringExtra("verifyCodeOrPassword");
        // Created and registered once per activity instance in initViews, before the button can be
        // tapped.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",
                false);
        // 微信appid
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder().activityModule(new ActivityModule(this)).appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_wx;
    }

    @OnClick({R.id.wx_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_button:
                sendWxAuthRequest();
                break;
            default:
                break;
        }
    }

    public final void sendWxAuthRequest() {
        waitingForAuth = true;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "test_login";
        wxApi.sendReq(req);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the code is checked, so a cancelled authorisation or an empty
        // code needs a new tap to try again.
        if (waitingForAuth) {
            waitingForAuth = false;
            String code = PrefsHelper.getWxCode();
            // An empty stored code sends nothing to the presenter.
            if (!"".equals(code)) {
                // Each of 1, 2 and 3 picks a different bind request; any other value, including
                // the default 0 for a missing extra, sends nothing.
                if (fromType ==1){
                    presenter.bindWxByVerifyCode(phoneNumber,phoneArea,verifyCode,code);
                } else if (fromType ==2){
                    presenter.bindWxByPassword(phoneNumber,phoneArea,verifyCode,code);
                } else if (fromType ==3){
                    presenter.bindWx(phoneNumber,phoneArea,verifyCode,code);
                }
            }
        }
    }

    @Override
    public void onBindSuccess(LoginModel data) {
        if (data!=null){
            ContactNavigator.handleLoginSuccess(this, data);
        }
    }

    @Override
    public void onWxLoginResult(LoginModel data) {
        if (data!=null){
            ContactNavigator.handleLoginSuccess(this, data);
        }
    }
}
