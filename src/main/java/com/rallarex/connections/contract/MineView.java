package com.rallarex.connections.contract;

import com.rallarex.connections.model.AppUpdateModel;
import com.rallarex.connections.model.LoginModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** The mine tab: the account header, the vendor's other apps and the contact import. */
public interface MineView extends BatchActionView {

    /** The user's data came from the server and is stored. */
    void onLoginSucceeded(LoginModel user);

    void onOtherAppsLoaded(List<AppUpdateModel> list);

    void onLoadFailed();

    /** The picked file's contacts were imported; may be called off the main thread. */
    void onImportSucceeded();

    /** Redraws what the tab shows. */
    void refreshData();
}
