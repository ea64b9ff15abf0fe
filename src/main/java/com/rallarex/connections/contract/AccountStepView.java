package com.rallarex.connections.contract;

import com.rallarex.connections.model.LoginModel;

/** The account step screen: set a password after registering, reset it, or change the number. */
public interface AccountStepView extends SmsCodeView {

    void onRegistered(LoginModel data);

    void onPasswordReset();

    void onPhoneChanged(String mobile);
}
