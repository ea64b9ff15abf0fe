package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.RemindView;

import base.common.frame.mvp.presenter.BasePresenter;

/** The reminder screen's server list: contacts with open tasks (showType 5). */
public class RemindPresenter extends BasePresenter<RemindView> {
    private static final int PAGE_SIZE = 20;

    public void getTaskContacts(int page) {
        addDisposable(TaskPages.contacts(page, PAGE_SIZE, model -> {
            if (view != null) {
                view.showTaskContacts(model);
            }
        }));
    }
}
