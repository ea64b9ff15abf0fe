package app.util;

import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The reminder screen's lists, read from the local database (call off the main thread).
 */
public class ContactBiz {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Reminders due from today through the next seven days ("最近一周需要联系"), soonest first. */
    public List<ContactsModel> getRecentCallContacts(DBSelectTool db) {
        long from = ContactsHelper.startOfToday();
        long until = System.currentTimeMillis() + 7 * DAY;
        List<ContactsModel> result = new ArrayList<>();
        for (ContactsModel model : ContactsHelper.reminders(db)) {
            if (model.getNextRecordTime() >= from && model.getNextRecordTime() <= until) {
                result.add(model);
            }
        }
        return result;
    }

    /** Birthdays within the next month ("最近一个月N人过生日"), nearest first. */
    public List<ContactsModel> getBirthdayContacts(DBSelectTool db) {
        return ContactsHelper.birthdaysWithin(db, 30);
    }

    /**
     * Contacts and quick contacts whose next-contact time passed within the last year ("过去一年
     * 逾期联系"), the most recently overdue first.
     */
    public List<ContactsModel> getOverdueContacts(DBSelectTool db) {
        List<ContactsModel> result = new ArrayList<>();
        List<ContactsModel> contacts = db.selectContactListByDelay();
        if (contacts != null) {
            result.addAll(contacts);
        }
        List<QuickContactTb> quick = db.selectQuickContactByDelay();
        if (quick != null) {
            for (QuickContactTb tb : quick) {
                result.add(ContactsHelper.fromQuick(tb));
            }
        }
        for (ContactsModel model : result) {
            model.setNextRecordTime(TimeUtil.parseMillis(model.getNext_contact_time()));
            model.setMultiType(ContactsHelper.TYPE_OVERDUE);
        }
        Collections.sort(result, (a, b) -> Long.compare(b.getNextRecordTime(), a.getNextRecordTime()));
        return result;
    }
}
