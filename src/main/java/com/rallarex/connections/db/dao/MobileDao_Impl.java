/*
 * Implements MobileDao with Room on the connect_contact_mobile table. Rows are written through an
 * insert adapter for MobileTb, rewritten by uuid through an update adapter for ContactMobileModel,
 * removed by contact_uuid, and read back by their content column. Every write method first asserts
 * it is not inside a suspending transaction, then wraps its statement in a transaction, so a
 * thrown exception skips setTransactionSuccessful and the change is rolled back. The shared delete
 * statement and the pooled select query are released in finally blocks so that later calls can
 * reuse them.
 */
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

import com.rallarex.connections.db.entity.MobileTb;
import com.rallarex.connections.model.db.ContactMobileModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MobileDao_Impl implements MobileDao {
  // Database that every statement runs against; it also owns the transactions each method opens.
  private final RoomDatabase __db;

  // Placeholders 1 to 11 follow the column list in order. With INSERT OR REPLACE, a row that
  // clashes on a unique or primary key is deleted and the new one takes its place instead of
  // failing.
  private final EntityInsertionAdapter<MobileTb> __insertionAdapterOfMobileTb;

  // Writes a ContactMobileModel over the existing row with the same uuid, using UPDATE OR REPLACE.
  private final EntityDeletionOrUpdateAdapter<ContactMobileModel> __updateAdapterOfContactMobileModelAsMobileTb;

  // One compiled DELETE reused across calls; each acquire must be paired with a release so the
  // statement is handed back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMobileByContactUuid;

  public MobileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMobileTb = new EntityInsertionAdapter<MobileTb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `connect_contact_mobile` (`uuid`,`contact_uuid`,`content`,`isp`,`is_default`,`mobile_prov`,`mobile_city`,`field_uuid`,`field_type`,`field_title`,`orderby`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MobileTb value) {
        // Each nullable String column binds NULL explicitly, because bindString does not accept
        // null.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getContact_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContact_uuid());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsp());
        }
        // is_default and orderby are ints, so they are bound directly with no null branch.
        stmt.bindLong(5, value.getIs_default());
        if (value.getMobile_prov() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile_prov());
        }
        if (value.getMobile_city() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile_city());
        }
        if (value.getField_uuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getField_uuid());
        }
        if (value.getField_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getField_type());
        }
        if (value.getField_title() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getField_title());
        }
        stmt.bindLong(11, value.getOrderby());
      }
    };
    this.__updateAdapterOfContactMobileModelAsMobileTb = new EntityDeletionOrUpdateAdapter<ContactMobileModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `connect_contact_mobile` SET `uuid` = ?,`contact_uuid` = ?,`content` = ?,`isp` = ?,`is_default` = ?,`mobile_prov` = ?,`mobile_city` = ?,`field_uuid` = ?,`field_type` = ?,`field_title` = ?,`orderby` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactMobileModel value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getContact_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContact_uuid());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getIsp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsp());
        }
        stmt.bindLong(5, value.getIs_default());
        if (value.getMobile_prov() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobile_prov());
        }
        if (value.getMobile_city() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile_city());
        }
        if (value.getField_uuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getField_uuid());
        }
        if (value.getField_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getField_type());
        }
        if (value.getField_title() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getField_title());
        }
        stmt.bindLong(11, value.getOrderby());
        // Index 12 feeds WHERE `uuid` = ?, so the row changed is the one whose uuid equals the
        // model's uuid, and index 1 writes that same value back. A null uuid matches no row,
        // because NULL = NULL is not true in SQL.
        if (value.getUuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteMobileByContactUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from connect_contact_mobile where  contact_uuid=?";
        return _query;
      }
    };
  }

  // No type converters are needed, because every column maps to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteMobileByContactUuid(String contact_uuid) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMobileByContactUuid.acquire();
    int _argIndex = 1;
    if (contact_uuid == null) {
      // A null contact_uuid makes the WHERE read contact_uuid = NULL, which matches no row, so
      // nothing is deleted.
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_uuid);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but that count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when the delete throws, so the shared statement
      // is not left held.
      __preparedStmtOfDeleteMobileByContactUuid.release(_stmt);
    }
  }

  @Override
  public void insert(MobileTb mobile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single row: if the insert throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the insert back.
      __insertionAdapterOfMobileTb.insert(mobile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<ContactMobileModel> mobileList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per item within this one transaction. It writes only
      // onto existing rows with a matching uuid and adds no new rows. An exception on any item
      // also rolls back every earlier item.
      __updateAdapterOfContactMobileModelAsMobileTb.handleMultiple(mobileList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MobileTb selectMobileDataByPhoneNumber(String phone_number) {
    final String _sql = "select * from connect_contact_mobile where  content=?";
    // Pooled query holding one argument; it is released in the finally block so the pool gets it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone_number);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without being copied, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the mapping does not depend on the table's
      // column order; a missing column throws.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsp = CursorUtil.getColumnIndexOrThrow(_cursor, "isp");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfMobileProv = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_prov");
      final int _cursorIndexOfMobileCity = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_city");
      final int _cursorIndexOfFieldUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "field_uuid");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "field_type");
      final int _cursorIndexOfFieldTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "field_title");
      final int _cursorIndexOfOrderby = CursorUtil.getColumnIndexOrThrow(_cursor, "orderby");
      final MobileTb _result;
      // Only the first row is mapped. The query has no ORDER BY, so when several rows share this
      // content the one returned is whichever SQLite yields first. No matching row, including a
      // null phone_number, gives null.
      if(_cursor.moveToFirst()) {
        _result = new MobileTb();
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _result.setContact_uuid(_tmpContact_uuid);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final String _tmpIsp;
        if (_cursor.isNull(_cursorIndexOfIsp)) {
          _tmpIsp = null;
        } else {
          _tmpIsp = _cursor.getString(_cursorIndexOfIsp);
        }
        _result.setIsp(_tmpIsp);
        final int _tmpIs_default;
        _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        _result.setIs_default(_tmpIs_default);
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
        final String _tmpField_uuid;
        if (_cursor.isNull(_cursorIndexOfFieldUuid)) {
          _tmpField_uuid = null;
        } else {
          _tmpField_uuid = _cursor.getString(_cursorIndexOfFieldUuid);
        }
        _result.setField_uuid(_tmpField_uuid);
        final String _tmpField_type;
        if (_cursor.isNull(_cursorIndexOfFieldType)) {
          _tmpField_type = null;
        } else {
          _tmpField_type = _cursor.getString(_cursorIndexOfFieldType);
        }
        _result.setField_type(_tmpField_type);
        final String _tmpField_title;
        if (_cursor.isNull(_cursorIndexOfFieldTitle)) {
          _tmpField_title = null;
        } else {
          _tmpField_title = _cursor.getString(_cursorIndexOfFieldTitle);
        }
        _result.setField_title(_tmpField_title);
        final int _tmpOrderby;
        _tmpOrderby = _cursor.getInt(_cursorIndexOfOrderby);
        _result.setOrderby(_tmpOrderby);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<MobileTb> mobile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: a failure on, say, the third of five rows rolls back
      // the first two as well.
      __insertionAdapterOfMobileTb.insert(mobile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMobileByContactUuid(List<String> contact_uuids) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built on every call because its placeholder count depends on the list size.
    // For example, three ids give "in (?,?,?)", and the loop below binds them at indexes 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from connect_contact_mobile where  contact_uuid in (");
    // contact_uuids must not be null, since size() is called on it.
    final int _inputSize = contact_uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than through a shared statement, because the SQL text
    // changes with the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : contact_uuids) {
      if (_item == null) {
        // A null element binds NULL, which the IN test never matches, so that element deletes
        // nothing.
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
}
