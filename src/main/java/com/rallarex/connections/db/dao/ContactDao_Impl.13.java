package com.rallarex.connections.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.rallarex.connections.db.entity.ContactTb;

import java.util.ArrayList;
import java.util.List;

public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  // Selects the contacts with the given UUIDs and maps each result row to a ContactTb.
  @Override
  public List<ContactTb> selectContactByUuid(final List<String> contactUuids) {
    // The IN list gets one "?" per element, so three UUIDs give "... contact_uuid in (?,?,?)". An
    // empty list yields "in ()" with no bound arguments. A null list throws NullPointerException
    // at size() before any statement is acquired.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from connect_contact where contact_uuid in (");
    final int _inputSize = contactUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The fixed part of the query has no placeholders, so the only arguments are the list
    // elements. Three UUIDs give 0 + 3 = 3 arguments.
    final int _argCount = 0 + _inputSize;
    // The statement comes from Room's shared query pool and must go back through release() in the
    // finally block. Otherwise pooled instances are never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // Elements are bound in list order to placeholders 1..n, so the count passed to acquire must
    // equal the number of bindings made here. A duplicate UUID takes its own placeholder, but IN
    // only tests membership, so the matching row is still returned once.
    for (String _item : contactUuids) {
      // A null element is bound as SQL NULL. Under SQL comparison rules, "contact_uuid in (NULL)"
      // is never true, so a null entry matches no row, not even rows whose contact_uuid is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This checks that the blocking query is not run inside a suspending transaction on this
    // database before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed, so the
    // query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name before any row is read. If a column of connect_contact
      // is renamed or dropped, this throws IllegalArgumentException here, and the finally block
      // still closes the cursor and releases the statement.
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "sys_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndexOrThrow(_cursor, "given_name");
      final int _cursorIndexOfCallName = CursorUtil.getColumnIndexOrThrow(_cursor, "call_name");
      final int _cursorIndexOfNamePy = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py");
      final int _cursorIndexOfNamePySub = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py_sub");
      final int _cursorIndexOfNamePyT9 = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py_t9");
      final int _cursorIndexOfNamePySubT9 = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py_sub_t9");
      final int _cursorIndexOfNamePySubIdxs = CursorUtil.getColumnIndexOrThrow(_cursor, "name_py_sub_idxs");
      final int _cursorIndexOfFirstMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "first_mobile");
      final int _cursorIndexOfAllMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "all_mobile");
      final int _cursorIndexOfMobileStr = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_str");
      final int _cursorIndexOfDream = CursorUtil.getColumnIndexOrThrow(_cursor, "dream");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfNextContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "next_contact_time");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfFirstAddContent = CursorUtil.getColumnIndexOrThrow(_cursor, "first_add_content");
      final int _cursorIndexOfPrivateNoticeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "private_notice_count");
      final int _cursorIndexOfPrivateNoticeFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "private_notice_freq");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "group_uuid");
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, "dates");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "social");
      final int _cursorIndexOfContactImage = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_image");
      final int _cursorIndexOfIsExclude = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exclude");
      // The list is pre-sized to the cursor's row count, since exactly one ContactTb is added per
      // row.
      final List<ContactTb> _result = new ArrayList<ContactTb>(_cursor.getCount());
      // The query has no ORDER BY, so rows come back in whatever order SQLite produces them, not
      // in the order of the input UUIDs. Callers that need input order must re-sort.
      while(_cursor.moveToNext()) {
        final ContactTb _item_1;
        _item_1 = new ContactTb();
        final String _tmpContact_uuid;
        // NULL is checked explicitly so that a NULL column becomes a null field, rather than
        // depending on how getString converts NULL. Each text column below follows the same
        // pattern.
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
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
        final String _tmpDream;
        if (_cursor.isNull(_cursorIndexOfDream)) {
          _tmpDream = null;
        } else {
          _tmpDream = _cursor.getString(_cursorIndexOfDream);
        }
        _item_1.setDream(_tmpDream);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item_1.setMobile(_tmpMobile);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _item_1.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item_1.setCompany(_tmpCompany);
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _item_1.setDepartment(_tmpDepartment);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item_1.setPosition(_tmpPosition);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item_1.setNote(_tmpNote);
        final String _tmpFirst_add_content;
        if (_cursor.isNull(_cursorIndexOfFirstAddContent)) {
          _tmpFirst_add_content = null;
        } else {
          _tmpFirst_add_content = _cursor.getString(_cursorIndexOfFirstAddContent);
        }
        _item_1.setFirst_add_content(_tmpFirst_add_content);
        final int _tmpPrivate_notice_count;
        // Unlike the text columns, this is read without a null check. A NULL private_notice_count
        // comes back as whatever getInt returns for NULL, which is 0 on SQLite-backed cursors, so
        // NULL and 0 cannot be told apart in the result.
        _tmpPrivate_notice_count = _cursor.getInt(_cursorIndexOfPrivateNoticeCount);
        _item_1.setPrivate_notice_count(_tmpPrivate_notice_count);
        final String _tmpPrivate_notice_freq;
        if (_cursor.isNull(_cursorIndexOfPrivateNoticeFreq)) {
          _tmpPrivate_notice_freq = null;
        } else {
          _tmpPrivate_notice_freq = _cursor.getString(_cursorIndexOfPrivateNoticeFreq);
        }
        _item_1.setPrivate_notice_freq(_tmpPrivate_notice_freq);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item_1.setEmail(_tmpEmail);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item_1.setBirthday(_tmpBirthday);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item_1.setMessage(_tmpMessage);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item_1.setAddress(_tmpAddress);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        _item_1.setWebsite(_tmpWebsite);
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _item_1.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpDates;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmpDates = null;
        } else {
          _tmpDates = _cursor.getString(_cursorIndexOfDates);
        }
        _item_1.setDates(_tmpDates);
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        _item_1.setRelationship(_tmpRelationship);
        final String _tmpSocial;
        if (_cursor.isNull(_cursorIndexOfSocial)) {
          _tmpSocial = null;
        } else {
          _tmpSocial = _cursor.getString(_cursorIndexOfSocial);
        }
        _item_1.setSocial(_tmpSocial);
        final String _tmpContact_image;
        if (_cursor.isNull(_cursorIndexOfContactImage)) {
          _tmpContact_image = null;
        } else {
          _tmpContact_image = _cursor.getString(_cursorIndexOfContactImage);
        }
        _item_1.setContact_image(_tmpContact_image);
        final int _tmpIs_exclude;
        // The same rule applies to is_exclude: a NULL in the column reaches setIs_exclude as
        // getInt's value for NULL, not as a distinct "unset" state.
        _tmpIs_exclude = _cursor.getInt(_cursorIndexOfIsExclude);
        _item_1.setIs_exclude(_tmpIs_exclude);
        _result.add(_item_1);
      }
      // If nothing matches, this is an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool. Both run on normal return
      // and when a lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
