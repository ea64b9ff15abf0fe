package com.rallarex.connections.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.rallarex.connections.model.BatchFixModel;
import com.rallarex.connections.model.RecommendContactModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the connect_contact table. Each query takes a pooled RoomSQLiteQuery and hands it
 * back in a finally block, so a statement must not be used after its method returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

 // Loads one full contact row as a RecommendContactModel, or returns null when no row matches.
 @Override
  public RecommendContactModel selectAttentionContactByUuid(String uuid) {
    // The placeholder keeps the uuid out of the SQL text. Any quoting or escaping is left to the
    // binding step.
    final String _sql = "select * from connect_contact where contact_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // A null uuid is bound as SQL NULL. Because "contact_uuid=NULL" is never true in SQL, a null
    // argument always yields a null result rather than an exception.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // Rejects a call made from inside a suspending transaction, where this blocking query could
    // run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once started the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the table's column order does not matter. Renaming or
      // dropping any of these columns makes the lookup throw before any row is read.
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
      final RecommendContactModel _result;
      // Only the first row is mapped. If several rows share a uuid, the rest are ignored, and
      // which one comes first is not fixed, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new RecommendContactModel();
        // Each text column is checked for NULL first, so a missing value reaches the model as null
        // rather than a cursor default.
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _result.setContact_uuid(_tmpContact_uuid);
        final String _tmpSys_id;
        if (_cursor.isNull(_cursorIndexOfSysId)) {
          _tmpSys_id = null;
        } else {
          _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
        }
        _result.setSys_id(_tmpSys_id);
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpFamily_name;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamily_name = null;
        } else {
          _tmpFamily_name = _cursor.getString(_cursorIndexOfFamilyName);
        }
        _result.setFamily_name(_tmpFamily_name);
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        _result.setMiddle_name(_tmpMiddle_name);
        final String _tmpGiven_name;
        if (_cursor.isNull(_cursorIndexOfGivenName)) {
          _tmpGiven_name = null;
        } else {
          _tmpGiven_name = _cursor.getString(_cursorIndexOfGivenName);
        }
        _result.setGiven_name(_tmpGiven_name);
        final String _tmpCall_name;
        if (_cursor.isNull(_cursorIndexOfCallName)) {
          _tmpCall_name = null;
        } else {
          _tmpCall_name = _cursor.getString(_cursorIndexOfCallName);
        }
        _result.setCall_name(_tmpCall_name);
        final String _tmpName_py;
        if (_cursor.isNull(_cursorIndexOfNamePy)) {
          _tmpName_py = null;
        } else {
          _tmpName_py = _cursor.getString(_cursorIndexOfNamePy);
        }
        _result.setName_py(_tmpName_py);
        final String _tmpName_py_sub;
        if (_cursor.isNull(_cursorIndexOfNamePySub)) {
          _tmpName_py_sub = null;
        } else {
          _tmpName_py_sub = _cursor.getString(_cursorIndexOfNamePySub);
        }
        _result.setName_py_sub(_tmpName_py_sub);
        final String _tmpName_py_t9;
        if (_cursor.isNull(_cursorIndexOfNamePyT9)) {
          _tmpName_py_t9 = null;
        } else {
          _tmpName_py_t9 = _cursor.getString(_cursorIndexOfNamePyT9);
        }
        _result.setName_py_t9(_tmpName_py_t9);
        final String _tmpName_py_sub_t9;
        if (_cursor.isNull(_cursorIndexOfNamePySubT9)) {
          _tmpName_py_sub_t9 = null;
        } else {
          _tmpName_py_sub_t9 = _cursor.getString(_cursorIndexOfNamePySubT9);
        }
        _result.setName_py_sub_t9(_tmpName_py_sub_t9);
        final String _tmpName_py_sub_idxs;
        if (_cursor.isNull(_cursorIndexOfNamePySubIdxs)) {
          _tmpName_py_sub_idxs = null;
        } else {
          _tmpName_py_sub_idxs = _cursor.getString(_cursorIndexOfNamePySubIdxs);
        }
        _result.setName_py_sub_idxs(_tmpName_py_sub_idxs);
        final String _tmpFirst_mobile;
        if (_cursor.isNull(_cursorIndexOfFirstMobile)) {
          _tmpFirst_mobile = null;
        } else {
          _tmpFirst_mobile = _cursor.getString(_cursorIndexOfFirstMobile);
        }
        _result.setFirst_mobile(_tmpFirst_mobile);
        final String _tmpAll_mobile;
        if (_cursor.isNull(_cursorIndexOfAllMobile)) {
          _tmpAll_mobile = null;
        } else {
          _tmpAll_mobile = _cursor.getString(_cursorIndexOfAllMobile);
        }
        _result.setAll_mobile(_tmpAll_mobile);
        final String _tmpMobile_str;
        if (_cursor.isNull(_cursorIndexOfMobileStr)) {
          _tmpMobile_str = null;
        } else {
          _tmpMobile_str = _cursor.getString(_cursorIndexOfMobileStr);
        }
        _result.setMobile_str(_tmpMobile_str);
        final String _tmpDream;
        if (_cursor.isNull(_cursorIndexOfDream)) {
          _tmpDream = null;
        } else {
          _tmpDream = _cursor.getString(_cursorIndexOfDream);
        }
        _result.setDream(_tmpDream);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _result.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _result.setCompany(_tmpCompany);
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _result.setDepartment(_tmpDepartment);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpFirst_add_content;
        if (_cursor.isNull(_cursorIndexOfFirstAddContent)) {
          _tmpFirst_add_content = null;
        } else {
          _tmpFirst_add_content = _cursor.getString(_cursorIndexOfFirstAddContent);
        }
        _result.setFirst_add_content(_tmpFirst_add_content);
        // Read with getInt and no NULL check. A NULL in this column cannot be told apart from a
        // stored number, and the model never receives null here.
        final int _tmpPrivate_notice_count;
        _tmpPrivate_notice_count = _cursor.getInt(_cursorIndexOfPrivateNoticeCount);
        _result.setPrivate_notice_count(_tmpPrivate_notice_count);
        final String _tmpPrivate_notice_freq;
        if (_cursor.isNull(_cursorIndexOfPrivateNoticeFreq)) {
          _tmpPrivate_notice_freq = null;
        } else {
          _tmpPrivate_notice_freq = _cursor.getString(_cursorIndexOfPrivateNoticeFreq);
        }
        _result.setPrivate_notice_freq(_tmpPrivate_notice_freq);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        _result.setWebsite(_tmpWebsite);
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _result.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpDates;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmpDates = null;
        } else {
          _tmpDates = _cursor.getString(_cursorIndexOfDates);
        }
        _result.setDates(_tmpDates);
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        _result.setRelationship(_tmpRelationship);
        final String _tmpSocial;
        if (_cursor.isNull(_cursorIndexOfSocial)) {
          _tmpSocial = null;
        } else {
          _tmpSocial = _cursor.getString(_cursorIndexOfSocial);
        }
        _result.setSocial(_tmpSocial);
        final String _tmpContact_image;
        if (_cursor.isNull(_cursorIndexOfContactImage)) {
          _tmpContact_image = null;
        } else {
          _tmpContact_image = _cursor.getString(_cursorIndexOfContactImage);
        }
        _result.setContact_image(_tmpContact_image);
        // Same as private_notice_count: no NULL check, so the model always receives an int.
        final int _tmpIs_exclude;
        _tmpIs_exclude = _cursor.getInt(_cursorIndexOfIsExclude);
        _result.setIs_exclude(_tmpIs_exclude);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads a reduced view, only the naming, pinyin and image columns, for every contact whose uuid
  // is in the list. Passing a null list throws at size() before any query is built.
  @Override
  public List<BatchFixModel> selectBatchFixContactByUuid(List<String> uuid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built to match the input size. For example, three uuids give "contact_uuid in
    // (?,?,?)", _argCount 3, and bind indices 1, 2 and 3.
    _stringBuilder.append("select * from connect_contact where contact_uuid in (");
    final int _inputSize = uuid.size();
    // An empty list gives "in ()". SQLite accepts this and matches no rows, so the method returns
    // an empty list. Very large lists can go over SQLite's limit on bound parameters and make the
    // query fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or binding runs
    // past the statement's slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the list's iteration order, so the list must not change between size() and
    // this loop.
    for (String _item : uuid) {
      // A null element is bound as NULL. It never matches in an IN list, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances once per element, null or not, so every placeholder gets a value.
      _argIndex ++;
    }
    // Same guard as the single-row query: not callable from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects every column, but only those looked up here are mapped. Each must exist
      // by name, or the lookup throws.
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
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // The list is presized to the row count. It holds one entry per matching row, not per input
      // uuid, so a duplicated uuid in the input does not duplicate its row. Rows come back in no
      // fixed order and need not follow the input order.
      final List<BatchFixModel> _result = new ArrayList<BatchFixModel>(_cursor.getCount());
      // With no matching rows the loop body never runs, and the empty list is returned rather than
      // null.
      while(_cursor.moveToNext()) {
        final BatchFixModel _item_1;
        _item_1 = new BatchFixModel();
        // Text columns again map NULL to null explicitly instead of relying on a cursor default.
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
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item_1.setImage(_tmpImage);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
