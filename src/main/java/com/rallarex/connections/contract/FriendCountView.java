package com.rallarex.connections.contract;

import com.rallarex.connections.model.ManCountModel;

import base.common.frame.mvp.view.BatchActionView;

/**
 * The common friends screen as its presenter sees it.
 */
public interface FriendCountView extends BatchActionView {

    /** The user's and the friend's common friends from the server (main thread). */
    void onCommonFriendsLoaded(ManCountModel manCount);
}
