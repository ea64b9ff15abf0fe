/*
 * Moves each page count reported by the contacts sync onto the activity's UI thread as a
 * PageUpdateTask.
 */
package com.rallarex.connections.ui;

import app.contact.sync.ResultCallback;

public class PageChangeListener implements ResultCallback {
    public final LocalContactSyncTask syncTask;

    public PageChangeListener(LocalContactSyncTask syncTask) {
        this.syncTask = syncTask;
    }

    @Override public void onResult(int pageCount) {
        syncTask.callback.activity.runOnUiThread(new PageUpdateTask(this, pageCount));
    }
}
