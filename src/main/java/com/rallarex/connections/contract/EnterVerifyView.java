package com.rallarex.connections.contract;

import com.rallarex.connections.model.LoginModel;

import base.common.frame.mvp.view.BatchActionView;

/** SMS code screen. */
public interface EnterVerifyView extends BatchActionView {

    /** Logged in with the SMS code. */
    void onVerifyResult(LoginModel data);

    /** The WeChat user was bound to the number. */
    void onBindResult(LoginModel data);

    /** A new code was sent: the resend countdown starts again. */
    void restartCountDown();

    /** A new code was sent to the screen's number. */
    void sendVerifyCode();
}
