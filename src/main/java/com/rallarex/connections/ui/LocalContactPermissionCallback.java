/*
 * Receives the outcome of the contacts permission request made by
 * MainActivity.importLocalContacts. When access is granted and no local sync is recorded, it
 * starts a background sync of the collected contacts with the system contacts. If a local sync is
 * already recorded, or access is denied, it closes the progress, and a denial also stores the last
 * time.
 */
package com.rallarex.connections.ui;

import com.rallarex.connections.model.PullDatasModel;

import com.hjq.permissions.OnPermissionCallback;
import app.util.AppExecutors;
import app.util.PrefsHelper;

import java.util.List;

public class LocalContactPermissionCallback implements OnPermissionCallback {
    public final MainActivity activity;
    public final List contacts;
    public final PullDatasModel model;

    public LocalContactPermissionCallback(MainActivity activity, List contacts, PullDatasModel model) {
        this.activity = activity;
        this.contacts = contacts;
        this.model = model;
    }

    @Override public void onGranted(List<String> granted, boolean all) {
        if (!PrefsHelper.isLocalSynced()) {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.showMessage("正在同步本地通讯录", 100000);
            }
            // The sync task reads the list, model and activity through this callback. The loading
            // dialog used here is non-null because onPullDataResult creates it before the pull
            // chain reaches this point.
            AppExecutors.getInstance().diskExecutor().execute(new LocalContactSyncTask(this));
        } else {
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.hideProgress();
            }
        }
    }

    @Override public void onDenied(List<String> denied, boolean never) {
        PrefsHelper.setLastTime(model.getLast_time());
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.hideProgress();
        }
    }
}
