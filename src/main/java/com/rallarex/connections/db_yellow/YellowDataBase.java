package com.rallarex.connections.db_yellow;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.db.AssetScriptCallback;

/**
 * Read-only yellow pages of public service numbers. The table yellow(id, name, phone, category)
 * is filled from assets/yellow_pages.sql when the file is first opened; raise VERSION when that
 * script changes.
 */
public class YellowDataBase {

    private static final String NAME = "yellow_pages.db";
    private static final int VERSION = 1;

    private static volatile YellowDataBase INSTANCE;

    private final YellowDao yellowDao;

    private YellowDataBase() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(MyApplication.getAppContext())
                        .name(NAME)
                        .callback(new AssetScriptCallback(MyApplication.getAppContext(), VERSION,
                                "yellow_pages.sql", "yellow"))
                        .build());
        yellowDao = new YellowDao(helper);
    }

    public static YellowDataBase getInstance() {
        if (INSTANCE == null) {
            synchronized (YellowDataBase.class) {
                if (INSTANCE == null) {
                    INSTANCE = new YellowDataBase();
                }
            }
        }
        return INSTANCE;
    }

    public YellowDao getYellowDao() {
        return yellowDao;
    }
}
