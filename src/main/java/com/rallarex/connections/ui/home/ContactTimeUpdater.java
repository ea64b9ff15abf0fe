/*
 * Runs on the IO executor for a quick contact: clears its next contact time through the host's
 * DBAddTool, and only after that write returns posts a ListRefreshTask to the UI thread to drop
 * its row.
 */
package com.rallarex.connections.ui.home;

import com.rallarex.connections.model.ContactsModel;

public class ContactTimeUpdater implements Runnable {
    public final ItemChildClickListener  listener;
    public final ContactsModel contact;
    public final int position;
    public ContactTimeUpdater(ItemChildClickListener  listener, ContactsModel contact, int position) {
        this.listener = listener;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void run() {
        listener.host.addTool.updateQuickNextContactTime(contact.getContact_uuid(),"");
        listener.host.runOnUiThread(new ListRefreshTask(this));
    }

}
