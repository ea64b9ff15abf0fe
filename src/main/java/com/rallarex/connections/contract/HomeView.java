package com.rallarex.connections.contract;

import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PageModel;

import base.common.frame.mvp.view.BatchActionView;

/** The home tab. */
public interface HomeView extends BatchActionView {

    /** The task board card: contacts with open tasks (main thread). */
    void showContacts(PageModel<ContactsModel> data);
}
