package com.rallarex.connections.db.tool;

import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.MobileTb;
import com.rallarex.connections.db.entity.QuickRecordTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db_phone.PhoneDataBase;
import com.rallarex.connections.model.BatchFixModel;
import com.rallarex.connections.model.PingYinModel;
import com.rallarex.connections.model.db.ContactMobileModel;

import app.util.PrefsHelper;
import app.util.PhoneFormat;
import app.util.PermissionChecker;
import app.util.UuidUtil;
import app.util.TimeUtil;
import app.contact.sync.ReminderDateCalculator;
import app.pinyin.PinyinConverter;
import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.basisframe.http.AppAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Shared helpers that derive searchable name and number fields for contacts, move quick-contact
 * call records onto real contacts, and keep the next contact time in step between the local
 * database and AppAnalytics.
 */
public class BaseDBTool {
    /**
     * Builds the next contact time from a dial time, using the global interval in PrefsHelper.
     * Returns "" when that setting is off. Otherwise it returns "yyyy-MM-dd HH:mm:00" with the
     * minutes rounded up to a multiple of five.
     */
    public static String getNextTimeByCall(String contact_dialed_time) {
        String str = "";
        int next_contact_model = PrefsHelper.getNextContactModel();
        int next_contact_time = PrefsHelper.getNextContactTime();

        // A model of -1 means no automatic next time, so the caller gets an empty string.
        if (next_contact_model == -1) {
            return str;
        }
        Calendar nextContactCal = Calendar.getInstance();
        nextContactCal.setTimeInMillis(TimeUtil.dateToMillis(contact_dialed_time));
        // 2 按小时计算，其余按天计算
        if (next_contact_model == 2) {
            nextContactCal.add(Calendar.HOUR, next_contact_time);
        } else {
            nextContactCal.add(Calendar.DAY_OF_MONTH, next_contact_time);
        }
        long nextTime = nextContactCal.getTimeInMillis();
        DateTime nextTimeTemp = new DateTime(nextTime);
        int m = nextTimeTemp.getMinuteOfHour();
        int is5 = m % 5;
        System.out.println("0000--m="+m);
        System.out.println("0000--is5="+is5);


        // Rounds up to the next multiple of five, and a minute already on one stays put. Example:
        // 07 leaves remainder 2, so 7 + 5 - 2 = 10, while 15 stays 15.
        if (is5 != 0) {
            nextTimeTemp = nextTimeTemp.plusMinutes(5 - is5);
            m = nextTimeTemp.getMinuteOfHour();
            System.out.println("0000--is5dd="+m);
        }

        // The pattern stops before the minutes, which are appended by hand, so single digits need
        // the literal 0: minute 5 gives "HH:05:00". Seconds are always written as 00.
        if (m < 10) {
            return nextTimeTemp.toString("yyyy-MM-dd HH:0") + m + ":00";
        } else {
            return nextTimeTemp.toString("yyyy-MM-dd HH:") + m + ":00";
        }
    }

    /**
     * Fills carrier and region on each number, then rebuilds all_mobile, mobile_str, first_mobile
     * and the mobile JSON from the list. The list must hold at least one entry, because
     * first_mobile reads index 0.
     */
    public void mobileDealWith(ContactTb contactTb, List<ContactMobileModel> dialyMobilesObj, Gson gson) {

        List<String> mobiles = new ArrayList<>();
        for (int i = 0; i < dialyMobilesObj.size(); i++) {
            String mobile = PhoneFormat.format(dialyMobilesObj.get(i).getContent());
            // Only +86 is removed, so the seven-character lookup prefix comes from the national
            // number, and other country codes keep their "+".
            String mobile_temp = mobile.replace("+86","");
            if (!TextUtils.isEmpty(mobile_temp)) {


                // 取出电话号码的前七位
                String mobilePrefix = mobile_temp.length() >= 7 ? mobile_temp.substring(0, 7) : mobile_temp;


                String sql2 = "select p.id,p.number,p.type,p.region_id,r.province,r.city,r.zip_code,r.area_code from phones p left join regions r on p.region_id=r.id where p.number=?";


                SimpleSQLiteQuery query2 = new SimpleSQLiteQuery(sql2, new Object[]{mobilePrefix});
                PhoneTb phoneTb = PhoneDataBase.getInstance().getPhoneDao().queryPhone(query2);


                if (phoneTb != null) {

                    dialyMobilesObj.get(i).setIsp(phoneTb.getType() + "");
                    dialyMobilesObj.get(i).setMobile_prov(phoneTb.getProvince());
                    dialyMobilesObj.get(i).setMobile_city(phoneTb.getCity());
                    dialyMobilesObj.get(i).setIsp(phoneTb.getType() + "");
                } else {

                    String mobileHeader = "";
                    // A number that still has "+" after stripping +86 is foreign, so its
                    // PhoneFormat region fills both province and city. A domestic number with no
                    // table hit gets these fields cleared.
                    if (mobile_temp.contains("+")) {
                        mobileHeader = PhoneFormat.getInstance().getRegion(mobile);
                    }


                    dialyMobilesObj.get(i).setIsp("");
                    dialyMobilesObj.get(i).setMobile_prov(mobileHeader);
                    dialyMobilesObj.get(i).setMobile_city(mobileHeader);


                }


            }
            // Every entry is collected, empty ones included, using the raw content rather than the
            // formatted number.
            mobiles.add(dialyMobilesObj.get(i).getContent());
        }
        // Sorting makes all_mobile independent of entry order; ["b", "a"] is stored as "a b".
        Collections.sort(mobiles);
        StringBuilder allMobiles = new StringBuilder();
        for (int i = 0; i < mobiles.size(); i++) {
            if (i > 0) {
                allMobiles.append(" ");
            }
            allMobiles.append(mobiles.get(i));
        }

        contactTb.setAll_mobile(allMobiles.toString());
        contactTb.setMobile_str(PermissionChecker.toMobileStr(allMobiles.toString()));

        // first_mobile follows the list's own order, not the sorted one.
        contactTb.setFirst_mobile(dialyMobilesObj.get(0).getContent());

        // Serialised after the loop so the stored JSON carries the carrier and region just
        // written.
        contactTb.setMobile(gson.toJson(dialyMobilesObj));
    }

    /**
     * Recomputes derived fields from the name and mobile JSON. The number fields are cleared
     * first, so a contact with no JSON or an empty array ends with blank fields rather than stale
     * ones.
     */
    public void nameAndMobileDealWith(ContactTb contactTb, Gson gson) {
        nameToPingYin(contactTb);
        contactTb.setFirst_mobile("");
        contactTb.setAll_mobile("");
        contactTb.setMobile_str("");
        if (!TextUtils.isEmpty(contactTb.getMobile())) {
            List<ContactMobileModel> dialyMobilesObj = gson.fromJson(contactTb.getMobile(), new TypeToken<List<ContactMobileModel>>() {
            }.getType());
            if (dialyMobilesObj.size() > 0) {
                mobileDealWith(contactTb, dialyMobilesObj, gson);
            }

        }
    }

    /**
     * Trims the name and writes it back, then fills the pinyin and T9 search fields. A null or
     * empty name leaves those fields as they were.
     */
    public void nameToPingYin(ContactTb contactTb) {
        String name = contactTb.getName();
        if (name != null) {
            name = name.trim();
            contactTb.setName(name);
        }
        if (!TextUtils.isEmpty(name)) {
            PingYinModel pingYinModel = PinyinConverter.toPinyinModel(name);
            contactTb.setName_py(pingYinModel.getName_py());
            contactTb.setName_py_sub(pingYinModel.getName_py_sub());
            contactTb.setName_py_t9(pingYinModel.getName_py_t9());
            contactTb.setName_py_sub_t9(pingYinModel.getName_py_sub_t9());
            contactTb.setName_py_sub_idxs(pingYinModel.getName_py_sub_idxs());
        }
    }

    /**
     * Same pinyin fill for a batch edit, but this name is not trimmed.
     */
    public void nameToPingYin(BatchFixModel batchFixModel) {
        String name = batchFixModel.getName();
        if (!TextUtils.isEmpty(name)) {
            PingYinModel pingYinModel = PinyinConverter.toPinyinModel(name);
            batchFixModel.setName_py(pingYinModel.getName_py());
            batchFixModel.setName_py_sub(pingYinModel.getName_py_sub());
            batchFixModel.setName_py_t9(pingYinModel.getName_py_t9());
            batchFixModel.setName_py_sub_t9(pingYinModel.getName_py_sub_t9());
            batchFixModel.setName_py_sub_idxs(pingYinModel.getName_py_sub_idxs());
        }
    }

    /**
     * Replaces the stored numbers for a batch of contacts. All their old rows are deleted, then
     * every parsed number is inserted in one call.
     */
    public void addMobile(List<ContactTb> contactList, Gson gson) {
        List<String> mConIds = new ArrayList<>();
        List<MobileTb> allMobiles = new ArrayList<>();
        for (int j = 0; j < contactList.size(); j++) {
            mConIds.add(contactList.get(j).getContact_uuid());
            if (!TextUtils.isEmpty(contactList.get(j).getMobile())) {
                allMobiles.addAll(
                        gson.fromJson(contactList.get(j).getMobile(), new TypeToken<List<MobileTb>>() {
                        }.getType())
                );
            }
        }
        // Deletes run in slices of at most 300 ids. Example: 650 ids give page 2, so the slices
        // are 0-300 and 300-600, followed by the remainder 600-650. Fewer than 300 ids go in a
        // single call.
        int page = mConIds.size() / 300;
        if (page == 0) {
            ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(mConIds);
        } else {
            for (int i = 0; i < page; i++) {
                ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(mConIds.subList(i * 300, (i + 1) * 300));
            }
            // When the count is an exact multiple of 300, this remainder slice is empty.
            ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(mConIds.subList(page * 300, mConIds.size()));
        }

        ContactDataBase.getInstance().mobileDao().insert(allMobiles);
    }

    /**
     * 联系人插入或更新之前，为这个联系人存在的电话创建已存在的通话记录(新联系人场景)快速通讯录的通话记录->正常联系人
     */
    public void newContactRecord(String contactUuid, String mobile) {
        // LIKE pattern matching the number as a quoted value inside stored JSON: 123 becomes
        // %"123"%, so a longer number that merely contains those digits is not matched.
        String mobileStr = "%\"" + mobile + "\"%";
        ContactDataBase.getInstance().quickContactDao().deleteQuickContactByMobile(mobile);
        // The quick records must be read before the next line deletes them; otherwise the records
        // being moved are lost.
        List<QuickRecordTb> quickRecordTbs = ContactDataBase.getInstance().quickContactRecordDao().selectQuickRecordData(mobileStr);

        ContactDataBase.getInstance().quickContactRecordDao().deleteQuickRecordByMobile(mobileStr);
        if (quickRecordTbs != null && quickRecordTbs.size() > 0) {
            List<RecordTb> recordTbs = new ArrayList<>();
            for (int j = 0; j < quickRecordTbs.size(); j++) {
                QuickRecordTb quickRecordTb = quickRecordTbs.get(j);
                // Each quick record becomes a new call record with a fresh uuid. It keeps its
                // time, duration, link status and create/update times, with is_answer set to 0.
                RecordTb recordTb = new RecordTb();
                recordTb.setRecord_uuid(UuidUtil.generate());//记录uuid
                recordTb.setContact_uuid(contactUuid);//所属联系人
                recordTb.setMobile(quickRecordTb.getMobile());//本次联系方式
                recordTb.setRecord_time(quickRecordTb.getRecord_time());//通讯时间
                recordTb.setRecord_type("1");
                recordTb.setSeconds(quickRecordTb.getSeconds());//通信秒数
                recordTb.setNote("");//本次通信笔记
                recordTb.setImages("");//本次记录照片
                recordTb.setCreate_time(quickRecordTb.getCreate_time());
                recordTb.setUpdate_time(quickRecordTb.getUpdate_time());
                recordTb.setIs_call(1);
                recordTb.setIs_record(0);
                recordTb.setLink_status(quickRecordTb.getLink_status());
                recordTb.setIs_answer(0);
                recordTbs.add(recordTb);
            }
            ContactDataBase.getInstance().recordDao().insert(recordTbs);
        }
        // Runs even when there were no quick records, using the same quoted pattern.
        ContactDataBase.getInstance().recordDao().updateRecordListByPhoneNumber(contactUuid, mobileStr);
    }

    /**
     * Old rows are deleted first, so an empty mobile JSON leaves the contact with no stored
     * numbers.
     */
    public void addMobile(ContactTb contactTb, Gson gson) {
        ContactDataBase.getInstance().mobileDao().deleteMobileByContactUuid(contactTb.getContact_uuid());
        if (!TextUtils.isEmpty(contactTb.getMobile())) {
            List<MobileTb> mobileTbs = gson.fromJson(contactTb.getMobile(), new TypeToken<List<MobileTb>>() {
            }.getType());
            for (int i = 0; i < mobileTbs.size(); i++) {
                // Uses the contact uuid carried in each parsed number, not the one on contactTb,
                // and runs before the insert.
                newContactRecord(mobileTbs.get(i).getContact_uuid(), mobileTbs.get(i).getContent());
            }
            ContactDataBase.getInstance().mobileDao().insert(mobileTbs);
        }
    }

    /**
     * A pending count uses the global interval and consumes one count. Otherwise the private
     * repeat frequency decides, falling back to the group's; with neither, the time is cleared.
     */
    public void computeNextContactTime(String contactUuid, String dialTime) {
        if (TextUtils.isEmpty(contactUuid)) return;
        int contactCount = ContactDataBase.getInstance().contactDao().selectPrivateNoticeCountByContactUuid(contactUuid);
        if (contactCount > 0) {
            String nextContactTime = getNextTimeByCall(dialTime);
            // The count is written as one less, so 3 becomes "2". A count of 1 ends at "0", and
            // the next call falls through to the frequency path.
            uploadNextContactTimeAndCount(contactUuid, nextContactTime, (contactCount - 1) + "");
            LiveEventBus.get("refreshData").post("refresh");
            return;
        }
        String freq = ContactDataBase.getInstance().contactDao().selectPrivateNoticeFreqByContactUuid(contactUuid);//重复频率
        if (TextUtils.isEmpty(freq)) {
            freq = ContactDataBase.getInstance().groupDao().selectGroupNoticeFreqByContactUuid(contactUuid);
        }
        // Needs both a frequency and a dial time. Missing either clears the time through
        // updateNextContactTime, which also writes count "0".
        if (!TextUtils.isEmpty(freq) && !TextUtils.isEmpty(dialTime)) {
            long nextTime = ReminderDateCalculator.getInstance().getNextRepeatTime(dialTime, freq);
            DateTime nextTimeTemp = new DateTime(nextTime);
            int m = nextTimeTemp.getMinuteOfHour();
            int is5 = m % 5;
            if (is5 != 0) {
                nextTimeTemp = nextTimeTemp.plusMinutes(5 - is5);
                m = nextTimeTemp.getMinuteOfHour();
            }
            String contactTime = "";
            if (m < 10) {
                contactTime = nextTimeTemp.toString("yyyy-MM-dd HH:0") + m + ":00";
            } else {
                contactTime = nextTimeTemp.toString("yyyy-MM-dd HH:") + m + ":00";
            }

            updateNextContactTime(contactUuid, contactTime);
        } else {
            updateNextContactTime(contactUuid, "");
        }
        // Posted after either outcome so that views showing the next time reload.
        LiveEventBus.get("refreshData").post("refresh");
    }

    /**
     * 更新下次联系时间
     */
    public void updateNextContactTime(String contactUuid, String nextTime) {
        if (TextUtils.isEmpty(contactUuid)) return;
        // Clearing goes through uploadNextContactTimeAndCount, so the count is reset to "0" too.
        // Each change is written locally first, then to AppAnalytics.
        if (TextUtils.isEmpty(nextTime)) {
            uploadNextContactTimeAndCount(contactUuid, nextTime, "0");
            return;
        }
        ContactDataBase.getInstance().contactDao().updateNextContactTime(contactUuid, nextTime);
        AppAnalytics.getInstance().updateNextContactTime(contactUuid, nextTime);
    }

    /**
     * 更新下次联系时间
     */
    public void updateQuickNextContactTime(String contactUuid, String nextTime) {
        ContactDataBase.getInstance().quickContactDao().updateQuickNextContactTime(contactUuid, nextTime);
        AppAnalytics.getInstance().updateQuickNextContactTime(contactUuid, nextTime);
    }

    /**
     * 更新下次联系时间
     */
    public void uploadNextContactTimeAndCount(String contactUuid, String nextTime, String count) {
        if (TextUtils.isEmpty(contactUuid)) return;
        ContactDataBase.getInstance().contactDao().uploadNextContactTimeAndCount(contactUuid, nextTime, count);
        AppAnalytics.getInstance().uploadNextContactTimeAndCount(contactUuid, nextTime, count);
    }

    /**
     * 更新下次联系时间
     */
    public void updateNextContactTime(String contactUuid, String nextTime, String freq) {
        if (TextUtils.isEmpty(contactUuid)) return;
        // A time without a frequency updates only time and freq. Any other combination, including
        // an empty time, also resets the count to "0".
        if (!TextUtils.isEmpty(nextTime) && TextUtils.isEmpty(freq)) {
            ContactDataBase.getInstance().contactDao().updateNextContactTime(contactUuid, nextTime, freq);
            AppAnalytics.getInstance().updateNextContactTimeAndFreq(contactUuid, nextTime, freq);
        } else {
            ContactDataBase.getInstance().contactDao().uploadNextContactTimeAndFreqAndCount(contactUuid, nextTime, freq, "0");
            AppAnalytics.getInstance().uploadNextContactTimeAndFreqAndCount(contactUuid, nextTime, freq, "0");
        }
    }


}
