package com.rallarex.connections.contract;

import com.rallarex.connections.model.MembersModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/**
 * The members screen of a shared phone list as its presenter sees it (main thread).
 */
public interface MembersOfSharedView extends BatchActionView {

    /** The list's people: the owner first, then the members. */
    void showMembers(List<MembersModel> membersModels);

    void showCancelShareSuccess();

    void showQuitShareSuccess();
}
