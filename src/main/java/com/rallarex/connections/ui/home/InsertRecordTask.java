/*
 * Runs on the IO executor for an ordinary contact: stores a zero-second call record through the
 * host's insertCallRecord, then posts a ContactDialogTask, which reads this task's listener and
 * contact on the UI thread.
 */
package com.rallarex.connections.ui.home;

import com.rallarex.connections.model.ContactsModel;

public class InsertRecordTask implements Runnable {
    public final ItemChildClickListener  listener;
    public final ContactsModel contact;
    public final int position;
    public InsertRecordTask(ItemChildClickListener  listener, ContactsModel contact, int position) {
        this.listener = listener;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void run() {
        listener.host.insertCallRecord(contact.getContact_uuid(), contact.getMobile(), 0);
        listener.host.runOnUiThread(new ContactDialogTask(this));
    }

}
