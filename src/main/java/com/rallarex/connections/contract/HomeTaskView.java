package com.rallarex.connections.contract;

import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PageModel;
import com.rallarex.connections.model.TaskModel;

import base.common.frame.mvp.view.BatchActionView;

/** The home tasks screen: all tasks, and the contacts that have open tasks. */
public interface HomeTaskView extends BatchActionView {

    /** One page of tasks (main thread; an empty page ends the list). */
    void showTasks(PageModel<TaskModel> model);

    /** One page of contacts with open tasks (main thread; an empty page ends the list). */
    void showContacts(PageModel<ContactsModel> model);
}
