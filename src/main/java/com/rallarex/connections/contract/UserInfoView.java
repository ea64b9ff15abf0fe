package com.rallarex.connections.contract;

import base.common.frame.mvp.view.BatchActionView;

/** Editing the user's nickname. */
public interface UserInfoView extends BatchActionView {

    void onNicknameUpdated(String nickname);
}
