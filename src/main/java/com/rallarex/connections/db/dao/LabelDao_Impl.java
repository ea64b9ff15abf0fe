/*
 * Reads and writes the connect_label table through Room, and joins it with
 * connect_contact_label_ref to count the contacts on each label. Every write follows the same
 * order: assert that no suspending transaction is open, begin a transaction, run the statement,
 * mark it successful, and end it in finally, so a thrown exception rolls the change back. The
 * single insert and the single-uuid delete reuse statements built once in the constructor, while
 * the list delete compiles a new statement sized to its input. Each query takes no arguments,
 * reads columns by name into new LabelTb or LabelModel objects, and closes the cursor and releases
 * the query in finally.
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

import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.model.LabelModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelDao_Impl implements LabelDao {
  // The database every statement and cursor runs against, and the source of the transactions that
  // each write opens and ends.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE used by both insert overloads, so the SQL text and its binding
  // rules live in one place.
  private final EntityInsertionAdapter<LabelTb> __insertionAdapterOfLabelTb;

  // One compiled delete reused across calls: each call must acquire it before binding and release
  // it afterwards, or the next call cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLabelByLabelUuid;

  public LabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelTb = new EntityInsertionAdapter<LabelTb>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes parameter indexes 1 to 5 used by bind below. OR REPLACE
        // means a row that clashes on a unique key of connect_label is removed and this one
        // written in its place, so inserting a label again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `connect_label` (`label_uuid`,`label_name`,`label_color`,`create_time`,`update_time`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelTb value) {
        // Each field is null-checked because bindString takes no null; a label with a null name,
        // for example, stores SQL NULL in parameter 2.
        if (value.getLabel_uuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLabel_uuid());
        }
        if (value.getLabel_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel_name());
        }
        if (value.getLabel_color() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel_color());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreate_time());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdate_time());
        }
      }
    };
    this.__preparedStmtOfDeleteLabelByLabelUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from connect_label where label_uuid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(LabelTb label) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row back;
    // on success the flag must be set before endTransaction or the insert is discarded.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelTb.insert(label);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLabelByLabelUuid(String labelUuid) {
    __db.assertNotSuspendingTransaction();
    // Hands out the shared compiled delete; it is bound fresh on each call, so no earlier argument
    // carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLabelByLabelUuid.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL, and label_uuid=NULL is never true in SQL, so that call deletes
    // nothing.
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
      // Release sits in finally after endTransaction, so the shared statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteLabelByLabelUuid.release(_stmt);
    }
  }

  @Override
  public List<LabelTb> selectLabelList() {
    // Takes every label with no ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "select * from connect_label ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfLabelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "label_uuid");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
      final int _cursorIndexOfLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "label_color");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // Sized to the row count up front; an empty table yields an empty list, not null.
      final List<LabelTb> _result = new ArrayList<LabelTb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LabelTb _item;
        _item = new LabelTb();
        final String _tmpLabel_uuid;
        // Testing isNull first turns a SQL NULL into a Java null; the same pattern repeats for
        // each of the five string columns.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LabelModel> selectLabelModelData() {
    // The subquery counts refs per label_uuid. The left join gives a label with no refs a NULL
    // count, and NULL != 0 is not true, so such labels are dropped. Example: label A with 3 refs,
    // B with 1 and C with none returns A(3) then B(1).
    final String _sql = "select l.* , r.count as number from connect_label l left join (select label_uuid, count(contact_uuid) as count from connect_contact_label_ref group by label_uuid) r on l.label_uuid = r.label_uuid where count != 0 order by count desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "label_uuid");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
      final int _cursorIndexOfLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "label_color");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // number is the alias of r.count; it is read with getInt into the model's number.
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

  @Override
  public List<LabelModel> selectLabelModelList() {
    // Unlike selectLabelModelData, every label is kept: COUNT over tl.contact_uuid skips the NULL
    // of an unmatched join, so a label with no refs gets 0. Rows are grouped per label and ordered
    // by create_time descending, compared as the stored strings.
    final String _sql = "SELECT l.*, COUNT(tl.contact_uuid) AS number FROM connect_label l  left join  connect_contact_label_ref tl on l.label_uuid=tl.label_uuid   group by l.label_uuid  order by l.create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLabelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "label_uuid");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
      final int _cursorIndexOfLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "label_color");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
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

  // Empty because each column maps straight to a String or int, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<LabelTb> label) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelTb.insert(label);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLabelByLabelUuid(final List<String> labelUuid) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built on each call because its length varies, so a shared statement cannot
    // serve here.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from connect_label where label_uuid in (");
    final int _inputSize = labelUuid.size();
    // Appends one ? per element: a list of 3 gives label_uuid in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Parameters are numbered from 1 in list order; a null element binds NULL, which matches no
    // row.
    int _argIndex = 1;
    for (String _item : labelUuid) {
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
