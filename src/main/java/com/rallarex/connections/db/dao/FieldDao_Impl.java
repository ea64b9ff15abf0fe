/*
 * Reads and writes rows of the connect_field table through Room's RoomDatabase, implementing
 * FieldDao. The constructor builds two reusable pieces: an insertion adapter whose INSERT OR
 * REPLACE binds a FieldTb's seven properties in column order, and a shared delete-by-uuid
 * statement. The two insert methods and the single-uuid delete use these, while the list delete
 * compiles a new statement sized to its input. Every write runs in its own
 * begin/setTransactionSuccessful/end transaction, so an exception rolls it back. The three reads
 * bind their argument into a pooled RoomSQLiteQuery, copy each cursor row into a new FieldTb, and
 * close the cursor and release the query in a finally block.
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

import com.rallarex.connections.db.entity.FieldTb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FieldDao_Impl implements FieldDao {
  /**
   * Database that every statement and query runs against; it also owns the transactions opened by
   * the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once and used by both insert overloads, so they share one SQL text and one binding
   * routine.
   */
  private final EntityInsertionAdapter<FieldTb> __insertionAdapterOfFieldTb;

  /**
   * One compiled delete statement that deleteFieldByFieldUuid(String) borrows with acquire and
   * hands back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFieldByFieldUuid;

  public FieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFieldTb = new EntityInsertionAdapter<FieldTb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint take the
        // old row's place instead of failing the insert. The seven ? marks are filled by bind
        // below in exactly this column order.
        return "INSERT OR REPLACE INTO `connect_field` (`field_uuid`,`field_title`,`field_type`,`field_order`,`is_sys`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FieldTb value) {
        if (value.getField_uuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getField_uuid());
        }
        if (value.getField_title() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getField_title());
        }
        if (value.getField_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getField_type());
        }
        // field_order and is_sys have no null branch; their getter values go straight to bindLong.
        stmt.bindLong(4, value.getField_order());
        stmt.bindLong(5, value.getIs_sys());
        if (value.getCreate_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreate_time());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdate_time());
        }
      }
    };
    this.__preparedStmtOfDeleteFieldByFieldUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The text is compiled once and shared, and only the single ? is filled on each call.
        final String _query = "delete from connect_field where  field_uuid=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is read and written as a string or an
    // integer.
    return Collections.emptyList();
  }

  @Override
  public void deleteFieldByFieldUuid(String fieldUuid) {
    // Room's check that this blocking call is not made while a suspending transaction is open on
    // the database.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFieldByFieldUuid.acquire();
    int _argIndex = 1;
    // A null uuid is bound as NULL, and since field_uuid = NULL is never true in SQL, that call
    // deletes nothing.
    if (fieldUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fieldUuid);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned for the next caller even when the
      // delete throws.
      __preparedStmtOfDeleteFieldByFieldUuid.release(_stmt);
    }
  }

  @Override
  public void insert(FieldTb fieldTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, inserting a FieldTb whose key already exists overwrites that row rather
      // than throwing.
      __insertionAdapterOfFieldTb.insert(fieldTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FieldTb selectFieldFirstDataByFieldType(String fieldType) {
    // Only rows with field_order 1 match, so this looks up the first-ordered field of a type;
    // there is no ORDER BY, so if several rows share order 1 the one returned is whichever the
    // cursor yields first.
    final String _sql = "select * from connect_field where field_type=? and field_order=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks a column, so a schema change that drops
      // or renames one fails here instead of reading the wrong index.
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "field_uuid");
      final int _cursorIndexOfFieldTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "field_title");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "field_type");
      final int _cursorIndexOfFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "field_order");
      final int _cursorIndexOfIsSys = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sys");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final FieldTb _result;
      // Only the first row is mapped and any further matches are ignored; an empty result returns
      // null, which callers must handle.
      if (_cursor.moveToFirst()) {
        _result = new FieldTb();
        final String _tmpField_uuid;
        // Each string column is tested with isNull first so SQL NULL becomes a Java null on the
        // entity.
        if (_cursor.isNull(_cursorIndexOfFieldUuid)) {
          _tmpField_uuid = null;
        } else {
          _tmpField_uuid = _cursor.getString(_cursorIndexOfFieldUuid);
        }
        _result.setField_uuid(_tmpField_uuid);
        final String _tmpField_title;
        if (_cursor.isNull(_cursorIndexOfFieldTitle)) {
          _tmpField_title = null;
        } else {
          _tmpField_title = _cursor.getString(_cursorIndexOfFieldTitle);
        }
        _result.setField_title(_tmpField_title);
        final String _tmpField_type;
        if (_cursor.isNull(_cursorIndexOfFieldType)) {
          _tmpField_type = null;
        } else {
          _tmpField_type = _cursor.getString(_cursorIndexOfFieldType);
        }
        _result.setField_type(_tmpField_type);
        _result.setField_order(_cursor.getInt(_cursorIndexOfFieldOrder));
        _result.setIs_sys(_cursor.getInt(_cursorIndexOfIsSys));
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _result.setCreate_time(_tmpCreate_time);
        final String _tmpUpdate_time;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdate_time = null;
        } else {
          _tmpUpdate_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _result.setUpdate_time(_tmpUpdate_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to Room's pool, and both steps run even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FieldTb> selectFieldList() {
    // Sorts by type, then by order within each type: rows (b,1), (a,2), (a,1) come back as (a,1),
    // (a,2), (b,1).
    final String _sql = "select * from connect_field  order by field_type asc, field_order asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "field_uuid");
      final int _cursorIndexOfFieldTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "field_title");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "field_type");
      final int _cursorIndexOfFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "field_order");
      final int _cursorIndexOfIsSys = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sys");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<FieldTb> _result = new ArrayList<FieldTb>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited once.
      while(_cursor.moveToNext()) {
        final FieldTb _item;
        _item = new FieldTb();
        final String _tmpField_uuid;
        if (_cursor.isNull(_cursorIndexOfFieldUuid)) {
          _tmpField_uuid = null;
        } else {
          _tmpField_uuid = _cursor.getString(_cursorIndexOfFieldUuid);
        }
        _item.setField_uuid(_tmpField_uuid);
        final String _tmpField_title;
        if (_cursor.isNull(_cursorIndexOfFieldTitle)) {
          _tmpField_title = null;
        } else {
          _tmpField_title = _cursor.getString(_cursorIndexOfFieldTitle);
        }
        _item.setField_title(_tmpField_title);
        final String _tmpField_type;
        if (_cursor.isNull(_cursorIndexOfFieldType)) {
          _tmpField_type = null;
        } else {
          _tmpField_type = _cursor.getString(_cursorIndexOfFieldType);
        }
        _item.setField_type(_tmpField_type);
        _item.setField_order(_cursor.getInt(_cursorIndexOfFieldOrder));
        _item.setIs_sys(_cursor.getInt(_cursorIndexOfIsSys));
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FieldTb> selectFieldListByFieldType(String fieldType) {
    // A null fieldType binds NULL, and field_type = NULL matches no row, so the list is then
    // empty.
    final String _sql = "select * from connect_field where field_type=? order by field_order asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fieldType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "field_uuid");
      final int _cursorIndexOfFieldTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "field_title");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "field_type");
      final int _cursorIndexOfFieldOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "field_order");
      final int _cursorIndexOfIsSys = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sys");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final List<FieldTb> _result = new ArrayList<FieldTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FieldTb _item;
        _item = new FieldTb();
        final String _tmpField_uuid;
        if (_cursor.isNull(_cursorIndexOfFieldUuid)) {
          _tmpField_uuid = null;
        } else {
          _tmpField_uuid = _cursor.getString(_cursorIndexOfFieldUuid);
        }
        _item.setField_uuid(_tmpField_uuid);
        final String _tmpField_title;
        if (_cursor.isNull(_cursorIndexOfFieldTitle)) {
          _tmpField_title = null;
        } else {
          _tmpField_title = _cursor.getString(_cursorIndexOfFieldTitle);
        }
        _item.setField_title(_tmpField_title);
        final String _tmpField_type;
        if (_cursor.isNull(_cursorIndexOfFieldType)) {
          _tmpField_type = null;
        } else {
          _tmpField_type = _cursor.getString(_cursorIndexOfFieldType);
        }
        _item.setField_type(_tmpField_type);
        _item.setField_order(_cursor.getInt(_cursorIndexOfFieldOrder));
        _item.setIs_sys(_cursor.getInt(_cursorIndexOfIsSys));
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<FieldTb> listFieldTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through one transaction: if any insert throws, none of the list is kept.
      __insertionAdapterOfFieldTb.insert(listFieldTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFieldByFieldUuid(List<String> fieldUuidList) {
    __db.assertNotSuspendingTransaction();
    // The IN list length depends on the input, so the SQL is built on every call instead of using
    // a shared statement: three uuids give "delete from connect_field where  field_uuid
    // in(?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from connect_field where  field_uuid in(");
    // A null list throws NullPointerException here, before any SQL runs.
    final int _inputSize = fieldUuidList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // _argIndex advances per element so the nth uuid fills the nth placeholder; null entries bind
    // NULL and match nothing.
    for (String _item : fieldUuidList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete is one statement in one transaction, so either all matching rows go or, on
    // failure, none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
