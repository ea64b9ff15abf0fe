package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.model.db.ContactMultipleModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.contact.sync.ReminderDateCalculator;

/**
 * The home tab's lists, read from the local database (call off the main thread). Reminders are
 * contacts and quick contacts with a next-contact time; each gets its time in nextRecordTime and
 * a multiType: 6 due today, 7 overdue (before today), 8 later (a promised call-back).
 */
public class ContactsHelper {
    public static final int TYPE_DUE = 6;
    public static final int TYPE_OVERDUE = 7;
    public static final int TYPE_LATER = 8;
    public static final int TYPE_BIRTHDAY = 3;

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The call list "电话清单": reminders due today (earliest first), then overdue ones (latest first). */
    public List<ContactsModel> getCallList(DBSelectTool db) {
        List<ContactsModel> due = new ArrayList<>();
        List<ContactsModel> overdue = new ArrayList<>();
        for (ContactsModel model : reminders(db)) {
            if (model.getMultiType() == TYPE_DUE) {
                due.add(model);
            } else if (model.getMultiType() == TYPE_OVERDUE) {
                overdue.add(model);
            }
        }
        Collections.reverse(overdue);
        due.addAll(overdue);
        return due;
    }

    /** Birthdays in the next 30 days, the nearest first. */
    public List<ContactsModel> getBirthdayList(DBSelectTool db) {
        return birthdaysWithin(db, 30);
    }

    /**
     * Every reminder of the last year onward (contacts, then quick contacts), ordered by time,
     * classified by multiType.
     */
    public static List<ContactsModel> reminders(DBSelectTool db) {
        List<ContactsModel> list = new ArrayList<>();
        List<ContactsModel> contacts = db.selectContactListByRemind();
        if (contacts != null) {
            list.addAll(contacts);
        }
        List<QuickContactTb> quick = db.selectQuickContactListByRemind();
        if (quick != null) {
            for (QuickContactTb tb : quick) {
                list.add(fromQuick(tb));
            }
        }
        long todayStart = startOfToday();
        List<ContactsModel> result = new ArrayList<>();
        for (ContactsModel model : list) {
            long time = TimeUtil.parseMillis(model.getNext_contact_time());
            if (time <= 0) {
                continue;
            }
            model.setNextRecordTime(time);
            if (time < todayStart) {
                model.setMultiType(TYPE_OVERDUE);
            } else if (time < todayStart + DAY) {
                model.setMultiType(TYPE_DUE);
            } else {
                model.setMultiType(TYPE_LATER);
                // The promised call-back date is shown from record_time.
                model.setRecord_time(model.getNext_contact_time());
            }
            result.add(model);
        }
        Collections.sort(result, (a, b) -> Long.compare(a.getNextRecordTime(), b.getNextRecordTime()));
        return result;
    }

    /** Contacts whose next birthday falls within {@code days} days from today, nearest first. */
    public static List<ContactsModel> birthdaysWithin(DBSelectTool db, int days) {
        List<ContactsModel> result = new ArrayList<>();
        List<ContactsModel> contacts = db.selectContactListByBirthday();
        if (contacts == null) {
            return result;
        }
        long from = startOfToday();
        long until = from + days * DAY;
        Gson gson = new Gson();
        for (ContactsModel model : contacts) {
            long next = nextBirthday(gson, model);
            if (next >= from && next < until) {
                model.setBirthday_time(next);
                model.setMultiType(TYPE_BIRTHDAY);
                result.add(model);
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(a.getBirthday_time(), b.getBirthday_time()));
        return result;
    }

    /** The earliest coming birthday of the contact's birthday entries, or 0 for none. */
    private static long nextBirthday(Gson gson, ContactsModel model) {
        List<ContactMultipleModel> entries = null;
        String birthday = model.getBirthday();
        if (TextUtils.isEmpty(birthday)) {
            return 0;
        }
        if (birthday.trim().startsWith("[")) {
            try {
                entries = gson.fromJson(birthday, new TypeToken<List<ContactMultipleModel>>() {
                }.getType());
            } catch (RuntimeException e) {
                entries = null;
            }
        } else {
            ContactMultipleModel single = new ContactMultipleModel();
            single.setContent(birthday);
            entries = Collections.singletonList(single);
        }
        long best = 0;
        if (entries == null) {
            return 0;
        }
        for (ContactMultipleModel entry : entries) {
            if (entry == null || TextUtils.isEmpty(entry.getContent())) {
                continue;
            }
            long millis = TimeUtil.parseMillis(entry.getContent());
            if (millis == 0) {
                continue;
            }
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(millis);
            boolean lunar = "农历生日".equals(entry.getField_title());
            List<Long> times = ReminderDateCalculator.getInstance().getReminderTimes(
                    date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH), lunar);
            for (Long time : times) {
                if (time != null && (best == 0 || time < best)) {
                    best = time;
                    model.setLunar(lunar);
                }
            }
        }
        return best;
    }

    /** A quick contact (a bare number) as a list row. */
    public static ContactsModel fromQuick(QuickContactTb tb) {
        ContactsModel model = new ContactsModel();
        model.setQuickData(true);
        model.setContact_uuid(tb.getUuid());
        model.setFirst_mobile(tb.getMobile());
        model.setName(tb.getMobile());
        model.setNext_contact_time(tb.getNext_contact_time());
        model.setCreate_time(tb.getCreate_time());
        ContactMobileModel mobile = new ContactMobileModel();
        mobile.setContent(tb.getMobile());
        mobile.setIsp(tb.getIsp());
        mobile.setMobile_prov(tb.getMobile_prov());
        mobile.setMobile_city(tb.getMobile_city());
        model.setMobile(new Gson().toJson(Collections.singletonList(mobile)));
        return model;
    }

    public static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
