package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.AccountStepView;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.params.PhoneParams;

/** Registers with a code and password, resets the password, or moves the account to a new number. */
public class AccountStepPresenter extends SmsCodePresenter<AccountStepView> {

    public void register(String mobile, String area, String code, String password) {
        PhoneParams params = params(mobile, area, code);
        params.setPassword(password);
        this.<LoginModel>request(api().register(params), LoginModel.class, model -> view.onRegistered(model));
    }

    public void resetPassword(String mobile, String area, String code, String newPassword) {
        PhoneParams params = params(mobile, area, code);
        params.setNew_password(newPassword);
        request(api().resetPassword(params), null, none -> view.onPasswordReset());
    }

    public void changePhone(final String mobile, String area, String code) {
        request(api().changeMobile(params(mobile, area, code)), null, none -> view.onPhoneChanged(mobile));
    }

    private static PhoneParams params(String mobile, String area, String code) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area(area);
        params.setCode(code);
        return params;
    }
}
