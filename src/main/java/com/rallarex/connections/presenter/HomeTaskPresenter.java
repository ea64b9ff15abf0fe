package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.HomeTaskView;

import base.common.frame.mvp.presenter.BasePresenter;

/** The home tasks screen: pages of all tasks and of the contacts with open tasks. */
public class HomeTaskPresenter extends BasePresenter<HomeTaskView> {
    private static final int PAGE_SIZE = 20;

    public void getTaskList(int page) {
        addDisposable(TaskPages.tasks(page, PAGE_SIZE, model -> {
            if (view != null) {
                view.showTasks(model);
            }
        }));
    }

    public void getContactList(int page) {
        addDisposable(TaskPages.contacts(page, PAGE_SIZE, model -> {
            if (view != null) {
                view.showContacts(model);
            }
        }));
    }
}
