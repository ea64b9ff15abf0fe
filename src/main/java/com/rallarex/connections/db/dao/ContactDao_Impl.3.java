package com.rallarex.connections.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.ContactsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the connect_contact table. Each query runs through __db, reads its Cursor into
 * fresh objects, and closes the cursor before returning. A failure while reading propagates to the
 * caller; no partial list is returned.
 */
public final class ContactDao_Impl implements ContactDao {
  /**
   * The database every query in this class runs against; no method opens its own connection.
   */
  private final RoomDatabase __db;

  /**
   * Returns every row of connect_contact as a ContactTb, in the order SQLite yields them, since
   * the query has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<ContactTb> selectContactAll() {
    // Columns are later looked up by name, not position, so the table's column order does not
    // matter here.
    final String _sql = "select * from connect_contact";
    // The statement comes from Room's shared pool and takes no bind arguments, hence the 0. It
    // must go back through release() in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws IllegalStateException if this blocking read runs inside a suspending
    // transaction, so calls must come from ordinary blocking code.
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal, so the read cannot be cancelled once it
    // starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. Dropping or renaming
      // any of these table columns fails this method before any row is read. A column added to the
      // table but not listed here is silently ignored.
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
      // getCount only sizes the list's initial capacity; rows are still added one by one below.
      final List<ContactTb> _result = new ArrayList<ContactTb>(_cursor.getCount());
      // moveToNext returns false at once on an empty result, which leaves the list empty.
      while(_cursor.moveToNext()) {
        final ContactTb _item;
        _item = new ContactTb();
        final String _tmpContact_uuid;
        // Every String column follows this pattern: a SQL NULL becomes a Java null on the entity
        // rather than an empty string.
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
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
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
        final String _tmpDream;
        if (_cursor.isNull(_cursorIndexOfDream)) {
          _tmpDream = null;
        } else {
          _tmpDream = _cursor.getString(_cursorIndexOfDream);
        }
        _item.setDream(_tmpDream);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpNext_contact_time;
        if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
          _tmpNext_contact_time = null;
        } else {
          _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
        }
        _item.setNext_contact_time(_tmpNext_contact_time);
        final String _tmpCompany;
        if (_cursor.isNull(_cursorIndexOfCompany)) {
          _tmpCompany = null;
        } else {
          _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        }
        _item.setCompany(_tmpCompany);
        final String _tmpDepartment;
        if (_cursor.isNull(_cursorIndexOfDepartment)) {
          _tmpDepartment = null;
        } else {
          _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        }
        _item.setDepartment(_tmpDepartment);
        final String _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpFirst_add_content;
        if (_cursor.isNull(_cursorIndexOfFirstAddContent)) {
          _tmpFirst_add_content = null;
        } else {
          _tmpFirst_add_content = _cursor.getString(_cursorIndexOfFirstAddContent);
        }
        _item.setFirst_add_content(_tmpFirst_add_content);
        // private_notice_count has no null check. A SQL NULL here reads as 0, because the int
        // setter cannot hold null.
        final int _tmpPrivate_notice_count;
        _tmpPrivate_notice_count = _cursor.getInt(_cursorIndexOfPrivateNoticeCount);
        _item.setPrivate_notice_count(_tmpPrivate_notice_count);
        final String _tmpPrivate_notice_freq;
        if (_cursor.isNull(_cursorIndexOfPrivateNoticeFreq)) {
          _tmpPrivate_notice_freq = null;
        } else {
          _tmpPrivate_notice_freq = _cursor.getString(_cursorIndexOfPrivateNoticeFreq);
        }
        _item.setPrivate_notice_freq(_tmpPrivate_notice_freq);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        _item.setWebsite(_tmpWebsite);
        final String _tmpGroup_uuid;
        if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
          _tmpGroup_uuid = null;
        } else {
          _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
        }
        _item.setGroup_uuid(_tmpGroup_uuid);
        final String _tmpDates;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmpDates = null;
        } else {
          _tmpDates = _cursor.getString(_cursorIndexOfDates);
        }
        _item.setDates(_tmpDates);
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        _item.setRelationship(_tmpRelationship);
        final String _tmpSocial;
        if (_cursor.isNull(_cursorIndexOfSocial)) {
          _tmpSocial = null;
        } else {
          _tmpSocial = _cursor.getString(_cursorIndexOfSocial);
        }
        _item.setSocial(_tmpSocial);
        final String _tmpContact_image;
        if (_cursor.isNull(_cursorIndexOfContactImage)) {
          _tmpContact_image = null;
        } else {
          _tmpContact_image = _cursor.getString(_cursorIndexOfContactImage);
        }
        _item.setContact_image(_tmpContact_image);
        // is_exclude is read the same way as private_notice_count, so NULL and 0 both arrive as 0
        // and cannot be told apart afterwards.
        final int _tmpIs_exclude;
        _tmpIs_exclude = _cursor.getInt(_cursorIndexOfIsExclude);
        _item.setIs_exclude(_tmpIs_exclude);
        // Each row gets its own ContactTb instance; no object is reused between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // After release the statement may be handed to another query, so it must not be touched past
      // this point.
      _statement.release();
    }
  }

  /**
   * Runs a caller-built query and maps whatever columns it returns onto ContactsModel. The caller
   * owns the query object. This method only closes the cursor and never releases or reuses the
   * query.
   */
  @Override
  public List<ContactsModel> selectBySearch(SupportSQLiteQuery query) {
    // Same rule as in selectContactAll: calling this from inside a suspending transaction throws.
    __db.assertNotSuspendingTransaction();
    // As above, the null means the read cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is missing. Any projection the
      // caller writes is therefore accepted, from a single column up to all of those listed here.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(_cursor, "update_time");
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndex(_cursor, "contact_uuid");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndex(_cursor, "sys_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndex(_cursor, "family_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndex(_cursor, "middle_name");
      final int _cursorIndexOfGivenName = CursorUtil.getColumnIndex(_cursor, "given_name");
      final int _cursorIndexOfCallName = CursorUtil.getColumnIndex(_cursor, "call_name");
      final int _cursorIndexOfNamePy = CursorUtil.getColumnIndex(_cursor, "name_py");
      final int _cursorIndexOfNamePySub = CursorUtil.getColumnIndex(_cursor, "name_py_sub");
      final int _cursorIndexOfNamePyT9 = CursorUtil.getColumnIndex(_cursor, "name_py_t9");
      final int _cursorIndexOfNamePySubT9 = CursorUtil.getColumnIndex(_cursor, "name_py_sub_t9");
      final int _cursorIndexOfNamePySubIdxs = CursorUtil.getColumnIndex(_cursor, "name_py_sub_idxs");
      final int _cursorIndexOfNextContactTime = CursorUtil.getColumnIndex(_cursor, "next_contact_time");
      final int _cursorIndexOfPrivateNoticeFreq = CursorUtil.getColumnIndex(_cursor, "private_notice_freq");
      final int _cursorIndexOfFirstMobile = CursorUtil.getColumnIndex(_cursor, "first_mobile");
      final int _cursorIndexOfAllMobile = CursorUtil.getColumnIndex(_cursor, "all_mobile");
      final int _cursorIndexOfMobileStr = CursorUtil.getColumnIndex(_cursor, "mobile_str");
      final int _cursorIndexOfGroupUuid = CursorUtil.getColumnIndex(_cursor, "group_uuid");
      // group_name and notice_freq are not columns of connect_contact as read in selectContactAll.
      // They are filled only when the search query supplies them, for example through a join or an
      // alias.
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "group_name");
      final int _cursorIndexOfNoticeFreq = CursorUtil.getColumnIndex(_cursor, "notice_freq");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      // The record_* columns, seconds and is_answer are likewise absent from connect_contact, so
      // they stay unset unless the query brings them in.
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndex(_cursor, "record_uuid");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndex(_cursor, "record_time");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndex(_cursor, "seconds");
      final int _cursorIndexOfRecordMobile = CursorUtil.getColumnIndex(_cursor, "record_mobile");
      final int _cursorIndexOfIsAnswer = CursorUtil.getColumnIndex(_cursor, "is_answer");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      // A query that matches nothing yields an empty list, never null.
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsModel _item;
        _item = new ContactsModel();
        // Each field is set only when its column is present. A field whose column is missing keeps
        // whatever default ContactsModel gives it, which is not the same as a NULL in a column
        // that is present.
        if (_cursorIndexOfCreateTime != -1) {
          final String _tmpCreate_time;
          // When the column is present but holds NULL, the setter is still called with null. Any
          // earlier value is overwritten rather than kept.
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreate_time = null;
          } else {
            _tmpCreate_time = _cursor.getString(_cursorIndexOfCreateTime);
          }
          _item.setCreate_time(_tmpCreate_time);
        }
        if (_cursorIndexOfUpdateTime != -1) {
          final String _tmpUpdate_time;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmpUpdate_time = null;
          } else {
            _tmpUpdate_time = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          _item.setUpdate_time(_tmpUpdate_time);
        }
        if (_cursorIndexOfContactUuid != -1) {
          final String _tmpContact_uuid;
          if (_cursor.isNull(_cursorIndexOfContactUuid)) {
            _tmpContact_uuid = null;
          } else {
            _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
          }
          _item.setContact_uuid(_tmpContact_uuid);
        }
        if (_cursorIndexOfSysId != -1) {
          final String _tmpSys_id;
          if (_cursor.isNull(_cursorIndexOfSysId)) {
            _tmpSys_id = null;
          } else {
            _tmpSys_id = _cursor.getString(_cursorIndexOfSysId);
          }
          _item.setSys_id(_tmpSys_id);
        }
        if (_cursorIndexOfName != -1) {
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
        }
        if (_cursorIndexOfFamilyName != -1) {
          final String _tmpFamily_name;
          if (_cursor.isNull(_cursorIndexOfFamilyName)) {
            _tmpFamily_name = null;
          } else {
            _tmpFamily_name = _cursor.getString(_cursorIndexOfFamilyName);
          }
          _item.setFamily_name(_tmpFamily_name);
        }
        if (_cursorIndexOfMiddleName != -1) {
          final String _tmpMiddle_name;
          if (_cursor.isNull(_cursorIndexOfMiddleName)) {
            _tmpMiddle_name = null;
          } else {
            _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
          }
          _item.setMiddle_name(_tmpMiddle_name);
        }
        if (_cursorIndexOfGivenName != -1) {
          final String _tmpGiven_name;
          if (_cursor.isNull(_cursorIndexOfGivenName)) {
            _tmpGiven_name = null;
          } else {
            _tmpGiven_name = _cursor.getString(_cursorIndexOfGivenName);
          }
          _item.setGiven_name(_tmpGiven_name);
        }
        if (_cursorIndexOfCallName != -1) {
          final String _tmpCall_name;
          if (_cursor.isNull(_cursorIndexOfCallName)) {
            _tmpCall_name = null;
          } else {
            _tmpCall_name = _cursor.getString(_cursorIndexOfCallName);
          }
          _item.setCall_name(_tmpCall_name);
        }
        if (_cursorIndexOfNamePy != -1) {
          final String _tmpName_py;
          if (_cursor.isNull(_cursorIndexOfNamePy)) {
            _tmpName_py = null;
          } else {
            _tmpName_py = _cursor.getString(_cursorIndexOfNamePy);
          }
          _item.setName_py(_tmpName_py);
        }
        if (_cursorIndexOfNamePySub != -1) {
          final String _tmpName_py_sub;
          if (_cursor.isNull(_cursorIndexOfNamePySub)) {
            _tmpName_py_sub = null;
          } else {
            _tmpName_py_sub = _cursor.getString(_cursorIndexOfNamePySub);
          }
          _item.setName_py_sub(_tmpName_py_sub);
        }
        if (_cursorIndexOfNamePyT9 != -1) {
          final String _tmpName_py_t9;
          if (_cursor.isNull(_cursorIndexOfNamePyT9)) {
            _tmpName_py_t9 = null;
          } else {
            _tmpName_py_t9 = _cursor.getString(_cursorIndexOfNamePyT9);
          }
          _item.setName_py_t9(_tmpName_py_t9);
        }
        if (_cursorIndexOfNamePySubT9 != -1) {
          final String _tmpName_py_sub_t9;
          if (_cursor.isNull(_cursorIndexOfNamePySubT9)) {
            _tmpName_py_sub_t9 = null;
          } else {
            _tmpName_py_sub_t9 = _cursor.getString(_cursorIndexOfNamePySubT9);
          }
          _item.setName_py_sub_t9(_tmpName_py_sub_t9);
        }
        if (_cursorIndexOfNamePySubIdxs != -1) {
          final String _tmpName_py_sub_idxs;
          if (_cursor.isNull(_cursorIndexOfNamePySubIdxs)) {
            _tmpName_py_sub_idxs = null;
          } else {
            _tmpName_py_sub_idxs = _cursor.getString(_cursorIndexOfNamePySubIdxs);
          }
          _item.setName_py_sub_idxs(_tmpName_py_sub_idxs);
        }
        if (_cursorIndexOfNextContactTime != -1) {
          final String _tmpNext_contact_time;
          if (_cursor.isNull(_cursorIndexOfNextContactTime)) {
            _tmpNext_contact_time = null;
          } else {
            _tmpNext_contact_time = _cursor.getString(_cursorIndexOfNextContactTime);
          }
          _item.setNext_contact_time(_tmpNext_contact_time);
        }
        if (_cursorIndexOfPrivateNoticeFreq != -1) {
          final String _tmpPrivate_notice_freq;
          if (_cursor.isNull(_cursorIndexOfPrivateNoticeFreq)) {
            _tmpPrivate_notice_freq = null;
          } else {
            _tmpPrivate_notice_freq = _cursor.getString(_cursorIndexOfPrivateNoticeFreq);
          }
          _item.setPrivate_notice_freq(_tmpPrivate_notice_freq);
        }
        if (_cursorIndexOfFirstMobile != -1) {
          final String _tmpFirst_mobile;
          if (_cursor.isNull(_cursorIndexOfFirstMobile)) {
            _tmpFirst_mobile = null;
          } else {
            _tmpFirst_mobile = _cursor.getString(_cursorIndexOfFirstMobile);
          }
          _item.setFirst_mobile(_tmpFirst_mobile);
        }
        if (_cursorIndexOfAllMobile != -1) {
          final String _tmpAll_mobile;
          if (_cursor.isNull(_cursorIndexOfAllMobile)) {
            _tmpAll_mobile = null;
          } else {
            _tmpAll_mobile = _cursor.getString(_cursorIndexOfAllMobile);
          }
          _item.setAll_mobile(_tmpAll_mobile);
        }
        if (_cursorIndexOfMobileStr != -1) {
          final String _tmpMobile_str;
          if (_cursor.isNull(_cursorIndexOfMobileStr)) {
            _tmpMobile_str = null;
          } else {
            _tmpMobile_str = _cursor.getString(_cursorIndexOfMobileStr);
          }
          _item.setMobile_str(_tmpMobile_str);
        }
        if (_cursorIndexOfGroupUuid != -1) {
          final String _tmpGroup_uuid;
          if (_cursor.isNull(_cursorIndexOfGroupUuid)) {
            _tmpGroup_uuid = null;
          } else {
            _tmpGroup_uuid = _cursor.getString(_cursorIndexOfGroupUuid);
          }
          _item.setGroup_uuid(_tmpGroup_uuid);
        }
        // group_name follows the same optional pattern, so a search without the joined group data
        // leaves it at its default.
        if (_cursorIndexOfGroupName != -1) {
          final String _tmpGroup_name;
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroup_name = null;
          } else {
            _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
          }
          _item.setGroup_name(_tmpGroup_name);
        }
        if (_cursorIndexOfNoticeFreq != -1) {
          final String _tmpNotice_freq;
          if (_cursor.isNull(_cursorIndexOfNoticeFreq)) {
            _tmpNotice_freq = null;
          } else {
            _tmpNotice_freq = _cursor.getString(_cursorIndexOfNoticeFreq);
          }
          _item.setNotice_freq(_tmpNotice_freq);
        }
        if (_cursorIndexOfMobile != -1) {
          final String _tmpMobile;
          if (_cursor.isNull(_cursorIndexOfMobile)) {
            _tmpMobile = null;
          } else {
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
          }
          _item.setMobile(_tmpMobile);
        }
        if (_cursorIndexOfBirthday != -1) {
          final String _tmpBirthday;
          if (_cursor.isNull(_cursorIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
          }
          _item.setBirthday(_tmpBirthday);
        }
        if (_cursorIndexOfImage != -1) {
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          _item.setImage(_tmpImage);
        }
        if (_cursorIndexOfRecordUuid != -1) {
          final String _tmpRecord_uuid;
          if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
            _tmpRecord_uuid = null;
          } else {
            _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
          }
          _item.setRecord_uuid(_tmpRecord_uuid);
        }
        if (_cursorIndexOfRecordTime != -1) {
          final String _tmpRecord_time;
          if (_cursor.isNull(_cursorIndexOfRecordTime)) {
            _tmpRecord_time = null;
          } else {
            _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
          }
          _item.setRecord_time(_tmpRecord_time);
        }
        // seconds is read as text even if the query returns a number. SQLite converts it on
        // getString, so an integer 42 arrives as "42" and any parsing is left to the model's
        // users.
        if (_cursorIndexOfSeconds != -1) {
          final String _tmpSeconds;
          if (_cursor.isNull(_cursorIndexOfSeconds)) {
            _tmpSeconds = null;
          } else {
            _tmpSeconds = _cursor.getString(_cursorIndexOfSeconds);
          }
          _item.setSeconds(_tmpSeconds);
        }
        if (_cursorIndexOfRecordMobile != -1) {
          final String _tmpRecord_mobile;
          if (_cursor.isNull(_cursorIndexOfRecordMobile)) {
            _tmpRecord_mobile = null;
          } else {
            _tmpRecord_mobile = _cursor.getString(_cursorIndexOfRecordMobile);
          }
          _item.setRecord_mobile(_tmpRecord_mobile);
        }
        // is_answer is also read as text, so a stored 1 becomes "1" and NULL becomes null. Unlike
        // the int columns in selectContactAll, it never collapses to 0.
        if (_cursorIndexOfIsAnswer != -1) {
          final String _tmpIs_answer;
          if (_cursor.isNull(_cursorIndexOfIsAnswer)) {
            _tmpIs_answer = null;
          } else {
            _tmpIs_answer = _cursor.getString(_cursorIndexOfIsAnswer);
          }
          _item.setIs_answer(_tmpIs_answer);
        }
        if (_cursorIndexOfAddress != -1) {
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          _item.setAddress(_tmpAddress);
        }
        // A new ContactsModel is created for each row, so no field values carry over between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here. The query was passed in and is not from Room's pool, so it
      // has nothing to release.
      _cursor.close();
    }
  }
}
