package com.rallarex.connections.contract;

import com.rallarex.connections.model.IsRegisterModel;
import com.rallarex.connections.model.MessageSuModel;

import base.common.frame.mvp.view.BatchActionView;

/**
 * The contact detail screen as its presenter sees it (main thread).
 */
public interface ContactDetailView extends BatchActionView {

    /** Whether the contact's number belongs to a user of the app, and its WeChat nickname. */
    void showRegisterState(IsRegisterModel bean);

    /** An invitation SMS was reported to the server. */
    void onMessageSu(MessageSuModel bean);
}
