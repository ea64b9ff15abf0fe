/*
 * Runs on the UI thread after a successful local contact sync: it stores the pull's last time and
 * hides the loading progress if the dialog is showing.
 */
package com.rallarex.connections.ui;

import app.util.PrefsHelper;

public class LastTimeUpdateTask implements Runnable {
    public final LocalContactSyncTask syncTask;

    public LastTimeUpdateTask(LocalContactSyncTask localContactSyncTask) {
        syncTask = localContactSyncTask;
    }

    @Override public void run() {
        PrefsHelper.setLastTime(syncTask.callback.model.getLast_time());
        if (syncTask.callback.activity.loadingDialog.isShowing()) {
            syncTask.callback.activity.loadingDialog.hideProgress();
        }
    }
}
