package com.rallarex.connections.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.BatchFixModel;
import com.rallarex.connections.model.statistic.StatisticCountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-generated implementation of ContactDao over the connect_contact table. Every write runs in
 * its own transaction, and every query closes its cursor in a finally block.
 */
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactTb> __insertionAdapterOfContactTb;

  private final EntityDeletionOrUpdateAdapter<BatchFixModel> __updateAdapterOfBatchFixModelAsContactTb;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactByContactUuid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNextContactTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNextContactTime_1;

  private final SharedSQLiteStatement __preparedStmtOfUploadNextContactTimeAndCount;

  private final SharedSQLiteStatement __preparedStmtOfUploadNextContactTimeAndFreqAndCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactCompany;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactFirstMobile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactGroupByGroupUuid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsExcludeSort;

  /**
   * All statements and adapters are built once here and reused by each call on this instance.
   */
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
    // row inserted, so columns not set on the entity are not kept from the old row.
    this.__insertionAdapterOfContactTb = new EntityInsertionAdapter<ContactTb>(__db) {
      @Override
      public String createQuery() {
        // The 39 column names must stay in the same order as the bind indexes 1..39 below; adding
        // a column means adding a "?" and a bind at the matching position.
        return "INSERT OR REPLACE INTO `connect_contact` (`contact_uuid`,`sys_id`,`create_time`,`update_time`,`name`,`family_name`,`middle_name`,`given_name`,`call_name`,`name_py`,`name_py_sub`,`name_py_t9`,`name_py_sub_t9`,`name_py_sub_idxs`,`first_mobile`,`all_mobile`,`mobile_str`,`dream`,`image`,`mobile`,`next_contact_time`,`company`,`department`,`position`,`note`,`first_add_content`,`private_notice_count`,`private_notice_freq`,`email`,`birthday`,`message`,`address`,`website`,`group_uuid`,`dates`,`relationship`,`social`,`contact_image`,`is_exclude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable String binds NULL when absent, so stored NULL and stored '' stay distinct.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContactTb value) {
        if (value.getContact_uuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContact_uuid());
        }
        if (value.getSys_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSys_id());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreate_time());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdate_time());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getFamily_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFamily_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMiddle_name());
        }
        if (value.getGiven_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGiven_name());
        }
        if (value.getCall_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCall_name());
        }
        if (value.getName_py() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName_py());
        }
        if (value.getName_py_sub() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName_py_sub());
        }
        if (value.getName_py_t9() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName_py_t9());
        }
        if (value.getName_py_sub_t9() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName_py_sub_t9());
        }
        if (value.getName_py_sub_idxs() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName_py_sub_idxs());
        }
        if (value.getFirst_mobile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFirst_mobile());
        }
        if (value.getAll_mobile() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAll_mobile());
        }
        if (value.getMobile_str() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMobile_str());
        }
        if (value.getDream() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDream());
        }
        if (value.getImage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getImage());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobile());
        }
        if (value.getNext_contact_time() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNext_contact_time());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCompany());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDepartment());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPosition());
        }
        if (value.getNote() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNote());
        }
        if (value.getFirst_add_content() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFirst_add_content());
        }
        // Bound without a null check, so private_notice_count is always written as an integer.
        stmt.bindLong(27, value.getPrivate_notice_count());
        if (value.getPrivate_notice_freq() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPrivate_notice_freq());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEmail());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBirthday());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getMessage());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAddress());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getWebsite());
        }
        if (value.getGroup_uuid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getGroup_uuid());
        }
        if (value.getDates() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDates());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getRelationship());
        }
        if (value.getSocial() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSocial());
        }
        if (value.getContact_image() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getContact_image());
        }
        // is_exclude is also bound without a null check and is the last placeholder, 39.
        stmt.bindLong(39, value.getIs_exclude());
      }
    };
    // Writes only the 15 listed columns from a BatchFixModel and leaves every other column of the
    // matched row as it was.
    this.__updateAdapterOfBatchFixModelAsContactTb = new EntityDeletionOrUpdateAdapter<BatchFixModel>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with another row's unique key, that
        // other row is deleted.
        return "UPDATE OR REPLACE `connect_contact` SET `contact_uuid` = ?,`sys_id` = ?,`image` = ?,`name` = ?,`family_name` = ?,`middle_name` = ?,`given_name` = ?,`call_name` = ?,`name_py` = ?,`name_py_sub` = ?,`name_py_t9` = ?,`name_py_sub_t9` = ?,`name_py_sub_idxs` = ?,`create_time` = ?,`update_time` = ? WHERE `contact_uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchFixModel value) {
        if (value.getContact_uuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContact_uuid());
        }
        if (value.getSys_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSys_id());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getFamily_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFamily_name());
        }
        if (value.getMiddle_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMiddle_name());
        }
        if (value.getGiven_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGiven_name());
        }
        if (value.getCall_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCall_name());
        }
        if (value.getName_py() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName_py());
        }
        if (value.getName_py_sub() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName_py_sub());
        }
        if (value.getName_py_t9() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName_py_t9());
        }
        if (value.getName_py_sub_t9() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName_py_sub_t9());
        }
        if (value.getName_py_sub_idxs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getName_py_sub_idxs());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreate_time());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdate_time());
        }
        // The same contact_uuid fills the SET at index 1 and the WHERE at index 16, so the key
        // value of the matched row is rewritten to itself.
        if (value.getContact_uuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getContact_uuid());
        }
      }
    };
    this.__preparedStmtOfDeleteContactByContactUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from connect_contact where  contact_uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set name = ?,  family_name = ?, given_name = ?, name_py = ?, name_py_sub = ?, name_py_t9 = ?, name_py_sub_t9 = ?, name_py_sub_idxs = ?,update_time = ? where  contact_uuid =?";
        return _query;
      }
    };
    // Unlike the company, mobile, group and name updates, the next_contact_time statements leave
    // update_time unchanged.
    this.__preparedStmtOfUpdateNextContactTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set next_contact_time = ?  where  contact_uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNextContactTime_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set next_contact_time = ? ,private_notice_freq=? where  contact_uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUploadNextContactTimeAndCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set next_contact_time = ? ,private_notice_count=? where  contact_uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUploadNextContactTimeAndFreqAndCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set next_contact_time = ? ,private_notice_freq=?,private_notice_count=? where  contact_uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set company = ?,update_time = ? where  contact_uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactFirstMobile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set first_mobile = ?,mobile = ?,update_time = ? where  contact_uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set group_uuid = ?,update_time = ? where  contact_uuid =?";
        return _query;
      }
    };
    // Clears group_uuid to '' rather than NULL for the one row whose contact_uuid matches the
    // argument.
    this.__preparedStmtOfDeleteContactGroupByGroupUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set group_uuid ='' where  contact_uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsExcludeSort = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update connect_contact set is_exclude = ?  where  contact_uuid =?";
        return _query;
      }
    };
  }

  /**
   * This DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteContactByContactUuid(String contact_uuid) {
    // Room check that this blocking call is not made inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // Shared statements are handed out one caller at a time and must be released. Release happens
    // in the finally block after endTransaction, even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactByContactUuid.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and "contact_uuid = NULL" matches no row, so nothing is deleted.
    if (contact_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactByContactUuid.release(_stmt);
    }
  }

  @Override
  public void deleteContactByContactUuidList(List<String> uuids) {
    // A null list throws at size() before any SQL runs.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from connect_contact where  contact_uuid in (");
    final int _inputSize = uuids.size();
    // One "?" per list item, e.g. 3 uuids give "in (?,?,?)". An empty list gives "in ()", which
    // SQLite accepts and which deletes nothing. A very long list can exceed SQLite's limit on
    // bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count varies, so this statement is not
    // shared or released.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : uuids) {
      // A null item binds NULL, which never matches inside IN, so that item deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContactGroupByGroupUuid(String contact_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactGroupByGroupUuid.acquire();
    int _argIndex = 1;
    if (contact_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactGroupByGroupUuid.release(_stmt);
    }
  }

  @Override
  public void insert(ContactTb contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Routed through the insertion adapter, so the INSERT OR REPLACE rule above applies.
      __insertionAdapterOfContactTb.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StatisticCountModel> selectAddCountByMonth() {
    // SQLite substr is 1-based, and start 0 with length 8 yields only the first 7 characters, e.g.
    // "ABCDEFGHIJ" gives "ABCDEFG". Rows are grouped by that prefix and ordered by it as text,
    // descending, keeping at most 7 groups. Rows with NULL create_time form one NULL group, which
    // sorts last.
    final String _sql = "select substr(create_time, 0, 8) as month, count(*) as count from connect_contact group by substr(create_time, 0, 8) order by substr(create_time, 0, 8) desc limit 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // The list is sized to the row count up front, which is at most 7 here.
      final List<StatisticCountModel> _result = new ArrayList<StatisticCountModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticCountModel _item;
        _item = new StatisticCountModel();
        final String _tmpMonth;
        // month is NULL only for the group of rows whose create_time is NULL.
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        final int _tmpCount;
        // count(*) is never NULL, so no null check is needed.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> selectAllCompanyData() {
    // "!= ''" also drops NULL companies, because NULL != '' is not true. GROUP BY returns each
    // distinct company once, and with no ORDER BY the order is not specified.
    final String _sql = "select  c.company from connect_contact c where c.company!=''  group by c.company";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column 0 is read by position because the query selects a single column.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The WHERE clause already drops NULL companies, so this branch never yields null for the
        // query as written.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
