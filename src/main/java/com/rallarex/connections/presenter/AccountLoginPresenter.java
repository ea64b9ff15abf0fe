package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.AccountLoginView;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.params.PhoneParams;

/** Logs in with number and password. */
public class AccountLoginPresenter extends ApiPresenter<AccountLoginView> {

    public void login(String area, String mobile, String password) {
        PhoneParams params = new PhoneParams();
        params.setMobile_area(area);
        params.setMobile(mobile);
        params.setPassword(password);
        this.<LoginModel>request(api().login(params), LoginModel.class, model -> view.onLoginResult(model));
    }
}
