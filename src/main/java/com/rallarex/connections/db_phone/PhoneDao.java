package com.rallarex.connections.db_phone;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw queries on the phones / regions tables. Each result column fills the PhoneTb field of the
 * same name; columns the query does not select leave their fields at the defaults.
 */
public class PhoneDao {

    private final SupportSQLiteOpenHelper helper;

    PhoneDao(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * The first row of the query, or null when there is none.
     */
    public PhoneTb queryPhone(SupportSQLiteQuery query) {
        return first(query);
    }

    public PhoneTb selectPhone(SupportSQLiteQuery query) {
        return first(query);
    }

    public List<PhoneTb> selectPhoneList(SupportSQLiteQuery query) {
        return list(query);
    }

    public List<PhoneTb> rawQuery(SupportSQLiteQuery query) {
        return list(query);
    }

    public List<PhoneTb> query(SupportSQLiteQuery query) {
        return list(query);
    }

    private PhoneTb first(SupportSQLiteQuery query) {
        try (Cursor cursor = helper.getReadableDatabase().query(query)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    private List<PhoneTb> list(SupportSQLiteQuery query) {
        try (Cursor cursor = helper.getReadableDatabase().query(query)) {
            List<PhoneTb> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(read(cursor));
            }
            return result;
        }
    }

    private static PhoneTb read(Cursor cursor) {
        PhoneTb phone = new PhoneTb();
        int index;
        if ((index = cursor.getColumnIndex("id")) != -1) {
            phone.setId(cursor.getInt(index));
        }
        if ((index = cursor.getColumnIndex("number")) != -1) {
            phone.setNumber(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("type")) != -1) {
            phone.setType(cursor.getInt(index));
        }
        if ((index = cursor.getColumnIndex("region_id")) != -1) {
            phone.setRegion_id(cursor.getInt(index));
        }
        if ((index = cursor.getColumnIndex("province")) != -1) {
            phone.setProvince(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("city")) != -1) {
            phone.setCity(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("zip_code")) != -1) {
            phone.setZip_code(cursor.getString(index));
        }
        if ((index = cursor.getColumnIndex("area_code")) != -1) {
            phone.setArea_code(cursor.getString(index));
        }
        return phone;
    }
}
