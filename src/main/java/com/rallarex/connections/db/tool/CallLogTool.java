package com.rallarex.connections.db.tool;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.MobileTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db_phone.PhoneDataBase;

import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.UuidUtil;
import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.basisframe.http.AppAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Reads the Android call log into this app's call records.
 */
public class CallLogTool {

    /**
     * Copies the time and duration of the newest call log entry whose number or numberlabel equals
     * mobile into record. If nothing matches or anything fails, record is left unchanged.
     */
    public static void getCallLog(Context context, String mobile, RecordTb record) {

        long startTime = System.currentTimeMillis();
        Cursor localCursor = null;
        String where = "numberlabel=? or number=?";
        String limit = "1";
        String[] selectionArgs = {mobile, mobile};
        String sortOrder = "date DESC";
        String[] columns = {"date", "duration"};
        // Without the call log permission the query throws a SecurityException, which the catch
        // below swallows.
        try {
            // From API 26 the selection, arguments and sort order go in a Bundle, and the row
            // limit goes in a "limit" URI parameter. Older versions append the limit to the sort
            // order, giving "date DESC limit 1".
            if (Build.VERSION.SDK_INT >= 26) {
                Bundle queryArgs = new Bundle();
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, where);
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);

                Uri queryUri = CallLog.Calls.CONTENT_URI;
                Uri uri = queryUri.buildUpon().appendQueryParameter("limit", limit).build();
                localCursor = context.getContentResolver().query(uri, columns, queryArgs, null);
            } else {
                localCursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, columns, where, selectionArgs, sortOrder + " limit " + limit);
            }

            if (localCursor != null) {

                if (localCursor.moveToNext()) {

                    long date = localCursor.getLong(localCursor.getColumnIndexOrThrow(columns[0]));
                    long second = localCursor.getLong(localCursor.getColumnIndexOrThrow(columns[1]));

                    // Call log dates are epoch milliseconds, formatted here to match the other
                    // record times.
                    String record_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
                    LogUtils.log("联系时间:" + second + "--->" + record_time);
                    record.setRecord_time(record_time);
                    record.setSeconds((int) second);


                }
            }
        } catch (Exception localException) {
            // 查询失败时忽略，游标在 finally 中关闭
        } finally {
            if (localCursor != null) {
                localCursor.close();
            }
            long stopTime = System.currentTimeMillis();
            LogUtils.log("查询系统通讯录花费的时间" + (stopTime - startTime) + "毫秒");
        }

    }

    /**
     * Imports incoming, missed and rejected calls newer than the stored start time. Each call is
     * linked to a contact when its number matches one; the records are then saved and uploaded,
     * and a refresh is posted.
     */
    public static void getContentCallLog(Context context) {
        long startRecordTime_t = PrefsHelper.getCallLogStartTime();
        DateTime now_t = DateTime.now();
        String now = now_t.toString("yyyy-MM-dd HH:mm:ss");
        long startRawId = 0;
        // On the first run the start is set to now, so calls made before the first import are
        // never read.
        if (startRecordTime_t == 0) {
            startRecordTime_t = now_t.getMillis();
            PrefsHelper.setCallLogStartTime(now_t.getMillis());
        }

        String[] projection = new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE};

        // 1-呼入，3-未接，5-拒接
        String where = "date>?  and (type = ?  or type = ?  or type = ? ) ";
        // The date is compared as epoch milliseconds. The strict ">" stops the call whose time was
        // saved last from being imported again.
        String[] whereArgs = new String[]{startRecordTime_t + "", "1", "3", "5"};

        // DEFAULT_SORT_ORDER lists newest first, so the first row carries the latest date.
        Cursor cursor = context.getContentResolver().query(
                CallLog.Calls.CONTENT_URI,
                projection,
                where, whereArgs,
                CallLog.Calls.DEFAULT_SORT_ORDER);

        LogUtils.e("CallLog", "cursor count:" + cursor.getCount());

        List<RecordTb> recordTbs = new ArrayList<>();
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
            String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
            long dateL = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
            String record_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dateL));
            int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
            int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
            // That newest date becomes the lower bound for the next run.
            if (startRawId == 0) startRawId = dateL;
            LogUtils.e("CallLog", "Call log: \nname: " + name + "\ndate: " + record_time + "\nphone number: " + number + "\ntype: " + type + "\nduration: " + duration + "\n");

            MobileTb mobileTb = ContactDataBase.getInstance().mobileDao().selectMobileDataByPhoneNumber(number);
            if (mobileTb != null) {
                RecordTb recordTb = new RecordTb();
                recordTb.setRecord_uuid(UuidUtil.generate());//记录uuid
                recordTb.setContact_uuid(mobileTb.getContact_uuid());//所属联系人
                recordTb.setMobile(new Gson().toJson(mobileTb));//本次联系方式
                recordTb.setRecord_time(record_time);//通讯时间
                recordTb.setRecord_type("1");
                recordTb.setSeconds(duration);//通信秒数
                recordTb.setNote("");//本次通信笔记
                recordTb.setImages("");//本次记录照片
                recordTb.setCreate_time(now);
                recordTb.setUpdate_time(now);
                recordTb.setIs_call(1);
                recordTb.setIs_record(0);
                recordTb.setLink_status(1);
                // Only type 1 counts as connected, so missed and rejected calls get 0 seconds and
                // link_status 0. is_answer is 1 in every case.
                if (type != 1) {
                    recordTb.setSeconds(0);
                    recordTb.setLink_status(0);
                }
                recordTb.setIs_answer(1);
                recordTbs.add(recordTb);
            } else {
                // 取出电话号码的前七位
                String mobileHeader = "";
                // For an unknown number, only +86 is stripped. The first seven characters, or all
                // of them when shorter, form the prefix looked up in the phones table.
                String mobileTemp = number.replace("+86","");
                if (!TextUtils.isEmpty(mobileTemp)) {

                        if(mobileTemp.length()>=7) {
                            mobileHeader = mobileTemp.substring(0, 7);
                        }else{
                            mobileHeader = mobileTemp;
                        }

                }

                String sql2 = "select p.id,p.number,p.type,p.region_id,r.province,r.city,r.zip_code,r.area_code from phones p left join regions r on p.region_id=r.id where p.number=?";

                SimpleSQLiteQuery query2 = new SimpleSQLiteQuery(sql2, new Object[]{mobileHeader});
                PhoneTb phoneTb = PhoneDataBase.getInstance().getPhoneDao().queryPhone(query2);
                MobileTb mobileTb2 = new MobileTb();
                mobileTb2.setContent(number);
                mobileTb2.setField_type("mobile");
                // Without a table hit, the number is stored with only content and field_type set.
                if (phoneTb != null) {
                    mobileTb2.setMobile_prov(phoneTb.getProvince());
                    mobileTb2.setMobile_city(phoneTb.getCity());
                    mobileTb2.setIsp(phoneTb.getType() + "");
                }

                RecordTb recordTb = new RecordTb();
                recordTb.setRecord_uuid(UuidUtil.generate());//记录uuid
                // An empty contact uuid keeps calls from unknown numbers as records with no
                // contact.
                recordTb.setContact_uuid("");//所属联系人
                recordTb.setMobile(new Gson().toJson(mobileTb2));//本次联系方式
                recordTb.setRecord_time(record_time);//通讯时间
                recordTb.setRecord_type("1");
                recordTb.setSeconds(duration);//通信秒数
                recordTb.setNote("");//本次通信笔记
                recordTb.setImages("");//本次记录照片
                recordTb.setCreate_time(now);
                recordTb.setUpdate_time(now);
                recordTb.setIs_call(1);
                recordTb.setIs_record(0);
                recordTb.setLink_status(1);
                if (type != 1) {
                    recordTb.setSeconds(0);
                    recordTb.setLink_status(0);
                }
                recordTb.setIs_answer(1);
                recordTbs.add(recordTb);
            }
        }
        cursor.close();
        if (recordTbs.size() > 0) {
            // The bound only advances when a call was imported, since every row yields a record,
            // so a run with no new calls keeps the old bound.
            PrefsHelper.setCallLogStartTime(startRawId == 0 ? now_t.getMillis() : startRawId);
            ContactDataBase.getInstance().recordDao().insert(recordTbs);
            AppAnalytics.getInstance().uploadRecords(recordTbs);
            LiveEventBus.get("live_event_bus_key_refresh").post(true);
        }
    }

    /**
     * Logs up to the first 20 entries of the whole call log, newest first, with no filter. It
     * writes nothing and does not touch the stored start time.
     */
    public static void getContentCallLogByNearly(Context context) {
        long startRecordTime_t = PrefsHelper.getCallLogStartTime();
        DateTime now_t = DateTime.now();
        String now = now_t.toString("yyyy-MM-dd HH:mm:ss");
        if (startRecordTime_t == 0) {
            startRecordTime_t = now_t.getMillis();
        }

        String startRecordTime = 1655450157 + "000" + "";

        String where = null;
        String[] whereArgs = null;

        Cursor cursor = context.getContentResolver().query(
                CallLog.Calls.CONTENT_URI,
                null,
                where, whereArgs,
                CallLog.Calls.DEFAULT_SORT_ORDER);

        LogUtils.e("CallLog", "cursor count:" + cursor.getCount());

        int i = 0;
        while (cursor.moveToNext() && i < 20) {
            i++;
            String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));
            String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
            long dateL = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
            String record_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dateL));
            int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
            int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
            LogUtils.e("CallLog", "Call log: \nname: " + name + "\ndate: " + record_time + "\nphone number: " + number + "\ntype: " + type + "\nduration: " + duration + "\n");
        }
        cursor.close();
    }

}
