/*
 * Background step of the local contact sync: it hands the collected contacts, the activity's
 * insert tool and its empty-contact flag to the system contacts manager, with a listener for page
 * progress.
 */
package com.rallarex.connections.ui;

import com.rallarex.basisframe.MyApplication;

import app.contact.sync.SystemContactsManager;

public class LocalContactSyncTask implements Runnable {
    public final LocalContactPermissionCallback callback;

    public LocalContactSyncTask(LocalContactPermissionCallback callback) {
        this.callback = callback;
    }

    @Override public void run() {
        boolean isSync = SystemContactsManager.getInstance()
                .syncContacts(callback.contacts, callback.activity.dbAddTool, callback.activity.emptyContactFlag, new PageChangeListener(this));
        MyApplication.setSyncing(true);
        // Only a true result posts LastTimeUpdateTask, so the last time is stored and the dialog
        // hidden only after a successful sync.
        if (isSync) {
            callback.activity.runOnUiThread(new LastTimeUpdateTask(this));
        }
    }
}
