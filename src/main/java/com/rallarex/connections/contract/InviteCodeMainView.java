package com.rallarex.connections.contract;

import com.rallarex.connections.model.LoginModel;

import base.common.frame.mvp.view.BatchActionView;

/** The invite-code gate a new user passes before using the app. */
public interface InviteCodeMainView extends BatchActionView {

    void onSubmitSuccess();

    void onSubmitFailed();

    void onUserInfoLoaded(LoginModel info);
}
