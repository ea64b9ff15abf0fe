package com.rallarex.connections.contract;

import com.rallarex.connections.model.InviteCodeListModel;

import base.common.frame.mvp.view.BatchActionView;

/** The user's invite codes. */
public interface InviteCodeListView extends BatchActionView {

    void showInviteCodeList(InviteCodeListModel info, boolean isInvited);

    void onLoadFailed();
}
