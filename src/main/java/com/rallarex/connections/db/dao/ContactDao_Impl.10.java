package com.rallarex.connections.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.statistic.ContactStatisticModel;
import com.rallarex.connections.model.statistic.StatisticCountModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads from connect_contact and the tables joined to it. Each method binds one argument and runs
 * a blocking query on the calling thread. It maps rows by column name, and it closes the cursor
 * and releases the statement on every path.
 */
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;


  @Override
  public List<ContactsModel> selectContactModelListByLabelUuid(final String label_uuid) {
    // A contact whose group_uuid matches no group is still returned, with null group_name and
    // notice_freq. Because the label filter is an IN subquery, a contact carrying the label
    // several times is not repeated.
    final String _sql = "select  c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid,c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile,c.mobile_str,c.mobile,c.image,c.birthday,g.group_name,g.notice_freq "
            + " from connect_contact c " + " left join connect_group g on c.group_uuid=g.group_uuid " + " where  c.contact_uuid in (select distinct(clf.contact_uuid) from connect_contact_label_ref clf where clf.label_uuid = ?) ";
    // The 1 is the number of ? placeholders and must match the SQL. The pooled statement has to be
    // released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null label_uuid binds SQL NULL, and "= NULL" matches nothing, so the result is an empty
    // list rather than an error.
    if (label_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, label_uuid);
    }
    // Throws when this blocking call is made from a coroutine context inherited from a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it stays tied to the database
    // until closed. null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails if the select list loses or renames one of these columns, so
      // the SQL text and these names must change together.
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
      // Sized from the row count. An empty result gives an empty list, never null.
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsModel _item;
        _item = new ContactsModel();
        // A NULL column leaves the model field null, and an empty string is kept as empty.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both steps run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactStatisticModel> selectContactRecordCountByTop(final String sync_time) {
    // A contact with no record at or after sync_time gets a NULL count from the left join. Since
    // "count != 0" is not true for NULL, that contact is dropped. Rows whose is_exclude is
    // anything but 0, including NULL, are dropped too. Example: A and B have 5 records each, C has
    // 2 and D has none. The result is A and B ordered by name_py, then C, and D is left out. With
    // 150 counted contacts, only the top 100 come back.
    final String _sql = "select   c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid,c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile,c.mobile_str,c.mobile,c.image,c.birthday,g.group_name,g.notice_freq, r.count as counts "
            + "from connect_contact c "
            + " left join "
            + "(select contact_uuid, count(contact_uuid) as count from connect_record where record_time>=? group by contact_uuid) r on c.contact_uuid = r.contact_uuid"
            + " left join connect_group g on c.group_uuid=g.group_uuid " + " where count != 0 and c.is_exclude=0 order by count desc, name_py asc  limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sync_time binds NULL, so "record_time >= NULL" matches no record. Every count is then
    // NULL and the list comes back empty.
    if (sync_time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sync_time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same columns as the label query plus "counts", the alias given to r.count. The name looked
      // up here must match that alias.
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
        // Never NULL here because the where clause removes rows without a count. The Android
        // SQLite cursor would read a NULL as 0.
        _item.setCounts(_cursor.getInt(_cursorIndexOfCounts));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String selectContactUuidByPhoneNumber(final String phoneNumber) {
    // phoneNumber is used as a LIKE pattern, not a literal. Without a % it matches only a whole
    // all_mobile value, ignoring ASCII case, and any % or _ in it act as wildcards. Only the first
    // matching row is read. The query sets no order, so with several matches the uuid returned is
    // not fixed.
    final String _sql = "select contact_uuid from connect_contact where all_mobile like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null covers no matching row as well as a matching row whose contact_uuid is NULL.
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
  public StatisticCountModel selectDelayCount(final String currentTime) {
    // Rows whose next_contact_time is '' or NULL are never counted. When both sides are text the
    // comparison with currentTime is textual, so it follows time order only if both use the same
    // fixed-width format.
    final String _sql = "select count(*) count from connect_contact where next_contact_time!='' and  next_contact_time<?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currentTime binds NULL, and "next_contact_time < NULL" matches nothing, so the count
    // is 0.
    if (currentTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticCountModel _result;
      // count(*) with no group by always yields exactly one row. A model is therefore returned,
      // with count 0 when nothing matches.
      if(_cursor.moveToFirst()) {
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
  public ContactsModel selectNameAndFirstMobileByContactUuid(final String contact_uuid) {
    final String _sql = "select c.name,c.first_mobile from connect_contact c  where c.contact_uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contact_uuid binds NULL, and "= NULL" matches no row, so the result is null.
    if (contact_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFirstMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "first_mobile");
      final ContactsModel _result;
      // Only the first row is read, and no match gives null, not an empty model. Only name and
      // first_mobile are set, so the other fields keep the model's defaults.
      if(_cursor.moveToFirst()) {
        _result = new ContactsModel();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFirst_mobile;
        if (_cursor.isNull(_cursorIndexOfFirstMobile)) {
          _tmpFirst_mobile = null;
        } else {
          _tmpFirst_mobile = _cursor.getString(_cursorIndexOfFirstMobile);
        }
        _result.setFirst_mobile(_tmpFirst_mobile);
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
  public String selectNextContactTime(final String contact_uuid) {
    final String _sql = "select next_contact_time from connect_contact where contact_uuid=?";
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
      // null covers both a missing contact and a NULL next_contact_time. With duplicate uuids only
      // the first row is read.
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
  public int selectPrivateNoticeCountByContactUuid(final String contact_uuid) {
    final String _sql = "select c.private_notice_count from connect_contact c  where c.contact_uuid=?";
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
      final int _result;
      // 0 is returned both when no contact has this uuid and when private_notice_count is NULL,
      // because getInt reads NULL as 0. Callers cannot tell these cases apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
