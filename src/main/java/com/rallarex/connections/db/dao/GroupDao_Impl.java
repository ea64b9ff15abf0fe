/*
 * Reads and writes groups in connect_group through one Room database handle. Writes use a
 * replacing insert adapter or delete statements, each inside a transaction that commits only once
 * setTransactionSuccessful has run, so an exception rolls the change back. Reads run fixed SQL and
 * copy each cursor column by name into GroupTb or GroupStatisticModel objects. Every read releases
 * its cursor and pooled query in a finally block. Two reads start from connect_contact and join to
 * reach a contact's group.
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

import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.model.statistic.GroupStatisticModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps each GroupDao method onto SQL against connect_group and connect_contact; every column
 * except the count is bound and read as a nullable String.
 */
@SuppressWarnings("unchecked")
public final class GroupDao_Impl implements GroupDao {
  /**
   * Handle that all statements, queries and transactions run against.
   */
  private final RoomDatabase __db;

  /**
   * Built once and shared by both insert overloads; binds the six GroupTb fields to the six
   * placeholders in column order.
   */
  private final EntityInsertionAdapter<GroupTb> __insertionAdapterOfGroupTb;

  /**
   * Reusable compiled delete; each acquire must be matched by a release so later calls can reuse
   * the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupByGroupUuid;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupTb = new EntityInsertionAdapter<GroupTb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that would break a uniqueness constraint on connect_group and
        // writes the new one, so inserting an existing group overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `connect_group` (`group_uuid`,`sys_id`,`group_name`,`notice_freq`,`create_time`,`update_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTb value) {
        // Placeholder numbers 1 to 6 must follow the column list in the query; a null field is
        // bound as SQL NULL rather than skipped, so every placeholder always gets a value.
        if (value.getGroup_uuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroup_uuid());
        }
        if (value.getSys_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSys_id());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroup_name());
        }
        if (value.getNotice_freq() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotice_freq());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreate_time());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdate_time());
        }
      }
    };
    this.__preparedStmtOfDeleteGroupByGroupUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from connect_group where group_uuid=?";
        return _query;
      }
    };
  }

  /**
   * Empty because every mapped column is a String or an int, which need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteGroupByGroupUuid(String group_uuid) {
    // Fails fast when called inside a suspending transaction, where this blocking call must not
    // run.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupByGroupUuid.acquire();
    // The single placeholder is index 1; a null uuid binds NULL, and since group_uuid=NULL is
    // never true, nothing is deleted.
    int _argIndex = 1;
    if (group_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, group_uuid);
    }
    // The transaction opens only after binding, so it wraps just the delete itself.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and rolls back
      // otherwise; the statement is released afterwards in both cases.
      __db.endTransaction();
      __preparedStmtOfDeleteGroupByGroupUuid.release(_stmt);
    }
  }

  @Override
  public void insert(GroupTb groupTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the replacing insert; if the bind or the insert throws, the finally block
      // ends the transaction without committing.
      __insertionAdapterOfGroupTb.insert(groupTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GroupStatisticModel> selectGroupCountData() {
    // The subquery counts contacts per group_uuid. Through the left join a group with no contacts
    // gets a NULL count, and NULL != 0 is not true, so such groups drop out. Example: A with 3
    // contacts, B with 5, C with none gives B(5), A(3).
    final String _sql = "select g.* , c.count from connect_group g left join (select group_uuid, count(contact_uuid) as count from connect_contact group by group_uuid) c on g.group_uuid = c.group_uuid where count != 0 order by count desc";
    // Zero bound arguments; the pooled query goes back to the pool through release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and takes no cancellation signal; it reads rows lazily and must be
    // closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws instead of
      // reading the wrong slot.
      final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNoticeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_freq");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // Presized to the row count so the list does not grow while rows are added.
      final List<GroupStatisticModel> _result = new ArrayList<GroupStatisticModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupStatisticModel _item;
        _item = new GroupStatisticModel();
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _item.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpSys_id;
        if (_cursor.isNull(_cursorIndexOfSysId)) {
          _tmpSys_id = null;
        } else {
          _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
        }
        _item.setSys_id(_tmpSys_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item.setGroup_name(_tmpGroup_name);
        final String _tmpNotice_freq;
        if (_cursor.isNull(_cursorIndexOfNoticeFreq)) {
          _tmpNotice_freq = null;
        } else {
          _tmpNotice_freq = _cursor.getString(_cursorIndexOfNoticeFreq);
        }
        _item.setNotice_freq(_tmpNotice_freq);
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
        // getInt is safe here because the where clause has already removed rows whose count is
        // NULL.
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after close even when mapping throws, so the pooled query is always returned.
      _statement.release();
    }
  }

  @Override
  public GroupTb selectGroupDetailByContactUuid(String contact_uuid) {
    // Starts from the contact, so an unknown contact gives no row and a null result, while a
    // contact whose group_uuid matches no group gives a row of NULLs and so a GroupTb with every
    // field null.
    final String _sql = "select g.* from connect_contact c left join connect_group g on c.group_uuid=g.group_uuid where c.contact_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contact_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNoticeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_freq");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final GroupTb _result;
      // Only the first row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GroupTb();
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _result.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpSys_id;
        if (_cursor.isNull(_cursorIndexOfSysId)) {
          _tmpSys_id = null;
        } else {
          _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
        }
        _result.setSys_id(_tmpSys_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroup_name(_tmpGroup_name);
        final String _tmpNotice_freq;
        if (_cursor.isNull(_cursorIndexOfNoticeFreq)) {
          _tmpNotice_freq = null;
        } else {
          _tmpNotice_freq = _cursor.getString(_cursorIndexOfNoticeFreq);
        }
        _result.setNotice_freq(_tmpNotice_freq);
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
        // No row means no contact with this uuid exists.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupTb selectGroupDetailByGroupUuid(String group_uuid) {
    // Returns null when no group has this uuid; if several rows match, only the first one SQLite
    // returns is mapped.
    final String _sql = "select * from connect_group where group_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNoticeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_freq");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final GroupTb _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupTb();
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _result.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpSys_id;
        if (_cursor.isNull(_cursorIndexOfSysId)) {
          _tmpSys_id = null;
        } else {
          _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
        }
        _result.setSys_id(_tmpSys_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroup_name(_tmpGroup_name);
        final String _tmpNotice_freq;
        if (_cursor.isNull(_cursorIndexOfNoticeFreq)) {
          _tmpNotice_freq = null;
        } else {
          _tmpNotice_freq = _cursor.getString(_cursorIndexOfNoticeFreq);
        }
        _result.setNotice_freq(_tmpNotice_freq);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupTb> selectGroupList() {
    // Sorted by name descending, for example Work, Family, Best; SQLite ranks NULL below every
    // value, so unnamed groups come last.
    final String _sql = "select * from connect_group order by group_name desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNoticeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_freq");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final List<GroupTb> _result = new ArrayList<GroupTb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupTb _item;
        _item = new GroupTb();
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _item.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpSys_id;
        if (_cursor.isNull(_cursorIndexOfSysId)) {
          _tmpSys_id = null;
        } else {
          _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
        }
        _item.setSys_id(_tmpSys_id);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item.setGroup_name(_tmpGroup_name);
        final String _tmpNotice_freq;
        if (_cursor.isNull(_cursorIndexOfNoticeFreq)) {
          _tmpNotice_freq = null;
        } else {
          _tmpNotice_freq = _cursor.getString(_cursorIndexOfNoticeFreq);
        }
        _item.setNotice_freq(_tmpNotice_freq);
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
  public String selectGroupNameByGroupUuid(String group_uuid) {
    // The single-column result is read by position 0; null comes back both when no group matches
    // and when the stored name is NULL, so callers cannot tell these apart.
    final String _sql = "select group_name from connect_group where group_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
  public String selectGroupNoticeFreqByContactUuid(String contact_uuid) {
    // A null result covers three cases: an unknown contact, a contact whose group row is missing
    // (the left join fills NULL), or a group whose notice_freq is NULL.
    final String _sql = "select g.notice_freq from connect_contact c left join connect_group g on c.group_uuid=g.group_uuid where c.contact_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contact_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
  public String selectGroupUuidByName(String group_name) {
    // Names are matched exactly; when several groups share a name, the uuid from the first row
    // SQLite returns is used.
    final String _sql = "select group_uuid from connect_group where group_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (group_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
  public void insert(List<GroupTb> groupTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element also undoes the
      // elements inserted before it.
      __insertionAdapterOfGroupTb.insert(groupTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroupByGroupUuid(List<String> groupUuids) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per uuid, so the SQL is built and compiled on each call
    // instead of using a shared statement. Example: three uuids give "in (?,?,?)"; an empty list
    // gives "in ()", which SQLite accepts and which matches no row.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from connect_group where group_uuid in (");
    final int _inputSize = groupUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholders are numbered from 1 in list order; a null element binds NULL and matches no
    // row.
    int _argIndex = 1;
    for (String _item : groupUuids) {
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
