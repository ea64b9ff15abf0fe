/*
 * Room database over nine entity classes at schema version 7. One lazily built instance is shared
 * through getInstance, and its file name depends on a stored prefix. clearDataBase closes that
 * instance so a later call can open the file for a different prefix. The migrations from 2 up to 7
 * are registered when the instance is built and run in order when an older file is opened. DAOs
 * are reached through the abstract accessors.
 */
package com.rallarex.connections.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.db.dao.ContactDao;
import com.rallarex.connections.db.dao.FieldDao;
import com.rallarex.connections.db.dao.GroupDao;
import com.rallarex.connections.db.dao.LabelDao;
import com.rallarex.connections.db.dao.LabelRefDao;
import com.rallarex.connections.db.dao.MobileDao;
import com.rallarex.connections.db.dao.QuickContactDao;
import com.rallarex.connections.db.dao.QuickRecordDao;
import com.rallarex.connections.db.dao.RecordDao;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelRefTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.entity.MobileTb;
import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.db.entity.QuickRecordTb;
import com.rallarex.connections.db.entity.RecordTb;

import app.util.PrefsHelper;

@Database(
        entities = {ContactTb.class,GroupTb.class, FieldTb.class, LabelTb.class, LabelRefTb.class,QuickContactTb.class,QuickRecordTb.class,RecordTb.class,MobileTb.class},
        version = 7,exportSchema=false
)
public abstract class ContactDataBase extends RoomDatabase {
    // Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
    // instance, as the double-checked locking in getInstance requires.
    private static volatile ContactDataBase INSTANCE;

    // The database file is named after the stored prefix; no instance is built while that prefix is empty.
    public static ContactDataBase getInstance() {
        if (INSTANCE == null) {
            synchronized (ContactDataBase.class) {
                // The null check is repeated inside the lock so two threads that both passed the
                // outer check still build only one instance.
                if (INSTANCE == null && !PrefsHelper.getDbPrefix().equals("")) {
                    // The file name is the prefix followed by a fixed suffix, so the prefix "u42"
                    // opens "u421Contactdb" and each prefix gets its own file.
                    INSTANCE = Room.databaseBuilder(MyApplication.getAppContext(), ContactDataBase.class, PrefsHelper.getDbPrefix() + "1Contactdb")
                            .addMigrations(migration2_3,migration3_4,migration4_5,migration5_6,migration6_7)
                            .build();
                }
            }
        }
        // Returns null while the prefix is empty, so callers must handle a missing database.
        return INSTANCE;
    }

    // Although this is an instance method, it acts on the shared static reference rather than on
    // the receiver.
    public void clearDataBase(){
        // This closes the cached instance and drops the reference. The next getInstance call builds
        // again using the prefix stored at that time.
        synchronized (ContactDataBase.class) {
            if (INSTANCE != null) {
                INSTANCE.close();
            }
            INSTANCE = null;
        }
    }

    // Each migration advances one version, so opening a version-4 file runs migration4_5,
    // migration5_6 and migration6_7 in that order to reach 7.
    public static final Migration migration2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE connect_contact" + " ADD COLUMN private_notice_freq TEXT DEFAULT ''");
        }
    };

    public static final Migration migration3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite requires a default when adding a NOT NULL column, so existing rows get 0 here
            // and 1 for link_status below.
            database.execSQL("ALTER TABLE connect_contact" + " ADD COLUMN private_notice_count INTEGER "+" NOT NULL DEFAULT 0  " );
            database.execSQL("ALTER TABLE connect_record" + " ADD COLUMN link_status INTEGER "+" NOT NULL DEFAULT 1  " );

            // After migrating, Room checks the schema against its entities, so the names, types,
            // nullability and primary keys here must match the corresponding entity or opening
            // fails.
            database.execSQL("CREATE TABLE quick_contact"+"(uuid TEXT "
                    + " NOT NULL,mobile TEXT "
                   + " NOT NULL DEFAULT '',isp TEXT "
                   + "  DEFAULT '',mobile_prov TEXT "
                   + " DEFAULT '',mobile_city TEXT "
                   + "  DEFAULT '',next_contact_time TEXT "
                   + " DEFAULT '',create_time TEXT "
                   + "  DEFAULT '',PRIMARY KEY(uuid))");

            database.execSQL("CREATE TABLE quick_contact_record"+"(record_uuid TEXT "
                    + " NOT NULL,uuid TEXT "
                    + " NOT NULL,record_time TEXT "
                    + "  DEFAULT '',seconds INTEGER "
                    + " NOT NULL DEFAULT 0,link_status INTEGER "
                    + " NOT NULL DEFAULT 1,mobile TEXT "
                    + " DEFAULT '',create_time TEXT "
                    + " DEFAULT '',update_time TEXT "
                    + " DEFAULT '',PRIMARY KEY(record_uuid))");
        }
    };
    public static final Migration migration4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE connect_record" + " ADD COLUMN is_answer INTEGER "+" NOT NULL DEFAULT 0  " );
        }
    };

    public static final Migration migration5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE connect_contact "+" ADD COLUMN contact_image TEXT "+" DEFAULT ''  " );
        }
    };

    public static final Migration migration6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // This step ends at 7, the version declared in the annotation; a further schema change
            // needs a new step from 7 and a higher declared version.
            database.execSQL("ALTER TABLE connect_contact" + " ADD COLUMN is_exclude INTEGER "+" NOT NULL DEFAULT 0  " );
        }
    };

    // Room generates the implementations, and each accessor returns the DAO bound to this
    // database.
    public abstract ContactDao contactDao();
    public abstract GroupDao groupDao();
    public abstract FieldDao fieldDao();
    public abstract LabelDao labelDao();
    public abstract LabelRefDao labelRefDao();
    public abstract QuickContactDao quickContactDao();
    public abstract QuickRecordDao quickContactRecordDao();
    public abstract RecordDao recordDao();
    public abstract MobileDao mobileDao();
}
