package com.rallarex.connections.db_yellow;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries on the yellow table, in the order the entries were listed.
 */
public class YellowDao {

    private static final String SELECT = "select id,name,phone,category from yellow";

    private final SupportSQLiteOpenHelper helper;

    YellowDao(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<YellowTb> selectYellowAll() {
        return list(SELECT + " order by id", new Object[0]);
    }

    /**
     * Entries whose name or phone matches the LIKE pattern (e.g. "%银行%", "%955%").
     */
    public List<YellowTb> selectYellowBySearch(String search) {
        return list(SELECT + " where name like ? or phone like ? order by id",
                new Object[]{search, search});
    }

    private List<YellowTb> list(String sql, Object[] args) {
        try (Cursor cursor = helper.getReadableDatabase().query(sql, args)) {
            List<YellowTb> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                YellowTb yellow = new YellowTb();
                yellow.setId(cursor.getInt(0));
                yellow.setName(cursor.getString(1));
                yellow.setPhone(cursor.getString(2));
                yellow.setCategory(cursor.getString(3));
                result.add(yellow);
            }
            return result;
        }
    }
}
