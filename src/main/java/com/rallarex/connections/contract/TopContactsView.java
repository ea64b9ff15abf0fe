package com.rallarex.connections.contract;

import com.rallarex.connections.model.statistic.ContactStatisticModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/**
 * The top contacts screen as its presenter sees it.
 */
public interface TopContactsView extends BatchActionView {

    /** The contacts with the most records, most first (main thread). */
    void showTopContacts(List<ContactStatisticModel> data);
}
