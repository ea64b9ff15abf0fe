package app.contacts.ui;

import com.rallarex.connections.ui.contacts.AddContactsActivity;

import e.n.a.c_2;
import e.n.a.d_2;

import java.util.List;

public final class ContactsSelectListener implements d_2 {

    public final AddContactsActivity activity;

    public ContactsSelectListener(AddContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(List list, boolean z) {
        // Passes the list and flag through unchanged to the activity this listener was built with.
        activity.openGalleryFor(list, z);
    }

    @Override
    public    void b(List list, boolean z) {
        c_2.a(this,list,  z);
    }
}
