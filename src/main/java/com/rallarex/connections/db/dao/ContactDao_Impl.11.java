package com.rallarex.connections.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.BatchFixModel;
import com.rallarex.connections.model.statistic.ContactStatisticModel;
import com.rallarex.connections.model.statistic.StatisticCountModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes for connect_contact. Each write runs in its own transaction, and each read
 * closes its cursor and releases its statement in finally.
 */
@SuppressWarnings("unchecked")
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactTb> __insertionAdapterOfContactTb;

  private final EntityDeletionOrUpdateAdapter<BatchFixModel> __updateAdapterOfBatchFixModelAsContactTb;

  /**
   * Each shared statement is prepared once and reused by its method, so every acquire must be
   * paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUploadNextContactTimeAndFreqAndCount;

  private final SharedSQLiteStatement __preparedStmtOfUploadNextContactTimeAndCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNextContactTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactFirstMobile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactCompany;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContactGroup;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsExcludeSort;

  @Override
  public void insert(final List<ContactTb> contactTbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any row rolls back every row of
      // the call.
      __insertionAdapterOfContactTb.insert(contactTbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByBatchFix(final List<BatchFixModel> batchFixModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each BatchFixModel updates the contact row matching its primary key. All updates in the
      // list commit or roll back together.
      __updateAdapterOfBatchFixModelAsContactTb.handleMultiple(batchFixModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * contact_uuid is the first parameter but binds last, at index 4, after the three new values.
   * The bind order must match the statement's placeholders, not the parameter list.
   */
  @Override
  public void uploadNextContactTimeAndFreqAndCount(final String contact_uuid, final String next_contactDate,
      final String private_notice_freq, final String contact_frequency) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadNextContactTimeAndFreqAndCount.acquire();
    int _argIndex = 1;
    if (next_contactDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, next_contactDate);
    }
    _argIndex = 2;
    if (private_notice_freq == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, private_notice_freq);
    }
    _argIndex = 3;
    if (contact_frequency == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_frequency);
    }
    _argIndex = 4;
    if (contact_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_uuid);
    }
    // All arguments are bound before the transaction opens. Every index is rebound on each call,
    // so no value carries over from an earlier use of the shared statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If this line is not reached, endTransaction rolls the update back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally after endTransaction, so the statement goes back to its shared
      // slot even when the update throws. Without the release, later acquire calls prepare a fresh
      // statement each time.
      __preparedStmtOfUploadNextContactTimeAndFreqAndCount.release(_stmt);
    }
  }

  /**
   * contact_uuid binds last, at index 3, although it is the first parameter.
   */
  @Override
  public void uploadNextContactTimeAndCount(final String contact_uuid, final String next_contactDate,
      final String contact_frequency) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadNextContactTimeAndCount.acquire();
    int _argIndex = 1;
    if (next_contactDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, next_contactDate);
    }
    _argIndex = 2;
    if (contact_frequency == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_frequency);
    }
    _argIndex = 3;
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
      __preparedStmtOfUploadNextContactTimeAndCount.release(_stmt);
    }
  }

  /**
   * contact_uuid binds last, at index 2, after the new time.
   */
  @Override
  public void updateNextContactTime(final String contact_uuid, final String nextContactTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNextContactTime.acquire();
    int _argIndex = 1;
    if (nextContactTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nextContactTime);
    }
    _argIndex = 2;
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
      __preparedStmtOfUpdateNextContactTime.release(_stmt);
    }
  }

  /**
   * Ten arguments bind in parameter order, with contact_uuid last at index 10. The statement's
   * placeholders must keep that order.
   */
  @Override
  public void updateContactName(final String name, final String family_name, final String middle_name,
      final String given_name, final String call_name, final String name_py, final String name_py_sub,
      final String name_py_sub_t9, final String name_py_sub_idxs, final String contact_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (family_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, family_name);
    }
    _argIndex = 3;
    if (middle_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, middle_name);
    }
    _argIndex = 4;
    if (given_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, given_name);
    }
    _argIndex = 5;
    if (call_name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call_name);
    }
    _argIndex = 6;
    if (name_py == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name_py);
    }
    _argIndex = 7;
    if (name_py_sub == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name_py_sub);
    }
    _argIndex = 8;
    if (name_py_sub_t9 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name_py_sub_t9);
    }
    _argIndex = 9;
    if (name_py_sub_idxs == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name_py_sub_idxs);
    }
    _argIndex = 10;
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
      __preparedStmtOfUpdateContactName.release(_stmt);
    }
  }

  @Override
  public void updateContactFirstMobile(final String phone, final String all_mobile, final String mobile_str,
      final String contact_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactFirstMobile.acquire();
    int _argIndex = 1;
    if (phone == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    if (all_mobile == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, all_mobile);
    }
    _argIndex = 3;
    if (mobile_str == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mobile_str);
    }
    _argIndex = 4;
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
      __preparedStmtOfUpdateContactFirstMobile.release(_stmt);
    }
  }

  @Override
  public void updateContactCompany(final String company, final String invitecode, final String contact_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactCompany.acquire();
    int _argIndex = 1;
    if (company == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, company);
    }
    _argIndex = 2;
    if (invitecode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invitecode);
    }
    _argIndex = 3;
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
      __preparedStmtOfUpdateContactCompany.release(_stmt);
    }
  }

  @Override
  public void updateContactGroup(final String group_uuid, final String update_time, final String contact_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactGroup.acquire();
    int _argIndex = 1;
    if (group_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, group_uuid);
    }
    _argIndex = 2;
    if (update_time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, update_time);
    }
    _argIndex = 3;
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
      __preparedStmtOfUpdateContactGroup.release(_stmt);
    }
  }

  @Override
  public void updateIsExcludeSort(final String contact_uuid, final int is_exclude_sort) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsExcludeSort.acquire();
    int _argIndex = 1;
    // The int widens to long for binding, and there is no null case for this argument.
    _stmt.bindLong(_argIndex, is_exclude_sort);
    _argIndex = 2;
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
      __preparedStmtOfUpdateIsExcludeSort.release(_stmt);
    }
  }

  @Override
  public int updateContact(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public String selectPrivateNoticeFreqByContactUuid(final String contact_uuid) {
    final String _sql = "select c.private_notice_freq from connect_contact c  where c.contact_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL, and c.contact_uuid=NULL is never true, so no row is found and the
    // method returns null.
    if (contact_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. A missing contact and a stored NULL both return null,
      // so callers cannot tell them apart.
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
  public StatisticCountModel selectTotalCount() {
    // count(*) without GROUP BY always yields exactly one row, so a model comes back with count 0
    // on an empty table.
    final String _sql = "select count(*) count from connect_contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by their SQL alias. Renaming "count" in the query makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticCountModel _result;
      if (_cursor.moveToFirst()) {
        _result = new StatisticCountModel();
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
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
  public StatisticCountModel selectTotalCountByToday(final String today, final String start) {
    // The first placeholder is a strict lower bound on create_time, and the second is a LIKE
    // pattern. A pattern without wildcards matches only an exact create_time. Both compare as
    // text, so both values must use the column's string format.
    final String _sql = "select count(*) count from connect_contact where create_time>? and create_time like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The SQL has start's placeholder first and today's second, so start binds at index 1 even
    // though it is the second parameter. Keep this order in step with the WHERE clause if either
    // changes.
    int _argIndex = 1;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 2;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticCountModel _result;
      if (_cursor.moveToFirst()) {
        _result = new StatisticCountModel();
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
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
  public StatisticCountModel selectWaitRemindCountByToday(final String today, final String start) {
    // Unlike the create_time count, the LIKE pattern comes first and the lower bound is inclusive
    // (>=). So today binds at index 1 and start at index 2.
    final String _sql = "select count(*) count from connect_contact where next_contact_time like ? and next_contact_time>=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, today);
    }
    _argIndex = 2;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticCountModel _result;
      if (_cursor.moveToFirst()) {
        _result = new StatisticCountModel();
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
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
  public List<ContactStatisticModel> selectRecordCountByMost(final int limit) {
    // The joined count is NULL for contacts with no record, and NULL != 0 is not true, so those
    // contacts are dropped despite the left join. Every row returned has counts of at least 1, and
    // ties in count fall back to name_py ascending. group_name and notice_freq are NULL when
    // group_uuid matches no group.
    final String _sql = "select   c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid,c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile,c.mobile_str,c.mobile,c.image,c.birthday,g.group_name,g.notice_freq, r.count as counts from connect_contact c  left join (select contact_uuid, count(contact_uuid) as count from connect_record group by contact_uuid) r on c.contact_uuid = r.contact_uuid left join connect_group g on c.group_uuid=g.group_uuid  where count != 0 order by count desc, name_py asc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative limit as no limit, so -1 returns every contact that has records.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfCallName = CursorUtil.getColumnIndexOrThrow(_cursor, "call_name");
      final int _cursorIndexOfNamePy = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py");
      final int _cursorIndexOfNamePySub = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py_sub");
      final int _cursorIndexOfNamePyT9 = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py_t9");
      final int _cursorIndexOfNamePySubT9 = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py_sub_t9");
      final int _cursorIndexOfNamePySubIdxs = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py_sub_idxs");
      final int _cursorIndexOfPrivateNoticeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "private_notice_freq");
      final int _cursorIndexOfNextContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_contact_time");
      final int _cursorIndexOfFirstMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "first_mobile");
      final int _cursorIndexOfAllMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "all_mobile");
      final int _cursorIndexOfMobileStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_str");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfNoticeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_freq");
      final int _cursorIndexOfCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "counts");
      // Presized to the cursor's row count, which the limit caps.
      final List<ContactStatisticModel> _result = new ArrayList<ContactStatisticModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactStatisticModel _item;
        _item = new ContactStatisticModel();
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
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _item.setContact_uuid(_tmpContact_uuid);
        final String _tmpSys_id;
        if (_cursor.isNull(_cursorIndexOfSysId)) {
          _tmpSys_id = null;
        } else {
          _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
        }
        _item.setSys_id(_tmpSys_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _item.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpFamily_name;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamily_name = null;
        } else {
          _tmpFamily_name = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item.setFamily_name(_tmpFamily_name);
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        _item.setMiddle_name(_tmpMiddle_name);
        final String _tmpGiven_name;
        if (_cursor.isNull(_cursorIndexOfGivenName)) {
          _tmpGiven_name = null;
        } else {
          _tmpGiven_name = _cursor.getString(_cursorIndexOfGivenName);
        }
        _item.setGiven_name(_tmpGiven_name);
        final String _tmpCall_name;
        if (_cursor.isNull(_cursorIndexOfCallName)) {
          _tmpCall_name = null;
        } else {
          _tmpCall_name = _cursor.getString(_cursorIndexOfCallName);
        }
        _item.setCall_name(_tmpCall_name);
        final String _tmpName_py;
        if (_cursor.isNull(_cursorIndexOfNamePy)) {
          _tmpName_py = null;
        } else {
          _tmpName_py = _cursor.getString(_cursorIndexOfNamePy);
        }
        _item.setName_py(_tmpName_py);
        final String _tmpName_py_sub;
        if (_cursor.isNull(_cursorIndexOfNamePySub)) {
          _tmpName_py_sub = null;
        } else {
          _tmpName_py_sub = _cursor.getString(_cursorIndexOfNamePySub);
        }
        _item.setName_py_sub(_tmpName_py_sub);
        final String _tmpName_py_t9;
        if (_cursor.isNull(_cursorIndexOfNamePyT9)) {
          _tmpName_py_t9 = null;
        } else {
          _tmpName_py_t9 = _cursor.getString(_cursorIndexOfNamePyT9);
        }
        _item.setName_py_t9(_tmpName_py_t9);
        final String _tmpName_py_sub_t9;
        if (_cursor.isNull(_cursorIndexOfNamePySubT9)) {
          _tmpName_py_sub_t9 = null;
        } else {
          _tmpName_py_sub_t9 = _cursor.getString(_cursorIndexOfNamePySubT9);
        }
        _item.setName_py_sub_t9(_tmpName_py_sub_t9);
        final String _tmpName_py_sub_idxs;
        if (_cursor.isNull(_cursorIndexOfNamePySubIdxs)) {
          _tmpName_py_sub_idxs = null;
        } else {
          _tmpName_py_sub_idxs = _cursor.getString(_cursorIndexOfNamePySubIdxs);
        }
        _item.setName_py_sub_idxs(_tmpName_py_sub_idxs);
        final String _tmpPrivate_notice_freq;
        if (_cursor.isNull(_cursorIndexOfPrivateNoticeFreq)) {
          _tmpPrivate_notice_freq = null;
        } else {
          _tmpPrivate_notice_freq = _cursor.getString(_cursorIndexOfPrivateNoticeFreq);
        }
        _item.setPrivate_notice_freq(_tmpPrivate_notice_freq);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _item.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpFirst_mobile;
        if (_cursor.isNull(_cursorIndexOfFirstMobile)) {
          _tmpFirst_mobile = null;
        } else {
          _tmpFirst_mobile = _cursor.getString(_cursorIndexOfFirstMobile);
        }
        _item.setFirst_mobile(_tmpFirst_mobile);
        final String _tmpAll_mobile;
        if (_cursor.isNull(_cursorIndexOfAllMobile)) {
          _tmpAll_mobile = null;
        } else {
          _tmpAll_mobile = _cursor.getString(_cursorIndexOfAllMobile);
        }
        _item.setAll_mobile(_tmpAll_mobile);
        final String _tmpMobile_str;
        if (_cursor.isNull(_cursorIndexOfMobileStr)) {
          _tmpMobile_str = null;
        } else {
          _tmpMobile_str = _cursor.getString(_cursorIndexOfMobileStr);
        }
        _item.setMobile_str(_tmpMobile_str);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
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
        // Read without a null check because the count filter in the query leaves only non-null
        // counts.
        _item.setCounts(_cursor.getInt(_cursorIndexOfCounts));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
