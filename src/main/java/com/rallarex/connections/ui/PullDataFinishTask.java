/*
 * Decides on the UI thread what follows a stored page: either another page request, or the end of
 * the pull and the move on to the local contact sync.
 */
package com.rallarex.connections.ui;

import android.Manifest;

import com.hjq.permissions.XXPermissions;
import app.util.PrefsHelper;

public class PullDataFinishTask implements Runnable {

    public final PullDataTask pullDataTask;

    public PullDataFinishTask(PullDataTask pullDataTask) {
        this.pullDataTask = pullDataTask;
    }

    @Override public void run() {
        // A next page other than 1 means the pull goes on; for example, next page 3 is saved and
        // refreshData is called again.
        if (pullDataTask.model.getNext_page() != 1) {
            PrefsHelper.setPage(pullDataTask.model.getNext_page());
            pullDataTask.activity.getPresenter().refreshData();
            return;
        }
        PrefsHelper.setPage(1);
        if (pullDataTask.activity.homeFragment != null && pullDataTask.activity.homeFragment.isVisible()) {
            pullDataTask.activity.homeFragment.refreshContactData();
        }
        // Before onboarding, the permission flow starts once on its own and afterwards only when
        // contacts access is already granted. After onboarding it starts every time.
        if (!PrefsHelper.isOnboarded()) {
            if (!PrefsHelper.isContactAsked()) {
                PrefsHelper.setContactAsked(true);
                pullDataTask.activity.ensureContactsPermission(pullDataTask.model, pullDataTask.activity.contactList);
            } else if (XXPermissions.isGranted(pullDataTask.activity, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)) {
                pullDataTask.activity.ensureContactsPermission(pullDataTask.model, pullDataTask.activity.contactList);
            }
        } else {
            pullDataTask.activity.ensureContactsPermission(pullDataTask.model, pullDataTask.activity.contactList);
        }
    }
}
