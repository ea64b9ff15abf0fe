package com.rallarex.connections.presenter;

import com.rallarex.connections.contract.HomeView;

import base.common.frame.mvp.presenter.BasePresenter;

/** The home tab's server data: the task board card. */
public class HomePresenter extends BasePresenter<HomeView> {
    /** How many contacts the task board card shows. */
    private static final int CARD_SIZE = 5;

    /** The first contacts with open tasks, for the task board card. */
    public void loadData() {
        addDisposable(TaskPages.contacts(1, CARD_SIZE, page -> {
            if (view != null) {
                view.showContacts(page);
            }
        }));
    }
}
