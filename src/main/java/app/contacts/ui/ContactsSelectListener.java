/*
 * Permission callback for the add-contacts screen: a grant forwards the permission list and the
 * callback's boolean straight to the activity's openGalleryFor, while a denial just runs the
 * interface's default handling.
 */
package app.contacts.ui;

import com.rallarex.connections.ui.contacts.AddContactsActivity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class ContactsSelectListener implements OnPermissionCallback {

    public final AddContactsActivity activity;

    public ContactsSelectListener(AddContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted(List list, boolean z) {
        activity.openGalleryFor(list, z);
    }

    @Override
    public    void onDenied(List list, boolean z) {
        OnPermissionCallback.super.onDenied(list,  z);
    }
}
