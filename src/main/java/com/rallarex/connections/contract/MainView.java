package com.rallarex.connections.contract;

import com.rallarex.connections.model.AppUpdateModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.PullDatasModel;

import base.common.frame.mvp.view.BatchActionView;

/** The main screen with its tabs. */
public interface MainView extends BatchActionView {

    /** One page of the user's data pulled from the server. */
    void onPullDataResult(PullDatasModel model);

    /** The user's data from the server (fresh after start). */
    void onLoginResult(LoginModel model);

    /** The server offers a newer version than the installed one. */
    void onAppUpdate(AppUpdateModel model);

    /** The server has changes to pull: contact_count tells how many contacts. */
    void showLargeContactsDialog(PullDatasModel model);

    void dismissLoadingDialog();

    /** Clipboard numbers were added; may be called off the main thread. */
    void onAddFinished();
}
