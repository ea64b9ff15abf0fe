package com.rallarex.connections.contract;

import com.rallarex.connections.model.CommunicationModel;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PhoneListModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/**
 * The contact lists of the call tab and the "电话清单" screen. The onTypeNLoaded and search
 * callbacks may come off the main thread (the screen posts them itself).
 */
public interface ContactRemindView extends BatchActionView {

    /** The user's phone lists, one tab each (main thread). */
    void onPhoneListsLoaded(List<PhoneListModel> phoneLists);

    /** The records of the phone list {@code uuid}. */
    void onCommunicationsLoaded(String uuid, List<CommunicationModel> records);

    /** Search results; {@code highlight} when the matches are to be marked. */
    void onSearchResult(List<ContactsModel> contacts, boolean highlight);

    /** Recent calls (tab 精选). */
    void onType2Loaded(List<ContactsModel> contacts);

    /** Recently added contacts (tab 资料). */
    void onType4Loaded(List<ContactsModel> contacts);

    /** The most contacted (tab 红宝书). */
    void onType5Loaded(List<ContactsModel> contacts);

    /** Reminders due today (tab 热门). */
    void onType6Loaded(List<ContactsModel> contacts);

    /** Promised call-backs, reminders after today (tab 重要). */
    void onType8Loaded(List<ContactsModel> contacts);

    /** All reminders: due today, overdue and later (tab 根除). */
    void onType9Loaded(List<ContactsModel> contacts);

    /** Back to the tabs (the search is empty). */
    void showListMode();

    /** A load ended. */
    void onLoadFinished();
}
