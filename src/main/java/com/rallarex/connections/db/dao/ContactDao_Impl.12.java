package com.rallarex.connections.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rallarex.connections.model.ContactsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the connect_contact table. Writes run inside a transaction on __db, and reads map
 * each row of a contact query (left joined to connect_group) into a ContactsModel.
 */
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  /**
   * This one compiled statement is reused across calls. Each call borrows it with acquire() and
   * must hand it back with release(), or the next caller cannot get it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNextContactTime_1;

  /**
   * Sets time and updateTime on the contact matched by contactUuid. Nothing is returned, so a uuid
   * that matches no row is silent.
   */
  @Override
  public void updateNextContactTime(String contactUuid, String time, String updateTime) {
    // Room throws here if the calling thread is inside a suspending (coroutine) transaction.
    // Blocking calls like this one must not run there.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNextContactTime_1.acquire();
    // Bind positions follow the placeholders in the statement's SQL, not the parameter order. time
    // goes to 1, updateTime to 2 and contactUuid to 3, so swapping these indexes writes values
    // into the wrong columns.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than skipped. Otherwise the statement would keep
    // whatever value the previous borrower bound at that index.
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex = 2;
    if (updateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, updateTime);
    }
    _argIndex = 3;
    if (contactUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactUuid);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is never reached, so endTransaction
    // rolls the update back and the exception propagates.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction and release are both in finally. The transaction closes and the shared
      // statement returns to its pool even when the update fails.
      __db.endTransaction();
      __preparedStmtOfUpdateNextContactTime_1.release(_stmt);
    }
  }

  /**
   * Sets company to companyUuid and update_time to value on every contact whose contact_uuid is in
   * contactIds. A null contactIds throws NullPointerException before any SQL runs.
   */
  @Override
  public void updateContactCompany(String companyUuid, String value, List<String> contactIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id. That is also
    // why no shared prepared statement is used here.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update connect_contact set  company = ");
    _stringBuilder.append("?");
    _stringBuilder.append(",update_time = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where  contact_uuid in(");
    final int _inputSize = contactIds.size();
    // Appends _inputSize comma-separated "?" marks. For 3 ids the tail reads "in(?,?,?)", giving 5
    // parameters in all. An empty list yields "in()", which SQLite accepts and which matches no
    // row. The total parameter count is bounded by SQLite's host-parameter limit.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled against this exact text, so the number of binds below must equal 2
    // plus contactIds.size().
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (companyUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, companyUuid);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    // Ids start at index 3 because 1 and 2 hold the two SET values. Example: ids [a, b] bind a at
    // 3 and b at 4.
    _argIndex = 3;
    for (String _item : contactIds) {
      // A null id is bound as NULL. In SQL, "x in (NULL)" is never true, so a null entry updates
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same rule as the other writes: a failure before setTransactionSuccessful rolls back every
    // row of this batch, so no contact is left half updated.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets group_uuid to groupUuid and update_time to value on every contact in contactIds. Binding,
   * empty-list and null-id behaviour match updateContactCompany.
   */
  @Override
  public void updateContactGroup(String groupUuid, String value, List<String> contactIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update connect_contact set group_uuid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(",update_time = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where  contact_uuid in(");
    final int _inputSize = contactIds.size();
    // Placeholder count must track contactIds.size(), because the loop below binds exactly that
    // many values from index 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (groupUuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupUuid);
    }
    _argIndex = 2;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    _argIndex = 3;
    for (String _item : contactIds) {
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

  /**
   * Returns contacts whose group_uuid is in groupUuids, each carrying its group's name and notice
   * frequency. The query has no ORDER BY, so row order is whatever SQLite yields. An empty list
   * returns an empty list.
   */
  @Override
  public List<ContactsModel> selectContactModelListByGroupUuid(List<String> groupUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The left join keeps contacts with no matching connect_group row; their group_name and
    // notice_freq come back null. Selected columns are aliased by bare name (c.group_uuid reads as
    // "group_uuid"), which the index lookups below rely on.
    _stringBuilder.append("select  c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid,c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile,c.mobile_str,c.mobile,c.image,c.birthday,g.group_name,g.notice_freq  from connect_contact c  left join connect_group g on c.group_uuid=g.group_uuid  where  c.group_uuid in ( ");
    final int _inputSize = groupUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The query has no fixed parameters, so the argument count is just the number of ids.
    final int _argCount = 0 + _inputSize;
    // RoomSQLiteQuery instances come from a pool sized by argument count. The one taken here must
    // be released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null uuid binds NULL, and "c.group_uuid in (NULL)" matches nothing. Contacts whose
    // group_uuid is null are therefore never returned by this query.
    for (String _item : groupUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory, and null means no
    // cancellation signal. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a name is absent, so these names must stay in step with the
      // select list above.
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
      // The list is presized to the cursor's row count, so adding rows never reallocates.
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsModel _item_1;
        _item_1 = new ContactsModel();
        final String _tmpCreate_time;
        // Each column is checked for SQL NULL first, so a null column leaves the model field null
        // instead of relying on getString's handling of nulls.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item_1.setCreate_time(_tmpCreate_time);
        final String _tmpUpdate_time;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdate_time = null;
        } else {
          _tmpUpdate_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item_1.setUpdate_time(_tmpUpdate_time);
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _item_1.setContact_uuid(_tmpContact_uuid);
        final String _tmpSys_id;
        if (_cursor.isNull(_cursorIndexOfSysId)) {
          _tmpSys_id = null;
        } else {
          _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
        }
        _item_1.setSys_id(_tmpSys_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _item_1.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpFamily_name;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamily_name = null;
        } else {
          _tmpFamily_name = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item_1.setFamily_name(_tmpFamily_name);
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        _item_1.setMiddle_name(_tmpMiddle_name);
        final String _tmpGiven_name;
        if (_cursor.isNull(_cursorIndexOfGivenName)) {
          _tmpGiven_name = null;
        } else {
          _tmpGiven_name = _cursor.getString(_cursorIndexOfGivenName);
        }
        _item_1.setGiven_name(_tmpGiven_name);
        final String _tmpCall_name;
        if (_cursor.isNull(_cursorIndexOfCallName)) {
          _tmpCall_name = null;
        } else {
          _tmpCall_name = _cursor.getString(_cursorIndexOfCallName);
        }
        _item_1.setCall_name(_tmpCall_name);
        final String _tmpName_py;
        if (_cursor.isNull(_cursorIndexOfNamePy)) {
          _tmpName_py = null;
        } else {
          _tmpName_py = _cursor.getString(_cursorIndexOfNamePy);
        }
        _item_1.setName_py(_tmpName_py);
        final String _tmpName_py_sub;
        if (_cursor.isNull(_cursorIndexOfNamePySub)) {
          _tmpName_py_sub = null;
        } else {
          _tmpName_py_sub = _cursor.getString(_cursorIndexOfNamePySub);
        }
        _item_1.setName_py_sub(_tmpName_py_sub);
        final String _tmpName_py_t9;
        if (_cursor.isNull(_cursorIndexOfNamePyT9)) {
          _tmpName_py_t9 = null;
        } else {
          _tmpName_py_t9 = _cursor.getString(_cursorIndexOfNamePyT9);
        }
        _item_1.setName_py_t9(_tmpName_py_t9);
        final String _tmpName_py_sub_t9;
        if (_cursor.isNull(_cursorIndexOfNamePySubT9)) {
          _tmpName_py_sub_t9 = null;
        } else {
          _tmpName_py_sub_t9 = _cursor.getString(_cursorIndexOfNamePySubT9);
        }
        _item_1.setName_py_sub_t9(_tmpName_py_sub_t9);
        final String _tmpName_py_sub_idxs;
        if (_cursor.isNull(_cursorIndexOfNamePySubIdxs)) {
          _tmpName_py_sub_idxs = null;
        } else {
          _tmpName_py_sub_idxs = _cursor.getString(_cursorIndexOfNamePySubIdxs);
        }
        _item_1.setName_py_sub_idxs(_tmpName_py_sub_idxs);
        final String _tmpPrivate_notice_freq;
        if (_cursor.isNull(_cursorIndexOfPrivateNoticeFreq)) {
          _tmpPrivate_notice_freq = null;
        } else {
          _tmpPrivate_notice_freq = _cursor.getString(_cursorIndexOfPrivateNoticeFreq);
        }
        _item_1.setPrivate_notice_freq(_tmpPrivate_notice_freq);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _item_1.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpFirst_mobile;
        if (_cursor.isNull(_cursorIndexOfFirstMobile)) {
          _tmpFirst_mobile = null;
        } else {
          _tmpFirst_mobile = _cursor.getString(_cursorIndexOfFirstMobile);
        }
        _item_1.setFirst_mobile(_tmpFirst_mobile);
        final String _tmpAll_mobile;
        if (_cursor.isNull(_cursorIndexOfAllMobile)) {
          _tmpAll_mobile = null;
        } else {
          _tmpAll_mobile = _cursor.getString(_cursorIndexOfAllMobile);
        }
        _item_1.setAll_mobile(_tmpAll_mobile);
        final String _tmpMobile_str;
        if (_cursor.isNull(_cursorIndexOfMobileStr)) {
          _tmpMobile_str = null;
        } else {
          _tmpMobile_str = _cursor.getString(_cursorIndexOfMobileStr);
        }
        _item_1.setMobile_str(_tmpMobile_str);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item_1.setMobile(_tmpMobile);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item_1.setBirthday(_tmpBirthday);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item_1.setGroup_name(_tmpGroup_name);
        final String _tmpNotice_freq;
        if (_cursor.isNull(_cursorIndexOfNoticeFreq)) {
          _tmpNotice_freq = null;
        } else {
          _tmpNotice_freq = _cursor.getString(_cursorIndexOfNoticeFreq);
        }
        _item_1.setNotice_freq(_tmpNotice_freq);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both happen in finally, so an
      // exception while mapping a row cannot leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns contacts linked through connect_contact_label_ref to any of labelsUuids, with the same
   * columns and mapping as selectContactModelListByGroupUuid. An empty list returns an empty list.
   */
  @Override
  public List<ContactsModel> selectContactModelListByLabelUuid(List<String> labelsUuids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter is an IN on a subquery rather than a join to the label table. A contact tied to
    // several of the given labels therefore still yields one row per contact row.
    _stringBuilder.append("select  c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid,c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile,c.mobile_str,c.mobile,c.image,c.birthday,g.group_name,g.notice_freq  from connect_contact c  left join connect_group g on c.group_uuid=g.group_uuid  where  c.contact_uuid in (select distinct(clf.contact_uuid) from connect_contact_label_ref clf where clf.label_uuid in(");
    final int _inputSize = labelsUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes both the inner IN list and the subquery. The placeholders must sit between these and
    // the "in(" above for the text to parse.
    _stringBuilder.append(") ) ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : labelsUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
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
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsModel _item_1;
        _item_1 = new ContactsModel();
        final String _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item_1.setCreate_time(_tmpCreate_time);
        final String _tmpUpdate_time;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdate_time = null;
        } else {
          _tmpUpdate_time = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item_1.setUpdate_time(_tmpUpdate_time);
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _item_1.setContact_uuid(_tmpContact_uuid);
        final String _tmpSys_id;
        if (_cursor.isNull(_cursorIndexOfSysId)) {
          _tmpSys_id = null;
        } else {
          _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
        }
        _item_1.setSys_id(_tmpSys_id);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _item_1.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpFamily_name;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamily_name = null;
        } else {
          _tmpFamily_name = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _item_1.setFamily_name(_tmpFamily_name);
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        _item_1.setMiddle_name(_tmpMiddle_name);
        final String _tmpGiven_name;
        if (_cursor.isNull(_cursorIndexOfGivenName)) {
          _tmpGiven_name = null;
        } else {
          _tmpGiven_name = _cursor.getString(_cursorIndexOfGivenName);
        }
        _item_1.setGiven_name(_tmpGiven_name);
        final String _tmpCall_name;
        if (_cursor.isNull(_cursorIndexOfCallName)) {
          _tmpCall_name = null;
        } else {
          _tmpCall_name = _cursor.getString(_cursorIndexOfCallName);
        }
        _item_1.setCall_name(_tmpCall_name);
        final String _tmpName_py;
        if (_cursor.isNull(_cursorIndexOfNamePy)) {
          _tmpName_py = null;
        } else {
          _tmpName_py = _cursor.getString(_cursorIndexOfNamePy);
        }
        _item_1.setName_py(_tmpName_py);
        final String _tmpName_py_sub;
        if (_cursor.isNull(_cursorIndexOfNamePySub)) {
          _tmpName_py_sub = null;
        } else {
          _tmpName_py_sub = _cursor.getString(_cursorIndexOfNamePySub);
        }
        _item_1.setName_py_sub(_tmpName_py_sub);
        final String _tmpName_py_t9;
        if (_cursor.isNull(_cursorIndexOfNamePyT9)) {
          _tmpName_py_t9 = null;
        } else {
          _tmpName_py_t9 = _cursor.getString(_cursorIndexOfNamePyT9);
        }
        _item_1.setName_py_t9(_tmpName_py_t9);
        final String _tmpName_py_sub_t9;
        if (_cursor.isNull(_cursorIndexOfNamePySubT9)) {
          _tmpName_py_sub_t9 = null;
        } else {
          _tmpName_py_sub_t9 = _cursor.getString(_cursorIndexOfNamePySubT9);
        }
        _item_1.setName_py_sub_t9(_tmpName_py_sub_t9);
        final String _tmpName_py_sub_idxs;
        if (_cursor.isNull(_cursorIndexOfNamePySubIdxs)) {
          _tmpName_py_sub_idxs = null;
        } else {
          _tmpName_py_sub_idxs = _cursor.getString(_cursorIndexOfNamePySubIdxs);
        }
        _item_1.setName_py_sub_idxs(_tmpName_py_sub_idxs);
        final String _tmpPrivate_notice_freq;
        if (_cursor.isNull(_cursorIndexOfPrivateNoticeFreq)) {
          _tmpPrivate_notice_freq = null;
        } else {
          _tmpPrivate_notice_freq = _cursor.getString(_cursorIndexOfPrivateNoticeFreq);
        }
        _item_1.setPrivate_notice_freq(_tmpPrivate_notice_freq);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _item_1.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpFirst_mobile;
        if (_cursor.isNull(_cursorIndexOfFirstMobile)) {
          _tmpFirst_mobile = null;
        } else {
          _tmpFirst_mobile = _cursor.getString(_cursorIndexOfFirstMobile);
        }
        _item_1.setFirst_mobile(_tmpFirst_mobile);
        final String _tmpAll_mobile;
        if (_cursor.isNull(_cursorIndexOfAllMobile)) {
          _tmpAll_mobile = null;
        } else {
          _tmpAll_mobile = _cursor.getString(_cursorIndexOfAllMobile);
        }
        _item_1.setAll_mobile(_tmpAll_mobile);
        final String _tmpMobile_str;
        if (_cursor.isNull(_cursorIndexOfMobileStr)) {
          _tmpMobile_str = null;
        } else {
          _tmpMobile_str = _cursor.getString(_cursorIndexOfMobileStr);
        }
        _item_1.setMobile_str(_tmpMobile_str);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item_1.setMobile(_tmpMobile);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item_1.setBirthday(_tmpBirthday);
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item_1.setGroup_name(_tmpGroup_name);
        final String _tmpNotice_freq;
        if (_cursor.isNull(_cursorIndexOfNoticeFreq)) {
          _tmpNotice_freq = null;
        } else {
          _tmpNotice_freq = _cursor.getString(_cursorIndexOfNoticeFreq);
        }
        _item_1.setNotice_freq(_tmpNotice_freq);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
