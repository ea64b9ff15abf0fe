package com.rallarex.connections.contract;

import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PageModel;

import base.common.frame.mvp.view.BatchActionView;

/** The reminder list of one category. */
public interface RemindView extends BatchActionView {

    /** One page of contacts with open tasks (main thread; an empty page ends the list). */
    void showTaskContacts(PageModel<ContactsModel> model);
}
