package com.rallarex.connections.presenter;

import android.app.Activity;

import com.rallarex.connections.contract.EnterVerifyView;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.params.PhoneParams;

import app.util.ContactNavigator;

/** What the SMS code screen does with a code: log in, bind WeChat, check it, or send a new one. */
public class EnterVerifyPresenter extends ApiPresenter<EnterVerifyView> {

    public void loginBySms(String mobile, String area, String code) {
        this.<LoginModel>request(api().loginBySms(params(mobile, area, code)), LoginModel.class,
                model -> view.onVerifyResult(model));
    }

    public void bindWxWithCode(String mobile, String area, String code, String wxInfo) {
        PhoneParams params = params(mobile, area, code);
        params.setWxinfo(wxInfo);
        this.<LoginModel>request(api().bindMobileWx(params), LoginModel.class, model -> view.onBindResult(model));
    }

    /** A correct code for a password reset opens the step that sets the new password (request 1). */
    public void checkVerifyCode(final String mobile, final String area, final String code) {
        request(api().checkSms(params(mobile, area, code)), null,
                none -> ContactNavigator.startAccountStep((Activity) view.getContext(), mobile, area, code, 2, ""));
    }

    public void resendVerifyCode(String mobile, String area, String codeType) {
        PhoneParams params = params(mobile, area, null);
        params.setType(codeType);
        request(api().sendSms(params), null, none -> {
            view.restartCountDown();
            view.sendVerifyCode();
        });
    }

    private static PhoneParams params(String mobile, String area, String code) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area(area);
        params.setCode(code);
        return params;
    }
}
