package com.rallarex.connections.contract;

import base.common.frame.mvp.view.BatchActionView;

/** A screen that has SMS codes sent. */
public interface SmsCodeView extends BatchActionView {

    /** The server sent a code of this type (3 register, 5 SMS login, 2 reset password, ...). */
    void onCodeSent(String type);
}
