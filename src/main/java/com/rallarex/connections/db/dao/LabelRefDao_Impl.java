/*
 * Carries out LabelRefDao against connect_contact_label_ref, the table that links contacts to
 * labels. Each write opens a transaction, marks it successful and ends it in finally, so a failed
 * statement leaves the table unchanged. The single-key deletes reuse one of two shared statements
 * built in the constructor and released after each call, while the list deletes compile an IN
 * statement sized to the list. The one query joins refs to connect_label for a given contact and
 * maps each row into a LabelModel whose number is 0.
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

import com.rallarex.connections.db.entity.LabelRefTb;
import com.rallarex.connections.model.LabelModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelRefDao_Impl implements LabelRefDao {
  private final RoomDatabase __db;

  // Shared by both insert overloads; it binds contact_uuid as parameter 1 and label_uuid as
  // parameter 2.
  private final EntityInsertionAdapter<LabelRefTb> __insertionAdapterOfLabelRefTb;

  // Kept apart from the contact delete because each shared statement holds one fixed SQL text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLabelRefByLabelUuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLabelRefByContactUuid;

  public LabelRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelRefTb = new EntityInsertionAdapter<LabelRefTb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a pair that clashes on a unique key of the table overwrites the stored
        // row instead of throwing.
        return "INSERT OR REPLACE INTO `connect_contact_label_ref` (`contact_uuid`,`label_uuid`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelRefTb value) {
        if (value.getContact_uuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContact_uuid());
        }
        if (value.getLabel_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel_uuid());
        }
      }
    };
    this.__preparedStmtOfDeleteLabelRefByLabelUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from connect_contact_label_ref where label_uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLabelRefByContactUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from connect_contact_label_ref where contact_uuid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(LabelRefTb labelRef) {
    __db.assertNotSuspendingTransaction();
    // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls the row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelRefTb.insert(labelRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLabelRefByLabelUuid(String labelUuid) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared statement and handed back in finally; a null labelUuid binds NULL,
    // which matches no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLabelRefByLabelUuid.acquire();
    int _argIndex = 1;
    if (labelUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, labelUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLabelRefByLabelUuid.release(_stmt);
    }
  }

  @Override
  public void deleteLabelRefByContactUuid(String contactUuid) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release order as the label delete, but on the contact_uuid
    // column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLabelRefByContactUuid.acquire();
    int _argIndex = 1;
    if (contactUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactUuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLabelRefByContactUuid.release(_stmt);
    }
  }

  @Override
  public List<LabelModel> selectLabelListByContactUuid(String contactUuid) {
    // The left join keeps every ref of the contact even without a matching label, leaving the
    // label columns null; a contact with no refs gives an empty list.
    final String _sql = "select l.*,0 as number from connect_contact_label_ref lr left join connect_label l on lr.label_uuid=l.label_uuid where lr.contact_uuid=?";
    // The 1 is the count of bound arguments and must match the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactUuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "label_uuid");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
      final int _cursorIndexOfLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "label_color");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // number holds the constant 0 from the SQL, so every returned model has number 0.
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final List<LabelModel> _result = new ArrayList<LabelModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LabelModel _item;
        _item = new LabelModel();
        final String _tmpLabel_uuid;
        if (_cursor.isNull(_cursorIndexOfLabelUuid)) {
          _tmpLabel_uuid = null;
        } else {
          _tmpLabel_uuid = _cursor.getString(_cursorIndexOfLabelUuid);
        }
        _item.setLabel_uuid(_tmpLabel_uuid);
        final String _tmpLabel_name;
        if (_cursor.isNull(_cursorIndexOfLabelName)) {
          _tmpLabel_name = null;
        } else {
          _tmpLabel_name = _cursor.getString(_cursorIndexOfLabelName);
        }
        _item.setLabel_name(_tmpLabel_name);
        final String _tmpLabel_color;
        if (_cursor.isNull(_cursorIndexOfLabelColor)) {
          _tmpLabel_color = null;
        } else {
          _tmpLabel_color = _cursor.getString(_cursorIndexOfLabelColor);
        }
        _item.setLabel_color(_tmpLabel_color);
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
        _item.setNumber(_cursor.getInt(_cursorIndexOfNumber));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps straight to a String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<LabelRefTb> labelRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes the whole list inside one transaction, so one failing row discards the rest.
      __insertionAdapterOfLabelRefTb.insert(labelRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLabelRefByContactUuid(final List<String> contactUuids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from connect_contact_label_ref where contact_uuid in (");
    final int _inputSize = contactUuids.size();
    // Appends one ? per uuid: a list of 2 gives contact_uuid in (?,?), bound in list order
    // starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : contactUuids) {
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
  public void deleteLabelRefByLabelUuid(final List<String> labelUuids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from connect_contact_label_ref where label_uuid in (");
    final int _inputSize = labelUuids.size();
    // Same shape as the contact list delete, but the placeholders are matched against label_uuid.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : labelUuids) {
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
}
