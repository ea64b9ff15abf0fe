package com.rallarex.connections.db_phone;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.db.AssetScriptCallback;

/**
 * Read-only lookup of the region and carrier of a mobile number by its first 7 digits. The
 * tables phones(id, number, type, region_id) and regions(id, province, city, zip_code, area_code)
 * are filled from assets/phone_regions.sql when the file is first opened; raise VERSION when that
 * script changes.
 */
public class PhoneDataBase {

    private static final String NAME = "phone_regions.db";
    private static final int VERSION = 1;

    private static volatile PhoneDataBase INSTANCE;

    private final PhoneDao phoneDao;

    private PhoneDataBase() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(MyApplication.getAppContext())
                        .name(NAME)
                        .callback(new AssetScriptCallback(MyApplication.getAppContext(), VERSION,
                                "phone_regions.sql", "phones", "regions"))
                        .build());
        phoneDao = new PhoneDao(helper);
    }

    public static PhoneDataBase getInstance() {
        if (INSTANCE == null) {
            synchronized (PhoneDataBase.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PhoneDataBase();
                }
            }
        }
        return INSTANCE;
    }

    public PhoneDao getPhoneDao() {
        return phoneDao;
    }
}
