package com.rallarex.connections.contract;

import com.rallarex.connections.model.LoginModel;

import base.common.frame.mvp.view.BatchActionView;

/** WeChat binding screen. */
public interface BindWxView extends BatchActionView {

    /** The account was bound after an SMS-code or password check. */
    void onBindSuccess(LoginModel data);

    /** The WeChat login (bind by code) succeeded. */
    void onWxLoginResult(LoginModel data);
}
