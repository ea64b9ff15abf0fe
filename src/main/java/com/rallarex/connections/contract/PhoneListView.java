package com.rallarex.connections.contract;

import com.rallarex.connections.model.PhoneListModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** The phone lists the user owns or joined, and sending a new one from an Excel file. */
public interface PhoneListView extends BatchActionView {

    void showPhoneLists(List<PhoneListModel> lists);

    default void showRows(int count) {
    }

    default void onPhoneListSent() {
    }
}
