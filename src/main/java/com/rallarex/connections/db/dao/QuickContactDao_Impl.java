/*
 * Reads and writes the quick_contact table on behalf of the QuickContactDao interface, working
 * through one RoomDatabase. The constructor builds two insert adapters that write the same seven
 * columns: one maps QuickContactTb and the other maps ClipboardPhoneModel. It also builds three
 * reusable delete and update statements, which the matching methods acquire, bind and release.
 * Every write runs in its own transaction, and that transaction commits only if the statement
 * completes. Reads bind their arguments into a pooled query, walk the cursor and copy each column
 * into a new object, and they close the cursor and release the query in a finally block. One read
 * joins quick_contact_record to list contacts by their latest record.
 */
package com.rallarex.connections.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.model.ClipboardPhoneModel;
import com.rallarex.connections.model.ContactsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickContactDao_Impl implements QuickContactDao {
  // Every statement below is compiled against this database, and every write is wrapped in one of
  // its transactions.
  private final RoomDatabase __db;

  // Both insert overloads for QuickContactTb go through this adapter, so both use the same INSERT
  // OR REPLACE text and binding order.
  private final EntityInsertionAdapter<QuickContactTb> __insertionAdapterOfQuickContactTb;

  // Uses the same SQL and column order as the QuickContactTb adapter, so a ClipboardPhoneModel is
  // stored as an ordinary quick_contact row.
  private final EntityInsertionAdapter<ClipboardPhoneModel> __insertionAdapterOfClipboardPhoneModelAsQuickContactTb;

  // Compiled once and shared between calls; each method acquires it, binds fresh arguments and
  // releases it in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuickContactByMobile;

  // Both update statements set next_contact_time. This one is keyed by uuid and the next by
  // mobile, and in each the new time is placeholder 1 and the key is placeholder 2.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuickNextContactTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateQuickNextContactTimeByMobile;

  public QuickContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickContactTb = new EntityInsertionAdapter<QuickContactTb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a unique or primary key
        // deletes the old row first, so inserting the same key again overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `quick_contact` (`uuid`,`mobile`,`isp`,`mobile_prov`,`mobile_city`,`next_contact_time`,`create_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickContactTb value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobile());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsp());
        }
        if (value.getMobile_prov() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile_prov());
        }
        if (value.getMobile_city() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile_city());
        }
        if (value.getNext_contact_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNext_contact_time());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreate_time());
        }
      }
    };
    this.__insertionAdapterOfClipboardPhoneModelAsQuickContactTb = new EntityInsertionAdapter<ClipboardPhoneModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quick_contact` (`uuid`,`mobile`,`isp`,`mobile_prov`,`mobile_city`,`next_contact_time`,`create_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClipboardPhoneModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobile());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsp());
        }
        if (value.getMobile_prov() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobile_prov());
        }
        if (value.getMobile_city() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile_city());
        }
        if (value.getNext_contact_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNext_contact_time());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreate_time());
        }
      }
    };
    this.__preparedStmtOfDeleteQuickContactByMobile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null mobile is bound as NULL, and mobile = NULL is never true in SQL, so the delete
        // then removes nothing.
        final String _query = "delete from quick_contact where mobile =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuickNextContactTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update quick_contact set next_contact_time = ?  where  uuid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQuickNextContactTimeByMobile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update quick_contact set next_contact_time = ?  where  mobile =?";
        return _query;
      }
    };
  }

  // Every column is bound and read as a string, so this DAO registers no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteQuickContactByMobile(String mobile) {
    // This is Room's guard against running a blocking call inside a suspending transaction, and it
    // comes before any statement is touched.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block below hands it back whether or not
    // the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickContactByMobile.acquire();
    int _argIndex = 1;
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction rolls
    // the delete back rather than committing it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuickContactByMobile.release(_stmt);
    }
  }

  @Override
  public void deleteQuickContactByUuid(List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on every call because it has one placeholder per list element; for
    // example, three uuids give "in (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from quick_contact where uuid in (");
    // A null list throws NullPointerException here, before any SQL is compiled or run.
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this call and never pooled, because its text depends on the list size;
    // that is why there is no release below.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The binding position starts at 1 and goes up once per element, so positions match the
    // placeholder order. A null uuid binds NULL and matches no row.
    for (String _item : uuids) {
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
  public void insert(QuickContactTb tb) {
    __db.assertNotSuspendingTransaction();
    // Even a single insert gets a transaction, so a replace, which is a delete plus an insert,
    // commits as one unit.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuickContactTb.insert(tb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertByClipboard(List<ClipboardPhoneModel> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept.
      __insertionAdapterOfClipboardPhoneModelAsQuickContactTb.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuickContactTb> selectQuickContactByDelay(String beginTime, String endTime) {
    // Keeps rows with endTime <= next_contact_time < beginTime, compared as text: parameter 1
    // (beginTime) is the exclusive upper bound and parameter 2 (endTime) the inclusive lower
    // bound. With beginTime "B" and endTime "A", a row holding "A" is returned and one holding "B"
    // is not. Rows with an empty time are dropped, and so are NULL times, since NULL != '' is not
    // true.
    final String _sql = "select * from quick_contact where   next_contact_time !='' and next_contact_time<?  and next_contact_time>=?";
    // Takes a pooled query object with two argument slots; the finally block releases it back to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound here makes the comparison NULL for every row, so the result is an empty list.
    if (beginTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beginTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so column order in the table does not matter; a column missing
      // from the result makes the lookup throw.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfIsp = CursorUtil.getColumnIndexOrThrow(_cursor, "isp");
      final int _cursorIndexOfMobileProv = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_prov");
      final int _cursorIndexOfMobileCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_city");
      final int _cursorIndexOfNextContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_contact_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // Sized from the row count. No matches give an empty list, never null.
      final List<QuickContactTb> _result = new ArrayList<QuickContactTb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickContactTb _item;
        _item = new QuickContactTb();
        final String _tmpUuid;
        // Each cell is checked for SQL NULL before getString, so a NULL cell becomes a null field
        // on the entity.
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpIsp;
        if (_cursor.isNull(_cursorIndexOfIsp)) {
          _tmpIsp = null;
        } else {
          _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
        }
        _item.setIsp(_tmpIsp);
        final String _tmpMobile_prov;
        if (_cursor.isNull(_cursorIndexOfMobileProv)) {
          _tmpMobile_prov = null;
        } else {
          _tmpMobile_prov = _cursor.getString(_cursorIndexOfMobileProv);
        }
        _item.setMobile_prov(_tmpMobile_prov);
        final String _tmpMobile_city;
        if (_cursor.isNull(_cursorIndexOfMobileCity)) {
          _tmpMobile_city = null;
        } else {
          _tmpMobile_city = _cursor.getString(_cursorIndexOfMobileCity);
        }
        _item.setMobile_city(_tmpMobile_city);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _item.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreate_time(_tmpCreate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so a failed read still closes its cursor and returns its
      // query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickContactTb> selectQuickContactByMobile(String phone) {
    // Exact match on mobile, returning every matching row in a list. A null phone matches nothing
    // and gives an empty list.
    final String _sql = "select * from quick_contact where  mobile =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfIsp = CursorUtil.getColumnIndexOrThrow(_cursor, "isp");
      final int _cursorIndexOfMobileProv = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_prov");
      final int _cursorIndexOfMobileCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_city");
      final int _cursorIndexOfNextContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_contact_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<QuickContactTb> _result = new ArrayList<QuickContactTb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickContactTb _item;
        _item = new QuickContactTb();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpIsp;
        if (_cursor.isNull(_cursorIndexOfIsp)) {
          _tmpIsp = null;
        } else {
          _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
        }
        _item.setIsp(_tmpIsp);
        final String _tmpMobile_prov;
        if (_cursor.isNull(_cursorIndexOfMobileProv)) {
          _tmpMobile_prov = null;
        } else {
          _tmpMobile_prov = _cursor.getString(_cursorIndexOfMobileProv);
        }
        _item.setMobile_prov(_tmpMobile_prov);
        final String _tmpMobile_city;
        if (_cursor.isNull(_cursorIndexOfMobileCity)) {
          _tmpMobile_city = null;
        } else {
          _tmpMobile_city = _cursor.getString(_cursorIndexOfMobileCity);
        }
        _item.setMobile_city(_tmpMobile_city);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _item.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreate_time(_tmpCreate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuickContactTb> selectQuickContactByRemind(String beginTime) {
    // Rows whose next_contact_time is beginTime or later, compared as text, with no upper bound.
    // Empty and NULL times are excluded just as in the range query.
    final String _sql = "select * from quick_contact where   next_contact_time !='' and next_contact_time>=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (beginTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beginTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfIsp = CursorUtil.getColumnIndexOrThrow(_cursor, "isp");
      final int _cursorIndexOfMobileProv = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_prov");
      final int _cursorIndexOfMobileCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_city");
      final int _cursorIndexOfNextContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_contact_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final List<QuickContactTb> _result = new ArrayList<QuickContactTb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuickContactTb _item;
        _item = new QuickContactTb();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpIsp;
        if (_cursor.isNull(_cursorIndexOfIsp)) {
          _tmpIsp = null;
        } else {
          _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
        }
        _item.setIsp(_tmpIsp);
        final String _tmpMobile_prov;
        if (_cursor.isNull(_cursorIndexOfMobileProv)) {
          _tmpMobile_prov = null;
        } else {
          _tmpMobile_prov = _cursor.getString(_cursorIndexOfMobileProv);
        }
        _item.setMobile_prov(_tmpMobile_prov);
        final String _tmpMobile_city;
        if (_cursor.isNull(_cursorIndexOfMobileCity)) {
          _tmpMobile_city = null;
        } else {
          _tmpMobile_city = _cursor.getString(_cursorIndexOfMobileCity);
        }
        _item.setMobile_city(_tmpMobile_city);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _item.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreate_time(_tmpCreate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QuickContactTb selectQuickContactByUuid(String uuid) {
    final String _sql = "select * from quick_contact where uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfIsp = CursorUtil.getColumnIndexOrThrow(_cursor, "isp");
      final int _cursorIndexOfMobileProv = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_prov");
      final int _cursorIndexOfMobileCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_city");
      final int _cursorIndexOfNextContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_contact_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final QuickContactTb _result;
      // Only the first matching row is mapped. If no row matches, the method returns null, so
      // callers must check for null before using the result.
      if (_cursor.moveToFirst()) {
        _result = new QuickContactTb();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpIsp;
        if (_cursor.isNull(_cursorIndexOfIsp)) {
          _tmpIsp = null;
        } else {
          _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
        }
        _result.setIsp(_tmpIsp);
        final String _tmpMobile_prov;
        if (_cursor.isNull(_cursorIndexOfMobileProv)) {
          _tmpMobile_prov = null;
        } else {
          _tmpMobile_prov = _cursor.getString(_cursorIndexOfMobileProv);
        }
        _result.setMobile_prov(_tmpMobile_prov);
        final String _tmpMobile_city;
        if (_cursor.isNull(_cursorIndexOfMobileCity)) {
          _tmpMobile_city = null;
        } else {
          _tmpMobile_city = _cursor.getString(_cursorIndexOfMobileCity);
        }
        _result.setMobile_city(_tmpMobile_city);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _result.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreate_time(_tmpCreate_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsModel> selectQuickContactListByRecentlyRecord() {
    // Inner join of each contact with its records by uuid, skipping records whose record_time is
    // empty, with one output row per contact uuid. With a single max() aggregate, SQLite takes the
    // bare columns record_mobile and seconds from the row holding the latest time, so each row
    // pairs a contact with its newest record. Contacts with no record are dropped, and "limit
    // 0,50" means no offset and at most 50 rows.
    final String _sql = "select qc.uuid as contact_uuid,qc.mobile as first_mobile,qr.mobile as record_mobile,max(qr.record_time) as record_time,qr.seconds from quick_contact qc  inner join quick_contact_record  qr on qc.uuid=qr.uuid  where qr.record_time !=''  group by qc.uuid  order by qr.record_time desc limit 0,50";
    // The query has no arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These names must match the aliases in the SQL; renaming an alias without changing the
      // lookup here makes it throw at read time.
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfFirstMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "first_mobile");
      final int _cursorIndexOfRecordMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "record_mobile");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsModel _item;
        _item = new ContactsModel();
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _item.setContact_uuid(_tmpContact_uuid);
        final String _tmpFirst_mobile;
        if (_cursor.isNull(_cursorIndexOfFirstMobile)) {
          _tmpFirst_mobile = null;
        } else {
          _tmpFirst_mobile = _cursor.getString(_cursorIndexOfFirstMobile);
        }
        _item.setFirst_mobile(_tmpFirst_mobile);
        final String _tmpRecord_mobile;
        if (_cursor.isNull(_cursorIndexOfRecordMobile)) {
          _tmpRecord_mobile = null;
        } else {
          _tmpRecord_mobile = _cursor.getString(_cursorIndexOfRecordMobile);
        }
        _item.setRecord_mobile(_tmpRecord_mobile);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _item.setRecord_time(_tmpRecord_time);
        // seconds is read with getString whatever type is stored, so a numeric value comes back as
        // its text form.
        final String _tmpSeconds;
        if (_cursor.isNull(_cursorIndexOfSeconds)) {
          _tmpSeconds = null;
        } else {
          _tmpSeconds = _cursor.getString(_cursorIndexOfSeconds);
        }
        _item.setSeconds(_tmpSeconds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String selectQuickContactUuidByMobile(String mobile) {
    final String _sql = "select uuid from quick_contact where mobile=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Reads column 0, the only selected column, from the first matching row. An absent row and a
      // row with a NULL uuid both return null, so the caller cannot tell them apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateQuickNextContactTime(String uuid, String next_contact_time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuickNextContactTime.acquire();
    // The new time goes into placeholder 1 and the uuid into placeholder 2, matching SET before
    // WHERE in the SQL; swapping them would write the uuid into next_contact_time.
    int _argIndex = 1;
    if (next_contact_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, next_contact_time);
    }
    _argIndex = 2;
    // A null uuid matches no row, so nothing changes. A null time, by contrast, sets
    // next_contact_time to NULL, which drops the row from both time-based reads.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuickNextContactTime.release(_stmt);
    }
  }

  @Override
  public void updateQuickNextContactTimeByMobile(String mobile, String next_contact_time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuickNextContactTimeByMobile.acquire();
    int _argIndex = 1;
    if (next_contact_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, next_contact_time);
    }
    _argIndex = 2;
    // Every row with this mobile gets the new time, not just the first one.
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateQuickNextContactTimeByMobile.release(_stmt);
    }
  }

  @Override
  public void insert(List<QuickContactTb> dataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn inside a single transaction, so an error
      // partway through rolls back the elements already written.
      __insertionAdapterOfQuickContactTb.insert(dataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
