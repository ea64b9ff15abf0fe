package com.rallarex.connections.contract;

import com.rallarex.connections.model.LoginModel;

import base.common.frame.mvp.view.BatchActionView;

/** Password login screen. */
public interface AccountLoginView extends BatchActionView {

    void onLoginResult(LoginModel data);
}
