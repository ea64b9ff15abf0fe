/*
 * Keeps the quick_contact_record table in SQLite through Room, implementing QuickRecordDao with
 * single and batch inserts, deletes by record id or by mobile pattern, and two reads. The
 * insertion adapter and the two shared delete statements are built once in the constructor over
 * the same RoomDatabase and reused on each call. Every write runs inside its own transaction,
 * which is committed only after the statement succeeds. Each read binds its arguments, maps cursor
 * rows onto new objects, and closes the cursor and releases the query in a finally block.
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

import com.rallarex.connections.db.entity.QuickRecordTb;
import com.rallarex.connections.model.ContactsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickRecordDao_Impl implements QuickRecordDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds a QuickRecordTb to the eight placeholders of an INSERT OR REPLACE, so a row that clashes
  // on a primary or unique key is replaced rather than rejected.
  private final EntityInsertionAdapter<QuickRecordTb> __insertionAdapterOfQuickRecordTb;

  // Compiled once and handed out by acquire/release, so repeated deletes by record id reuse one
  // statement instead of recompiling it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteQuickRecordByRecordUuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuickRecordByMobile;

  public QuickRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickRecordTb = new EntityInsertionAdapter<QuickRecordTb>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the placeholder indexes 1 to 8 that bind() below must follow.
        return "INSERT OR REPLACE INTO `quick_contact_record` (`record_uuid`,`uuid`,`record_time`,`seconds`,`mobile`,`link_status`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuickRecordTb value) {
        if (value.getRecord_uuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecord_uuid());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getRecord_time() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRecord_time());
        }
        // seconds and link_status come from primitive getters, so they are bound as integers with
        // no null branch.
        stmt.bindLong(4, value.getSeconds());
        if (value.getMobile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobile());
        }
        stmt.bindLong(6, value.getLink_status());
        if (value.getCreate_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreate_time());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdate_time());
        }
      }
    };
    this.__preparedStmtOfDeleteQuickRecordByRecordUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from quick_contact_record where record_uuid =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteQuickRecordByMobile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from quick_contact_record where mobile like?";
        return _query;
      }
    };
  }

  // This DAO needs no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteQuickRecordByMobile(String mobile) {
    // The mobile argument goes into a LIKE, so the caller decides whether to include % or _
    // wildcards. A null binds NULL, which makes the comparison NULL and deletes nothing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickRecordByMobile.acquire();
    int _argIndex = 1;
    if (mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile);
    }
    // The statement is bound before the transaction starts. If executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release must follow endTransaction and sit in finally, so the shared statement is
      // returned even after a failed delete.
      __preparedStmtOfDeleteQuickRecordByMobile.release(_stmt);
    }
  }

  @Override
  public void deleteQuickRecordByRecordUuid(String recordUuid) {
    // Matches record_uuid by equality. A null argument binds NULL, which equals no row, so nothing
    // is deleted.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuickRecordByRecordUuid.acquire();
    int _argIndex = 1;
    if (recordUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuickRecordByRecordUuid.release(_stmt);
    }
  }

  @Override
  public void insert(QuickRecordTb tb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is replaced in the same transaction, so a failure leaves the table as it
      // was before the call.
      __insertionAdapterOfQuickRecordTb.insert(tb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuickRecordTb> selectQuickRecordData(String mobile) {
    // mobile is used as a LIKE pattern as given. Without wildcards it behaves like an equality
    // match that ignores ASCII case.
    final String _sql = "select * from quick_contact_record where mobile like?";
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
      // Column indexes are looked up once before the loop rather than per row, and a missing
      // column throws at this point.
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uuid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The row count only presizes the list. An empty result gives an empty list, never null.
      final List<QuickRecordTb> _result = new ArrayList<QuickRecordTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuickRecordTb _item;
        _item = new QuickRecordTb();
        final String _tmpRecord_uuid;
        // Text columns are checked with isNull first so that a NULL stays null instead of being
        // read through getString.
        if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
          _tmpRecord_uuid = null;
        } else {
          _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
        }
        _item.setRecord_uuid(_tmpRecord_uuid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _item.setRecord_time(_tmpRecord_time);
        _item.setSeconds(_cursor.getInt(_cursorIndexOfSeconds));
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        _item.setLink_status(_cursor.getInt(_cursorIndexOfLinkStatus));
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreate_time(_tmpCreate_time);
        final String _tmpUpdate_time;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdate_time = null;
        } else {
          _tmpUpdate_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdate_time(_tmpUpdate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsModel> selectQuickRecordListByRecentlyRecord() {
    // The left join keeps quick records that have no matching quick_contact row, and for those
    // contact_uuid and first_mobile come back null. Rows whose record_time is '' or NULL are
    // dropped. Ordering compares record_time as text, newest first, and limit 0,50 takes at most
    // 50 rows from offset 0.
    final String _sql = "select qc.uuid as contact_uuid,qc.mobile as first_mobile,qr.mobile as record_mobile,qr.record_uuid,qr.record_time,qr.seconds from quick_contact_record qr  left join quick_contact  qc on qc.uuid=qr.uuid  where qr.record_time !=''  order by qr.record_time desc limit 0,50";
    // This query has no arguments, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfFirstMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "first_mobile");
      final int _cursorIndexOfRecordMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "record_mobile");
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uuid");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final String _tmpRecord_uuid;
        if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
          _tmpRecord_uuid = null;
        } else {
          _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
        }
        _item.setRecord_uuid(_tmpRecord_uuid);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _item.setRecord_time(_tmpRecord_time);
        // seconds is read as a string here, so an integer value of 75 reaches ContactsModel as
        // "75".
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
  public void insert(List<QuickRecordTb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so either every element is written or, if
      // one fails, none are.
      __insertionAdapterOfQuickRecordTb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuickRecordByRecordUuid(List<String> recordUuidList) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built with one placeholder per id, so three ids produce "in (?,?,?)". Because
    // the SQL text changes with the list size, the statement is compiled on each call rather than
    // shared. A null list throws at size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from quick_contact_record where record_uuid in (");
    final int _inputSize = recordUuidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are bound in list order starting at index 1, and null elements bind NULL, which
    // matches no row.
    for (String _item : recordUuidList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
