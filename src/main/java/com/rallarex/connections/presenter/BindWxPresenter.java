package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.BindWxView;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.params.PhoneParams;

/** Binds the WeChat account (its auth code) to a number, proven by SMS code or password. */
public class BindWxPresenter extends ApiPresenter<BindWxView> {

    public void bindWxByVerifyCode(String mobile, String area, String smsCode, String wxCode) {
        PhoneParams params = params(mobile, area, wxCode);
        params.setCode(smsCode);
        this.<LoginModel>request(api().bindWxBySms(params), LoginModel.class, model -> view.onBindSuccess(model));
    }

    public void bindWxByPassword(String mobile, String area, String password, String wxCode) {
        PhoneParams params = params(mobile, area, wxCode);
        params.setPassword(password);
        this.<LoginModel>request(api().bindWxByPassword(params), LoginModel.class, model -> view.onBindSuccess(model));
    }

    /** Logs in with WeChat, binding it to the number proven by the SMS code. */
    public void bindWx(String mobile, String area, String code, String wxCode) {
        PhoneParams params = params(mobile, area, wxCode);
        params.setCode(code);
        this.<LoginModel>request(api().loginWx(params), LoginModel.class, model -> view.onWxLoginResult(model));
    }

    private static PhoneParams params(String mobile, String area, String wxCode) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area(area);
        params.setWx_code(wxCode);
        return params;
    }
}
