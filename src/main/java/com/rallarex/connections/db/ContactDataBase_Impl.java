/*
 * Defines and checks the SQLite schema of the contacts database and hands out its data-access
 * objects. createOpenHelper wraps a RoomOpenHelper delegate at schema version 7. That delegate
 * creates nine tables, drops them on a destructive migration, checks each table's live structure
 * against an expected description, and forwards create, open and destructive-migration events to
 * any registered callbacks. createInvalidationTracker names the same nine tables so change
 * notifications cover them, and clearAllTables empties them in one transaction. The table list is
 * repeated in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, and all five must stay in step when a table is added, renamed or removed.
 */
package com.rallarex.connections.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rallarex.connections.db.dao.ContactDao;
import com.rallarex.connections.db.dao.ContactDao_Impl;
import com.rallarex.connections.db.dao.FieldDao;
import com.rallarex.connections.db.dao.FieldDao_Impl;
import com.rallarex.connections.db.dao.GroupDao;
import com.rallarex.connections.db.dao.GroupDao_Impl;
import com.rallarex.connections.db.dao.LabelDao;
import com.rallarex.connections.db.dao.LabelDao_Impl;
import com.rallarex.connections.db.dao.LabelRefDao;
import com.rallarex.connections.db.dao.LabelRefDao_Impl;
import com.rallarex.connections.db.dao.MobileDao;
import com.rallarex.connections.db.dao.MobileDao_Impl;
import com.rallarex.connections.db.dao.QuickContactDao;
import com.rallarex.connections.db.dao.QuickContactDao_Impl;
import com.rallarex.connections.db.dao.QuickRecordDao;
import com.rallarex.connections.db.dao.QuickRecordDao_Impl;
import com.rallarex.connections.db.dao.RecordDao;
import com.rallarex.connections.db.dao.RecordDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDataBase_Impl extends ContactDataBase {
  // Each DAO field starts null and is set at most once, by its getter, while the getter holds this
  // instance's lock. Being volatile lets a getter's unlocked first read see a fully built object
  // that another thread published.
  private volatile FieldDao _fieldDao;

  private volatile GroupDao _groupDao;

  private volatile ContactDao _contactDao;

  private volatile LabelDao _labelDao;

  private volatile LabelRefDao _labelRefDao;

  private volatile RecordDao _recordDao;

  private volatile MobileDao _mobileDao;

  private volatile QuickContactDao _quickContactDao;

  // Backs quickContactRecordDao(), whose name differs from this field's.
  private volatile QuickRecordDao _quickRecordDao;

  // Builds the helper that opens the database file. Room calls the delegate's hooks while opening,
  // depending on whether the file is new, older than version 7 or already current.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 given to Delegate is the schema version that Room compares with the stored version to
    // decide whether migrations run. The first string passed after the delegate is the same value
    // that createAllTables writes into room_master_table, and Room checks the stored value on
    // open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Room runs this for a new database file, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS keeps a repeat run from failing on tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL flags private_notice_count and is_exclude carry DEFAULT 0, so an insert
        // that omits them stores 0. The matching Column entries in onValidateSchema give the
        // default as the text "0", and the two must agree or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connect_contact` (`contact_uuid` TEXT NOT NULL, `sys_id` TEXT, `create_time` TEXT, `update_time` TEXT, `name` TEXT, `family_name` TEXT, `middle_name` TEXT, `given_name` TEXT, `call_name` TEXT, `name_py` TEXT, `name_py_sub` TEXT, `name_py_t9` TEXT, `name_py_sub_t9` TEXT, `name_py_sub_idxs` TEXT, `first_mobile` TEXT, `all_mobile` TEXT, `mobile_str` TEXT, `dream` TEXT, `image` TEXT, `mobile` TEXT, `next_contact_time` TEXT, `company` TEXT, `department` TEXT, `position` TEXT, `note` TEXT, `first_add_content` TEXT, `private_notice_count` INTEGER NOT NULL DEFAULT 0, `private_notice_freq` TEXT, `email` TEXT, `birthday` TEXT, `message` TEXT, `address` TEXT, `website` TEXT, `group_uuid` TEXT, `dates` TEXT, `relationship` TEXT, `social` TEXT, `contact_image` TEXT, `is_exclude` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`contact_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connect_group` (`group_uuid` TEXT NOT NULL, `sys_id` TEXT, `group_name` TEXT, `notice_freq` TEXT, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`group_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connect_field` (`field_uuid` TEXT NOT NULL, `field_title` TEXT, `field_type` TEXT, `field_order` INTEGER NOT NULL, `is_sys` INTEGER NOT NULL, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`field_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connect_label` (`label_uuid` TEXT NOT NULL, `label_name` TEXT, `label_color` TEXT, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`label_uuid`))");
        // The two-column primary key allows one row per contact and label pair. Inserting the same
        // pair twice breaks the key, unless the DAO statement resolves the conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connect_contact_label_ref` (`contact_uuid` TEXT NOT NULL, `label_uuid` TEXT NOT NULL, PRIMARY KEY(`contact_uuid`, `label_uuid`))");
        // Here mobile is NOT NULL, unlike the mobile columns of the other tables, so a quick
        // contact cannot be stored without a number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_contact` (`uuid` TEXT NOT NULL, `mobile` TEXT NOT NULL, `isp` TEXT, `mobile_prov` TEXT, `mobile_city` TEXT, `next_contact_time` TEXT, `create_time` TEXT, PRIMARY KEY(`uuid`))");
        // seconds has DEFAULT 0 in this table, but in connect_record below it has none. Validation
        // mirrors that difference, with "0" here and null there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quick_contact_record` (`record_uuid` TEXT NOT NULL, `uuid` TEXT NOT NULL, `record_time` TEXT, `seconds` INTEGER NOT NULL DEFAULT 0, `mobile` TEXT, `link_status` INTEGER NOT NULL, `create_time` TEXT, `update_time` TEXT, PRIMARY KEY(`record_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connect_record` (`record_uuid` TEXT NOT NULL, `contact_uuid` TEXT, `mobile` TEXT, `record_time` TEXT, `record_type` TEXT, `seconds` INTEGER NOT NULL, `note` TEXT, `images` TEXT, `create_time` TEXT, `update_time` TEXT, `is_call` INTEGER NOT NULL, `is_record` INTEGER NOT NULL, `link_status` INTEGER NOT NULL, `is_answer` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`record_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `connect_contact_mobile` (`uuid` TEXT NOT NULL, `contact_uuid` TEXT, `content` TEXT, `isp` TEXT, `is_default` INTEGER NOT NULL, `mobile_prov` TEXT, `mobile_city` TEXT, `field_uuid` TEXT, `field_type` TEXT, `field_title` TEXT, `orderby` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Room's bookkeeping table. It is not one of the entity tables, so dropAllTables,
        // clearAllTables and the invalidation tracker leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps exactly one row, so rerunning creation
        // overwrites the stored hash rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8dbf1e47cf2273ee27a151168a0fec2')");
      }

      // Runs only on a destructive migration and deletes every entity table with its data. Room
      // then calls createAllTables, which also rewrites the room_master_table row that this method
      // leaves in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `connect_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `connect_group`");
        _db.execSQL("DROP TABLE IF EXISTS `connect_field`");
        _db.execSQL("DROP TABLE IF EXISTS `connect_label`");
        _db.execSQL("DROP TABLE IF EXISTS `connect_contact_label_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `quick_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `quick_contact_record`");
        _db.execSQL("DROP TABLE IF EXISTS `connect_record`");
        _db.execSQL("DROP TABLE IF EXISTS `connect_contact_mobile`");
        // mCallbacks is null when no callbacks were registered. Each callback is told after all
        // nine tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables, for a new database file. It only forwards the event, so
      // callbacks can seed data into the empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before anything else, so code run from the callbacks below
        // can reach it through this instance.
        mDatabase = _db;
        // Sets up change tracking on this connection before the callbacks run, so writes made by a
        // callback are already reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops the triggers that keep full-text-search tables in sync before migrations alter
      // tables. No such tables appear here, since the shadow-table map in
      // createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected structure of each table, reads the live one and compares them,
      // stopping at the first table that differs. Room uses a false result to fail the open,
      // reporting the message's Expected and Found parts, so any edit to a CREATE statement needs
      // the same edit here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 39 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(39);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 for none, 1 for the first key column) and default value as SQL text.
        _columnsContact.put("contact_uuid", new TableInfo.Column("contact_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("sys_id", new TableInfo.Column("sys_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("given_name", new TableInfo.Column("given_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("call_name", new TableInfo.Column("call_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name_py", new TableInfo.Column("name_py", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name_py_sub", new TableInfo.Column("name_py_sub", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name_py_t9", new TableInfo.Column("name_py_t9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name_py_sub_t9", new TableInfo.Column("name_py_sub_t9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name_py_sub_idxs", new TableInfo.Column("name_py_sub_idxs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("first_mobile", new TableInfo.Column("first_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("all_mobile", new TableInfo.Column("all_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("mobile_str", new TableInfo.Column("mobile_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("dream", new TableInfo.Column("dream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("next_contact_time", new TableInfo.Column("next_contact_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("first_add_content", new TableInfo.Column("first_add_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("private_notice_count", new TableInfo.Column("private_notice_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("private_notice_freq", new TableInfo.Column("private_notice_freq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("group_uuid", new TableInfo.Column("group_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("dates", new TableInfo.Column("dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("social", new TableInfo.Column("social", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contact_image", new TableInfo.Column("contact_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("is_exclude", new TableInfo.Column("is_exclude", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no foreign keys or indices are expected. An index created on
        // this table by other means would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("connect_contact", _columnsContact, _foreignKeysContact, _indicesContact);
        // Reads the structure that the open database actually has for this table, to compare with
        // the expected one just built.
        final TableInfo _existingContact = TableInfo.read(_db, "connect_contact");
        // A mismatch returns at once, so later tables are not checked until this one is fixed.
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "connect_contact(com.rallarex.connections.db.entity.ContactTb).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // The same pattern for connect_group: 6 columns, group_uuid as the only key.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsGroup.put("group_uuid", new TableInfo.Column("group_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("sys_id", new TableInfo.Column("sys_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("notice_freq", new TableInfo.Column("notice_freq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo("connect_group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "connect_group");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "connect_group(com.rallarex.connections.db.entity.GroupTb).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // field_order and is_sys are NOT NULL with no default, matching the CREATE statement, so
        // each insert must supply them.
        final HashMap<String, TableInfo.Column> _columnsField = new HashMap<String, TableInfo.Column>(7);
        _columnsField.put("field_uuid", new TableInfo.Column("field_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("field_title", new TableInfo.Column("field_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("field_type", new TableInfo.Column("field_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("field_order", new TableInfo.Column("field_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("is_sys", new TableInfo.Column("is_sys", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsField.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoField = new TableInfo("connect_field", _columnsField, _foreignKeysField, _indicesField);
        final TableInfo _existingField = TableInfo.read(_db, "connect_field");
        if (!_infoField.equals(_existingField)) {
          return new RoomOpenHelper.ValidationResult(false, "connect_field(com.rallarex.connections.db.entity.FieldTb).\n"
                  + " Expected:\n" + _infoField + "\n"
                  + " Found:\n" + _existingField);
        }
        // The same pattern for connect_label: 5 columns, label_uuid as the only key.
        final HashMap<String, TableInfo.Column> _columnsLabel = new HashMap<String, TableInfo.Column>(5);
        _columnsLabel.put("label_uuid", new TableInfo.Column("label_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("label_name", new TableInfo.Column("label_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("label_color", new TableInfo.Column("label_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabel = new TableInfo("connect_label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        final TableInfo _existingLabel = TableInfo.read(_db, "connect_label");
        if (!_infoLabel.equals(_existingLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "connect_label(com.rallarex.connections.db.entity.LabelTb).\n"
                  + " Expected:\n" + _infoLabel + "\n"
                  + " Found:\n" + _existingLabel);
        }
        // Key positions 1 and 2 say contact_uuid comes first in the two-column key, matching
        // PRIMARY KEY(contact_uuid, label_uuid). Swapping them changes the expected key and fails
        // validation.
        final HashMap<String, TableInfo.Column> _columnsLabelRefTb = new HashMap<String, TableInfo.Column>(2);
        _columnsLabelRefTb.put("contact_uuid", new TableInfo.Column("contact_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabelRefTb.put("label_uuid", new TableInfo.Column("label_uuid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabelRefTb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabelRefTb = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabelRefTb = new TableInfo("connect_contact_label_ref", _columnsLabelRefTb, _foreignKeysLabelRefTb, _indicesLabelRefTb);
        final TableInfo _existingLabelRefTb = TableInfo.read(_db, "connect_contact_label_ref");
        if (!_infoLabelRefTb.equals(_existingLabelRefTb)) {
          return new RoomOpenHelper.ValidationResult(false, "connect_contact_label_ref(com.rallarex.connections.db.entity.LabelRefTb).\n"
                  + " Expected:\n" + _infoLabelRefTb + "\n"
                  + " Found:\n" + _existingLabelRefTb);
        }
        // Both uuid (the key) and mobile are flagged NOT NULL here, matching the quick_contact
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsQuickContact = new HashMap<String, TableInfo.Column>(7);
        _columnsQuickContact.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickContact.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickContact.put("isp", new TableInfo.Column("isp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickContact.put("mobile_prov", new TableInfo.Column("mobile_prov", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickContact.put("mobile_city", new TableInfo.Column("mobile_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickContact.put("next_contact_time", new TableInfo.Column("next_contact_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickContact.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickContact = new TableInfo("quick_contact", _columnsQuickContact, _foreignKeysQuickContact, _indicesQuickContact);
        final TableInfo _existingQuickContact = TableInfo.read(_db, "quick_contact");
        if (!_infoQuickContact.equals(_existingQuickContact)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_contact(com.rallarex.connections.db.entity.QuickContactTb).\n"
                  + " Expected:\n" + _infoQuickContact + "\n"
                  + " Found:\n" + _existingQuickContact);
        }
        // The 8 columns of quick_contact_record. Only seconds carries a default.
        final HashMap<String, TableInfo.Column> _columnsQuickRecord = new HashMap<String, TableInfo.Column>(8);
        _columnsQuickRecord.put("record_uuid", new TableInfo.Column("record_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickRecord.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickRecord.put("record_time", new TableInfo.Column("record_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickRecord.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickRecord.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickRecord.put("link_status", new TableInfo.Column("link_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickRecord.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickRecord.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickRecord = new TableInfo("quick_contact_record", _columnsQuickRecord, _foreignKeysQuickRecord, _indicesQuickRecord);
        final TableInfo _existingQuickRecord = TableInfo.read(_db, "quick_contact_record");
        if (!_infoQuickRecord.equals(_existingQuickRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "quick_contact_record(com.rallarex.connections.db.entity.QuickRecordTb).\n"
                  + " Expected:\n" + _infoQuickRecord + "\n"
                  + " Found:\n" + _existingQuickRecord);
        }
        // The 14 columns of connect_record. Here seconds is NOT NULL without a default, while
        // is_answer has default "0".
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(14);
        _columnsRecord.put("record_uuid", new TableInfo.Column("record_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("contact_uuid", new TableInfo.Column("contact_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("record_time", new TableInfo.Column("record_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("record_type", new TableInfo.Column("record_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("seconds", new TableInfo.Column("seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("create_time", new TableInfo.Column("create_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("is_call", new TableInfo.Column("is_call", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("is_record", new TableInfo.Column("is_record", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("link_status", new TableInfo.Column("link_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecord.put("is_answer", new TableInfo.Column("is_answer", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo("connect_record", _columnsRecord, _foreignKeysRecord, _indicesRecord);
        final TableInfo _existingRecord = TableInfo.read(_db, "connect_record");
        if (!_infoRecord.equals(_existingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "connect_record(com.rallarex.connections.db.entity.RecordTb).\n"
                  + " Expected:\n" + _infoRecord + "\n"
                  + " Found:\n" + _existingRecord);
        }
        // The 11 columns of connect_contact_mobile. is_default and orderby are the only non-key
        // NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsMobile = new HashMap<String, TableInfo.Column>(11);
        _columnsMobile.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("contact_uuid", new TableInfo.Column("contact_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("isp", new TableInfo.Column("isp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("mobile_prov", new TableInfo.Column("mobile_prov", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("mobile_city", new TableInfo.Column("mobile_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("field_uuid", new TableInfo.Column("field_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("field_type", new TableInfo.Column("field_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("field_title", new TableInfo.Column("field_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMobile.put("orderby", new TableInfo.Column("orderby", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMobile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMobile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMobile = new TableInfo("connect_contact_mobile", _columnsMobile, _foreignKeysMobile, _indicesMobile);
        final TableInfo _existingMobile = TableInfo.read(_db, "connect_contact_mobile");
        if (!_infoMobile.equals(_existingMobile)) {
          return new RoomOpenHelper.ValidationResult(false, "connect_contact_mobile(com.rallarex.connections.db.entity.MobileTb).\n"
                  + " Expected:\n" + _infoMobile + "\n"
                  + " Found:\n" + _existingMobile);
        }
        // Reached only when all nine tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8dbf1e47cf2273ee27a151168a0fec2", "4fe3514a0bea8d2dbee2d039af7a2e08");
    // The helper configuration uses the database name from the Room configuration. A null name
    // gives an in-memory database, which is standard SupportSQLiteOpenHelper behaviour.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // opens the file. The callback above drives creation, migration and validation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes trigger change notifications for observing queries. A table left
  // out here would never invalidate the queries that read it.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text-search shadow tables or views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "connect_contact","connect_group","connect_field","connect_label","connect_contact_label_ref","quick_contact","quick_contact_record","connect_record","connect_contact_mobile");
  }

  // Deletes every row from the nine entity tables but keeps their structure and room_master_table.
  // Callers must be off the main thread, as the first statement checks.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opening the writable database here can trigger creation or migration first, through the
    // helper built in createOpenHelper.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the superclass so Room's own transaction bookkeeping sees it.
      // All nine deletes then commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `connect_contact`");
      _db.execSQL("DELETE FROM `connect_group`");
      _db.execSQL("DELETE FROM `connect_field`");
      _db.execSQL("DELETE FROM `connect_label`");
      _db.execSQL("DELETE FROM `connect_contact_label_ref`");
      _db.execSQL("DELETE FROM `quick_contact`");
      _db.execSQL("DELETE FROM `quick_contact_record`");
      _db.execSQL("DELETE FROM `connect_record`");
      _db.execSQL("DELETE FROM `connect_contact_mobile`");
      // Without this mark, the endTransaction in the finally block rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the connection never stays stuck in this transaction.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages back into the main file before it is
      // compacted. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, the one ended above was nested and compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single FieldDao for this database, creating it on the first call. The other DAO
  // getters below follow the same steps with their own field.
  @Override
  public FieldDao fieldDao() {
    // Fast path without locking once the field is set, relying on the volatile read.
    if (_fieldDao != null) {
      return _fieldDao;
    } else {
      // Locks on this instance, the same lock every DAO getter uses, so two threads racing on the
      // first call cannot each build an instance.
      synchronized(this) {
        // Checks again inside the lock, because another thread may have set the field between the
        // first check and taking the lock.
        if(_fieldDao == null) {
          _fieldDao = new FieldDao_Impl(this);
        }
        return _fieldDao;
      }
    }
  }

  // Lazily creates and caches the GroupDao in the same way.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Lazily creates and caches the ContactDao in the same way.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Lazily creates and caches the LabelDao in the same way.
  @Override
  public LabelDao labelDao() {
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          _labelDao = new LabelDao_Impl(this);
        }
        return _labelDao;
      }
    }
  }

  // Lazily creates and caches the LabelRefDao in the same way.
  @Override
  public LabelRefDao labelRefDao() {
    if (_labelRefDao != null) {
      return _labelRefDao;
    } else {
      synchronized(this) {
        if(_labelRefDao == null) {
          _labelRefDao = new LabelRefDao_Impl(this);
        }
        return _labelRefDao;
      }
    }
  }

  // Lazily creates and caches the RecordDao in the same way.
  @Override
  public RecordDao recordDao() {
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized(this) {
        if(_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }

  // Lazily creates and caches the MobileDao in the same way.
  @Override
  public MobileDao mobileDao() {
    if (_mobileDao != null) {
      return _mobileDao;
    } else {
      synchronized(this) {
        if(_mobileDao == null) {
          _mobileDao = new MobileDao_Impl(this);
        }
        return _mobileDao;
      }
    }
  }

  // Lazily creates and caches the QuickContactDao in the same way.
  @Override
  public QuickContactDao quickContactDao() {
    if (_quickContactDao != null) {
      return _quickContactDao;
    } else {
      synchronized(this) {
        if(_quickContactDao == null) {
          _quickContactDao = new QuickContactDao_Impl(this);
        }
        return _quickContactDao;
      }
    }
  }

  // Returns the cached QuickRecordDao held in _quickRecordDao, even though the method name says
  // quickContactRecordDao.
  @Override
  public QuickRecordDao quickContactRecordDao() {
    if (_quickRecordDao != null) {
      return _quickRecordDao;
    } else {
      synchronized(this) {
        if(_quickRecordDao == null) {
          _quickRecordDao = new QuickRecordDao_Impl(this);
        }
        return _quickRecordDao;
      }
    }
  }

  // Tells Room which type converter classes each DAO needs, so converters supplied to the builder
  // can be matched to these DAOs.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO interface, nine in all, each holding the list reported by that DAO's
    // implementation class. A new DAO needs its own entry here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FieldDao.class, FieldDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabelDao.class, LabelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LabelRefDao.class, LabelRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MobileDao.class, MobileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickContactDao.class, QuickContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuickRecordDao.class, QuickRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
