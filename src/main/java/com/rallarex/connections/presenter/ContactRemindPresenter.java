package com.rallarex.connections.presenter;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.contract.ContactRemindView;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.CommunicationModel;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.PhoneListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppExecutors;
import app.util.ContactsHelper;
import app.util.TimeUtil;

/**
 * The contact lists of the call tab and the "电话清单" screen. The built-in tabs and the search
 * read the phone's database off the main thread and answer from there; the phone lists and their
 * records come from the server.
 */
public class ContactRemindPresenter extends ApiPresenter<ContactRemindView> {
    /** How many recently added contacts the 资料 tab shows. */
    private static final int RECENT_ADD_COUNT = 50;

    private boolean lastIsSearch;
    private String lastKeyword;

    /** The user's phone lists, one tab each. */
    public void loadPhoneLists(int page, int size) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", String.valueOf(page));
        body.put("size", String.valueOf(size));
        this.<List<PhoneListModel>>request(api().phoneLists(body), new TypeToken<List<PhoneListModel>>() {
        }.getType(), false, lists -> view.onPhoneListsLoaded(lists), null);
    }

    /** The people of the phone list {@code uuid} (an empty list when it has none). */
    public void loadPhoneListRecords(final String uuid, int page, int size) {
        Map<String, Object> body = new HashMap<>();
        body.put("uuid", uuid);
        body.put("page", String.valueOf(page));
        body.put("size", String.valueOf(size));
        this.<List<CommunicationModel>>request(api().phoneListRecords(body), new TypeToken<List<CommunicationModel>>() {
        }.getType(), false, records -> view.onCommunicationsLoaded(uuid, records == null ? new ArrayList<>() : records),
                () -> view.onCommunicationsLoaded(uuid, new ArrayList<>()));
    }

    /**
     * Contacts matching the dial pad's digits (T9 over the pinyin, and the numbers) or, for other
     * text, the name, pinyin and numbers.
     */
    public void searchContacts(final boolean isSearch, final String keyword) {
        lastIsSearch = isSearch;
        lastKeyword = keyword;
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            List<ContactsModel> contacts = new ArrayList<>();
            if (!TextUtils.isEmpty(keyword) && ContactDataBase.getInstance() != null) {
                DBSelectTool db = new DBSelectTool();
                contacts = isSearch && keyword.matches("[0-9*#+]+")
                        ? db.getContactByCallT9(keyword) : db.getContactByCallSearch(keyword);
            }
            ContactRemindView v = view;
            if (v != null) {
                v.onSearchResult(contacts, true);
            }
        });
    }

    /** Repeats the last search (the data may have changed meanwhile). */
    public void refreshContacts() {
        if (TextUtils.isEmpty(lastKeyword)) {
            ContactRemindView v = view;
            if (v != null) {
                v.showListMode();
            }
            return;
        }
        searchContacts(lastIsSearch, lastKeyword);
    }

    /** Deletes a call record (a quick contact's record when {@code isQuick}). */
    public void deleteRecord(final String recordUuid, final boolean isQuick) {
        if (TextUtils.isEmpty(recordUuid)) {
            return;
        }
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            if (ContactDataBase.getInstance() == null) {
                return;
            }
            DbDeleteTool tool = new DbDeleteTool(MyApplication.getAppContext());
            if (isQuick) {
                tool.deleteQuickRecordByRecordUuid(recordUuid);
            } else {
                tool.deleteRecordByRecordUuid(recordUuid);
            }
            LiveEventBus.get("refreshData").post(recordUuid);
        });
    }

    /**
     * A row swiped open. On the due list ({@code done}) the reminder is done: a contact's next
     * time moves on by its repeat frequency (cleared without one), a quick contact's is cleared.
     * Elsewhere the contact is marked for a call today. The lists reload afterwards.
     */
    public void updateSwipedContact(final String contactUuid, final boolean done, final boolean isQuick) {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            if (ContactDataBase.getInstance() == null) {
                return;
            }
            DBUpdateTool tool = new DBUpdateTool(MyApplication.getAppContext());
            String now = TimeUtil.now();
            if (done) {
                if (isQuick) {
                    tool.updateQuickNextContactTime(contactUuid, "");
                } else {
                    tool.computeNextContactTime(contactUuid, now);
                }
            } else if (isQuick) {
                tool.updateQuickNextContactTime(contactUuid, now);
            } else {
                tool.updateNextContactTime(contactUuid, now);
            }
            LiveEventBus.get("refreshData").post(contactUuid);
            LiveEventBus.get("live_event_bus_key_refresh").post(true);
        });
    }

    /** 热门: reminders due today. */
    public void loadHotList() {
        loadLocal(db -> {
            List<ContactsModel> due = new ArrayList<>();
            for (ContactsModel model : ContactsHelper.reminders(db)) {
                if (model.getMultiType() == ContactsHelper.TYPE_DUE) {
                    due.add(model);
                }
            }
            return due;
        }, 6);
    }

    /** 精选: the latest calls. */
    public void loadChooseList() {
        loadLocal(DBSelectTool::selectContactListByRecentlyRecord, 2);
    }

    /** 资料: the contacts added last. */
    public void loadDataList() {
        loadLocal(db -> db.selectContactListByRecentlyAdd(RECENT_ADD_COUNT), 4);
    }

    /** 红宝书: the most contacted. */
    public void loadRedBookList() {
        loadLocal(DBSelectTool::selectContactRecordCount, 5);
    }

    /** 根除: all reminders, due today, overdue and later. */
    public void loadRootClearList() {
        loadLocal(ContactsHelper::reminders, 9);
    }

    /** 重要: promised call-backs, the reminders after today. */
    public void loadVeryImportantList() {
        loadLocal(db -> {
            List<ContactsModel> later = new ArrayList<>();
            for (ContactsModel model : ContactsHelper.reminders(db)) {
                if (model.getMultiType() == ContactsHelper.TYPE_LATER) {
                    later.add(model);
                }
            }
            return later;
        }, 8);
    }

    private interface Query {
        List<ContactsModel> run(DBSelectTool db);
    }

    private void loadLocal(final Query query, final int type) {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            List<ContactsModel> contacts = ContactDataBase.getInstance() == null ? null : query.run(new DBSelectTool());
            if (contacts == null) {
                contacts = new ArrayList<>();
            }
            ContactRemindView v = view;
            if (v == null) {
                return;
            }
            switch (type) {
                case 2:
                    v.onType2Loaded(contacts);
                    break;
                case 4:
                    v.onType4Loaded(contacts);
                    break;
                case 5:
                    v.onType5Loaded(contacts);
                    break;
                case 6:
                    v.onType6Loaded(contacts);
                    break;
                case 8:
                    v.onType8Loaded(contacts);
                    break;
                default:
                    v.onType9Loaded(contacts);
                    break;
            }
            v.onLoadFinished();
        });
    }
}
