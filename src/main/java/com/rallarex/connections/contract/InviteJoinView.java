package com.rallarex.connections.contract;

import base.common.frame.mvp.view.BatchActionView;

/** Joining a shared phone list from an invitation. */
public interface InviteJoinView extends BatchActionView {

    void onJoinSuccess();
}
