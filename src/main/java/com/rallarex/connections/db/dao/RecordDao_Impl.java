/*
 * Reads and writes rows of the connect_record table through a Room database and derives counts
 * from them. Each write checks that no suspending transaction is active, then runs in a
 * transaction that is marked successful only after the statement returns. Each read acquires a
 * pooled query, runs it through DBUtil, copies cursor rows into model objects, and closes the
 * cursor and releases the query in finally. An empty contact_uuid marks a record as unlinked: the
 * unlink updates write '' and the relink update touches only rows still at ''.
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

import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.RecordModel;
import com.rallarex.connections.model.statistic.StatisticCountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordDao_Impl implements RecordDao {
  /**
   * Shared by every method: statements are compiled against it, queries run on it, and each write
   * opens and ends its transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Its query uses INSERT OR REPLACE, so a row that conflicts on a key of connect_record is
   * removed and the new row is stored in its place rather than raising an error.
   */
  private final EntityInsertionAdapter<RecordTb> __insertionAdapterOfRecordTb;

  /**
   * Reused statement for deleting by contact; acquire and release must be paired, as the methods
   * below do in finally, so the next caller can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByContactUuid;

  /**
   * Reused statement for deleting the rows that carry one record_uuid.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordByRecordUuid;

  /**
   * Reused update that assigns a contact_uuid to unlinked records matched by mobile; its two
   * parameters are bound in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecordListByPhoneNumber;

  /**
   * Reused update that clears contact_uuid to '' for one contact; the rows are kept, not deleted.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordContactUUid;

  /**
   * Only creates statement holders tied to __db; none of their SQL is run here.
   */
  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordTb = new EntityInsertionAdapter<RecordTb>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns and fourteen placeholders; bind must fill index n with the value for
        // the nth column named here, so adding a column means changing both lists together.
        return "INSERT OR REPLACE INTO `connect_record` (`record_uuid`,`contact_uuid`,`mobile`,`record_time`,`record_type`,`seconds`,`note`,`images`,`create_time`,`update_time`,`is_call`,`is_record`,`link_status`,`is_answer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordTb value) {
        // Each nullable string column follows the same rule: a null getter result is bound as SQL
        // NULL, otherwise the text is bound at its fixed index.
        if (value.getRecord_uuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRecord_uuid());
        }
        if (value.getContact_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContact_uuid());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobile());
        }
        if (value.getRecord_time() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecord_time());
        }
        if (value.getRecord_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRecord_type());
        }
        // Seconds, and the flags at parameter indexes 11 to 14, go through bindLong without a null
        // branch, so they are stored as integers.
        stmt.bindLong(6, value.getSeconds());
        if (value.getNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNote());
        }
        if (value.getImages() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImages());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreate_time());
        }
        if (value.getUpdate_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdate_time());
        }
        // These flags are tested by the queries below: is_call = 1 filters the call lists and the
        // seconds sum, and the bare is_record condition is true for any nonzero value.
        stmt.bindLong(11, value.getIs_call());
        stmt.bindLong(12, value.getIs_record());
        stmt.bindLong(13, value.getLink_status());
        stmt.bindLong(14, value.getIs_answer());
      }
    };
    // Matches every record of a contact at once; an argument of '' would match all unlinked
    // records.
    this.__preparedStmtOfDeleteRecordByContactUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from connect_record where  contact_uuid=?";
        return _query;
      }
    };
    // Plain equality on record_uuid, so only rows holding that exact text are removed.
    this.__preparedStmtOfDeleteRecordByRecordUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from connect_record where record_uuid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecordListByPhoneNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose contact_uuid is exactly '' are relinked; rows holding another contact's
        // id, or NULL, are left alone since NULL = '' is not true. mobile is compared with LIKE,
        // so the bound number is a pattern: '%' and '_' act as wildcards and ASCII letters match
        // without regard to case.
        final String _query = "update connect_record set contact_uuid=? where mobile like? and contact_uuid='' ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordContactUUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlinks instead of deleting: the records stay and become candidates for the relink
        // update above.
        final String _query = "update connect_record set contact_uuid='' where contact_uuid=?  ";
        return _query;
      }
    };
  }

  /**
   * Empty because no column here needs a type converter; every value is read and bound as a string
   * or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Removes all rows of connect_record whose contact_uuid equals the argument. A null argument
   * binds NULL, and contact_uuid = NULL is never true in SQL, so nothing is deleted.
   */
  @Override
  public void deleteRecordByContactUuid(final String contact_uuid) {
    // Room's guard against running this blocking call from a coroutine context that inherited a
    // suspending transaction; it throws in that case.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another call holds it; the
    // release in finally must follow on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByContactUuid.acquire();
    int _argIndex = 1;
    if (contact_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_uuid);
    }
    // Binding happens before the transaction opens; the transaction is marked successful only
    // after executeUpdateDelete returns, so an exception skips that mark and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is discarded, so the caller cannot tell whether
      // anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement after endTransaction lets the next call reuse it with fresh
      // bindings.
      __preparedStmtOfDeleteRecordByContactUuid.release(_stmt);
    }
  }

  /**
   * Deletes the rows whose record_uuid equals the argument, with the same acquire, bind,
   * transaction and release sequence as the contact delete.
   */
  @Override
  public void deleteRecordByRecordUuid(final String record_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordByRecordUuid.acquire();
    int _argIndex = 1;
    // Null binds NULL, which no row's record_uuid equals, so the call then changes nothing.
    if (record_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, record_uuid);
    }
    __db.beginTransaction();
    try {
      // Commits only when executeUpdateDelete returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordByRecordUuid.release(_stmt);
    }
  }

  /**
   * Does not delete rows: it sets contact_uuid to '' on each record of the given contact, so those
   * records then count as unlinked in the queries that filter on contact_uuid != ''.
   */
  @Override
  public void deleteRecordContactUUid(final String contact_uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordContactUUid.acquire();
    int _argIndex = 1;
    // A null contact matches no row, so nothing is unlinked.
    if (contact_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_uuid);
    }
    // Runs as its own transaction; if the caller already holds one on this database, the update
    // joins it and commits with the outermost one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordContactUUid.release(_stmt);
    }
  }

  /**
   * Writes one record, replacing any row it conflicts with; the adapter binds the fields in the
   * column order of its INSERT statement.
   */
  @Override
  public void insert(final RecordTb recordTb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the entity, runs the insert and releases the
      // statement; the transaction commits only if this returns without throwing.
      __insertionAdapterOfRecordTb.insert(recordTb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the largest record_time text among the contact's records, or null when there are none.
   */
  @Override
  public String selectLastContactTime(final String contact_uuid) {
    // max compares record_time as text, so the result is the latest time only if the stored
    // strings sort the same as the times, as fixed-width yyyy-MM-dd HH:mm:ss text does. is_record
    // and is_call are not tested, so every record of the contact counts.
    final String _sql = "select max(record_time) from connect_record  where  contact_uuid=?";
    // Pooled query object sized for one argument; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contact_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_uuid);
    }
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal; the cursor is read
    // directly and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An aggregate without GROUP BY yields one row even when nothing matches, with max as NULL,
      // so a contact with no records returns null through the isNull branch.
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

  /**
   * Lists up to 50 recent calls together with the details of the linked contact when there is one.
   */
  @Override
  public List<ContactsModel> selectRecordByRecentlyRecord() {
    // LEFT JOIN keeps records with no matching contact, with every c. column NULL; contact_uuid
    // here is c.contact_uuid, so for such rows it reads back null even if the record held a value.
    // The record's mobile is aliased record_mobile so it does not clash with c.mobile. Rows need
    // non-empty record_time and mobile and is_call = 1; record_time is sorted as text, newest
    // first, and limit 0,50 means offset 0, at most 50 rows.
    final String _sql = "select  c.create_time,c.update_time,c.sys_id,c.name,c.group_uuid,c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile,c.mobile_str,c.mobile,c.image,c.birthday, c.contact_uuid,r.record_uuid,r.seconds,r.is_answer,r.mobile as record_mobile ,r.record_time from connect_record r  left join connect_contact c on r.contact_uuid=c.contact_uuid  where r.record_time !='' and r.mobile !='' and r.is_call=1 order by r.record_time desc limit 0,50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if the
      // query stops returning a named column, for example after an alias is renamed.
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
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
      // Resolves to c.contact_uuid, the only contact_uuid in the select list.
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uuid");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfIsAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_answer");
      // The alias from the query; looking up mobile instead would give the contact's number, not
      // the one on the record.
      final int _cursorIndexOfRecordMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "record_mobile");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      // Sized from the row count, so adding up to 50 items never grows the list.
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final ContactsModel _item;
        _item = new ContactsModel();
        final String _tmpCreate_time;
        // Each column is copied the same way: NULL becomes a Java null, otherwise the text value,
        // then the matching setter is called.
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
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _item.setContact_uuid(_tmpContact_uuid);
        final String _tmpRecord_uuid;
        if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
          _tmpRecord_uuid = null;
        } else {
          _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
        }
        _item.setRecord_uuid(_tmpRecord_uuid);
        // seconds is read with getString because this model holds it as text; an integer value
        // such as 35 comes back as the string 35.
        final String _tmpSeconds;
        if (_cursor.isNull(_cursorIndexOfSeconds)) {
          _tmpSeconds = null;
        } else {
          _tmpSeconds = _cursor.getString(_cursorIndexOfSeconds);
        }
        _item.setSeconds(_tmpSeconds);
        // is_answer is likewise handed over as text, so a stored 1 arrives as the string 1.
        final String _tmpIs_answer;
        if (_cursor.isNull(_cursorIndexOfIsAnswer)) {
          _tmpIs_answer = null;
        } else {
          _tmpIs_answer = _cursor.getString(_cursorIndexOfIsAnswer);
        }
        _item.setIs_answer(_tmpIs_answer);
        final String _tmpRecord_mobile;
        if (_cursor.isNull(_cursorIndexOfRecordMobile)) {
          _tmpRecord_mobile = null;
        } else {
          _tmpRecord_mobile = _cursor.getString(_cursorIndexOfRecordMobile);
        }
        _item.setRecord_mobile(_tmpRecord_mobile);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _item.setRecord_time(_tmpRecord_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts records per month prefix of record_time for the five latest prefixes.
   */
  @Override
  public List<StatisticCountModel> selectRecordCountByMonth() {
    // SQLite's substr with start 0 begins one place before the first character, so substr(x, 0, 8)
    // yields the first 7 characters: for text in yyyy-MM-dd form that is yyyy-MM. Rows are grouped
    // on that prefix, the groups are sorted as text newest first, and limit 5 keeps at most five
    // months. All records count, whatever their is_call or is_record.
    final String _sql = "select substr(record_time, 0, 8) as month, count(*) as count from connect_record group by substr(record_time, 0, 8) order by substr(record_time, 0, 8) desc limit 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // One StatisticCountModel per month group, so at most five entries.
      final List<StatisticCountModel> _result = new ArrayList<StatisticCountModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticCountModel _item;
        _item = new StatisticCountModel();
        final String _tmpMonth;
        // A record with NULL record_time forms a group whose month is NULL, which reaches the
        // model as null.
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        final int _tmpCount;
        // count(*) is never NULL, so no null check is needed.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item.setCount(_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest record of a contact that has a nonzero is_record, or null if there is none.
   */
  @Override
  public RecordTb selectRecordDataByLately(final String contact_uuid) {
    // contact_uuid != '' makes an empty argument return nothing instead of the newest unlinked
    // record. limit 0,1 keeps only the first row after sorting record_time as text descending.
    final String _sql = "select * from connect_record where contact_uuid=? and contact_uuid !='' and is_record order by record_time desc limit 0,1";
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
      // All fourteen entity columns come from select *, so a column dropped from the table makes
      // its lookup throw before any row is read.
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uuid");
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfIsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call");
      final int _cursorIndexOfIsRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "is_record");
      final int _cursorIndexOfLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_status");
      final int _cursorIndexOfIsAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_answer");
      final RecordTb _result;
      // Only the first row is read; with no match moveToFirst is false and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new RecordTb();
        final String _tmpRecord_uuid;
        if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
          _tmpRecord_uuid = null;
        } else {
          _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
        }
        _result.setRecord_uuid(_tmpRecord_uuid);
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _result.setContact_uuid(_tmpContact_uuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _result.setRecord_time(_tmpRecord_time);
        final String _tmpRecord_type;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecord_type = null;
        } else {
          _tmpRecord_type = _cursor.getString(_cursorIndexOfRecordType);
        }
        _result.setRecord_type(_tmpRecord_type);
        final int _tmpSeconds;
        // The int fields seconds, is_call, is_record, link_status and is_answer are read with
        // getInt and no null branch, since the entity setters take int.
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _result.setSeconds(_tmpSeconds);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _result.setImages(_tmpImages);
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
        final int _tmpIs_call;
        _tmpIs_call = _cursor.getInt(_cursorIndexOfIsCall);
        _result.setIs_call(_tmpIs_call);
        final int _tmpIs_record;
        _tmpIs_record = _cursor.getInt(_cursorIndexOfIsRecord);
        _result.setIs_record(_tmpIs_record);
        final int _tmpLink_status;
        _tmpLink_status = _cursor.getInt(_cursorIndexOfLinkStatus);
        _result.setLink_status(_tmpLink_status);
        final int _tmpIs_answer;
        _tmpIs_answer = _cursor.getInt(_cursorIndexOfIsAnswer);
        _result.setIs_answer(_tmpIs_answer);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a record by record_uuid; if several rows share it, only the first the cursor returns
   * is used, and no match gives null.
   */
  @Override
  public RecordTb selectRecordDetail(final String record_uuid) {
    // No is_record or is_call condition, so any record with that id is found.
    final String _sql = "select * from connect_record where record_uuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (record_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, record_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uuid");
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfIsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call");
      final int _cursorIndexOfIsRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "is_record");
      final int _cursorIndexOfLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_status");
      final int _cursorIndexOfIsAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_answer");
      final RecordTb _result;
      // Same row-to-entity copy as selectRecordDataByLately, filling a fresh RecordTb from the
      // single row.
      if(_cursor.moveToFirst()) {
        _result = new RecordTb();
        final String _tmpRecord_uuid;
        if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
          _tmpRecord_uuid = null;
        } else {
          _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
        }
        _result.setRecord_uuid(_tmpRecord_uuid);
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _result.setContact_uuid(_tmpContact_uuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _result.setRecord_time(_tmpRecord_time);
        final String _tmpRecord_type;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecord_type = null;
        } else {
          _tmpRecord_type = _cursor.getString(_cursorIndexOfRecordType);
        }
        _result.setRecord_type(_tmpRecord_type);
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _result.setSeconds(_tmpSeconds);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _result.setNote(_tmpNote);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _result.setImages(_tmpImages);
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
        final int _tmpIs_call;
        _tmpIs_call = _cursor.getInt(_cursorIndexOfIsCall);
        _result.setIs_call(_tmpIs_call);
        final int _tmpIs_record;
        _tmpIs_record = _cursor.getInt(_cursorIndexOfIsRecord);
        _result.setIs_record(_tmpIs_record);
        final int _tmpLink_status;
        _tmpLink_status = _cursor.getInt(_cursorIndexOfLinkStatus);
        _result.setLink_status(_tmpLink_status);
        final int _tmpIs_answer;
        _tmpIs_answer = _cursor.getInt(_cursorIndexOfIsAnswer);
        _result.setIs_answer(_tmpIs_answer);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the contact's records with nonzero is_record, newest record_time first; an empty list
   * when none match.
   */
  @Override
  public List<RecordTb> selectRecordListByContactUuid(final String contact_uuid) {
    // Unlike selectRecordDataByLately there is no contact_uuid != '' guard, so passing '' returns
    // every unlinked record with is_record set.
    final String _sql = "select * from connect_record where contact_uuid=? and is_record order by record_time desc";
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
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uuid");
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfIsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call");
      final int _cursorIndexOfIsRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "is_record");
      final int _cursorIndexOfLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_status");
      final int _cursorIndexOfIsAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_answer");
      // Pre-sized from the row count; the loop adds one new RecordTb per row.
      final List<RecordTb> _result = new ArrayList<RecordTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordTb _item;
        _item = new RecordTb();
        final String _tmpRecord_uuid;
        if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
          _tmpRecord_uuid = null;
        } else {
          _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
        }
        _item.setRecord_uuid(_tmpRecord_uuid);
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _item.setContact_uuid(_tmpContact_uuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _item.setRecord_time(_tmpRecord_time);
        final String _tmpRecord_type;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecord_type = null;
        } else {
          _tmpRecord_type = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecord_type(_tmpRecord_type);
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _item.setSeconds(_tmpSeconds);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(_tmpImages);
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
        final int _tmpIs_call;
        _tmpIs_call = _cursor.getInt(_cursorIndexOfIsCall);
        _item.setIs_call(_tmpIs_call);
        final int _tmpIs_record;
        _tmpIs_record = _cursor.getInt(_cursorIndexOfIsRecord);
        _item.setIs_record(_tmpIs_record);
        final int _tmpLink_status;
        _tmpLink_status = _cursor.getInt(_cursorIndexOfLinkStatus);
        _item.setLink_status(_tmpLink_status);
        final int _tmpIs_answer;
        _tmpIs_answer = _cursor.getInt(_cursorIndexOfIsAnswer);
        _item.setIs_answer(_tmpIs_answer);
        // Rows are appended in query order, so the list stays newest first.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists records with record_type = 1 and is_call = 1, each carrying the linked contact's name.
   */
  @Override
  public List<RecordModel> selectRecordListByPhone() {
    // r.* supplies the entity columns and c.name the contact's name; through the LEFT JOIN a
    // record with no matching contact keeps its own columns and gets a null name. There is no
    // limit, so every matching record is returned, newest record_time first.
    final String _sql = "select r.*,c.name from connect_record r left join connect_contact c on r.contact_uuid=c.contact_uuid where record_type=1 and is_call=1 order by record_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uuid");
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfIsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call");
      final int _cursorIndexOfIsRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "is_record");
      final int _cursorIndexOfLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_status");
      final int _cursorIndexOfIsAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_answer");
      // name comes only from connect_contact, so it is null for unlinked records.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<RecordModel> _result = new ArrayList<RecordModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordModel _item;
        // RecordModel takes the same fields as RecordTb through the same setters, plus the contact
        // name.
        _item = new RecordModel();
        final String _tmpRecord_uuid;
        if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
          _tmpRecord_uuid = null;
        } else {
          _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
        }
        _item.setRecord_uuid(_tmpRecord_uuid);
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _item.setContact_uuid(_tmpContact_uuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _item.setRecord_time(_tmpRecord_time);
        final String _tmpRecord_type;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecord_type = null;
        } else {
          _tmpRecord_type = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecord_type(_tmpRecord_type);
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _item.setSeconds(_tmpSeconds);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(_tmpImages);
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
        final int _tmpIs_call;
        _tmpIs_call = _cursor.getInt(_cursorIndexOfIsCall);
        _item.setIs_call(_tmpIs_call);
        final int _tmpIs_record;
        _tmpIs_record = _cursor.getInt(_cursorIndexOfIsRecord);
        _item.setIs_record(_tmpIs_record);
        final int _tmpLink_status;
        _tmpLink_status = _cursor.getInt(_cursorIndexOfLinkStatus);
        _item.setLink_status(_tmpLink_status);
        final int _tmpIs_answer;
        _tmpIs_answer = _cursor.getInt(_cursorIndexOfIsAnswer);
        _item.setIs_answer(_tmpIs_answer);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists every record whose mobile matches the argument as a LIKE pattern, newest first.
   */
  @Override
  public List<RecordTb> selectRecordListByPhoneNumber(final String mobile) {
    // The bound value is used as the pattern as given: without '%' or '_' it must match the whole
    // mobile, with ASCII case ignored, and a null argument makes LIKE yield NULL so nothing
    // matches. is_call and is_record are not tested.
    final String _sql = "select * from connect_record where mobile like?  order by record_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mobile == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mobile);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "record_uuid");
      final int _cursorIndexOfContactUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_uuid");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "record_time");
      final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, "record_type");
      final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfIsCall = CursorUtil.getColumnIndexOrThrow(_cursor, "is_call");
      final int _cursorIndexOfIsRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "is_record");
      final int _cursorIndexOfLinkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "link_status");
      final int _cursorIndexOfIsAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_answer");
      // One RecordTb per matching row; an empty list when nothing matches.
      final List<RecordTb> _result = new ArrayList<RecordTb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordTb _item;
        _item = new RecordTb();
        final String _tmpRecord_uuid;
        if (_cursor.isNull(_cursorIndexOfRecordUuid)) {
          _tmpRecord_uuid = null;
        } else {
          _tmpRecord_uuid = _cursor.getString(_cursorIndexOfRecordUuid);
        }
        _item.setRecord_uuid(_tmpRecord_uuid);
        final String _tmpContact_uuid;
        if (_cursor.isNull(_cursorIndexOfContactUuid)) {
          _tmpContact_uuid = null;
        } else {
          _tmpContact_uuid = _cursor.getString(_cursorIndexOfContactUuid);
        }
        _item.setContact_uuid(_tmpContact_uuid);
        final String _tmpMobile;
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        }
        _item.setMobile(_tmpMobile);
        final String _tmpRecord_time;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecord_time = null;
        } else {
          _tmpRecord_time = _cursor.getString(_cursorIndexOfRecordTime);
        }
        _item.setRecord_time(_tmpRecord_time);
        final String _tmpRecord_type;
        if (_cursor.isNull(_cursorIndexOfRecordType)) {
          _tmpRecord_type = null;
        } else {
          _tmpRecord_type = _cursor.getString(_cursorIndexOfRecordType);
        }
        _item.setRecord_type(_tmpRecord_type);
        final int _tmpSeconds;
        _tmpSeconds = _cursor.getInt(_cursorIndexOfSeconds);
        _item.setSeconds(_tmpSeconds);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _item.setImages(_tmpImages);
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
        final int _tmpIs_call;
        _tmpIs_call = _cursor.getInt(_cursorIndexOfIsCall);
        _item.setIs_call(_tmpIs_call);
        final int _tmpIs_record;
        _tmpIs_record = _cursor.getInt(_cursorIndexOfIsRecord);
        _item.setIs_record(_tmpIs_record);
        final int _tmpLink_status;
        _tmpLink_status = _cursor.getInt(_cursorIndexOfLinkStatus);
        _item.setLink_status(_tmpLink_status);
        final int _tmpIs_answer;
        _tmpIs_answer = _cursor.getInt(_cursorIndexOfIsAnswer);
        _item.setIs_answer(_tmpIs_answer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Total number of rows in connect_record, returned in the count field.
   */
  @Override
  public StatisticCountModel selectTotalCount() {
    // count(*) without GROUP BY returns one row, so an empty table yields a count of 0 rather than
    // null.
    final String _sql = "select count(*) count from connect_record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Found by the alias count, which this query sets without AS.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticCountModel _result;
      if(_cursor.moveToFirst()) {
        _result = new StatisticCountModel();
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts distinct contacts that have at least one record; records for contacts a, a and b plus
   * two unlinked ones give 2.
   */
  @Override
  public StatisticCountModel selectTotalCountByContact() {
    // count(distinct) skips NULL, and the empty string of unlinked records is left out.
    final String _sql = "select count(distinct contact_uuid) as count from connect_record where contact_uuid !=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticCountModel _result;
      // The count goes into the model's count field; month stays unset.
      if(_cursor.moveToFirst()) {
        _result = new StatisticCountModel();
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up seconds over records with is_call = 1 and returns the total in the count field; calls
   * of 30 and 45 seconds give 75.
   */
  @Override
  public StatisticCountModel selectTotalCountBySeconds() {
    // Records with any other is_call value contribute nothing to the sum.
    final String _sql = "select sum(seconds)  count from connect_record where is_call = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The alias count names the sum, so the shared StatisticCountModel can carry it.
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticCountModel _result;
      // sum without GROUP BY also produces exactly one row.
      if(_cursor.moveToFirst()) {
        _result = new StatisticCountModel();
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts distinct contacts that have a record whose record_time matches the pattern.
   */
  @Override
  public StatisticCountModel selectTotalCountByToday(final String today) {
    // today is used as a LIKE pattern, so the caller adds any wildcard. A bare value matches only
    // whole record_time strings. Unlinked records are left out, as in selectTotalCountByContact.
    final String _sql = "select count(distinct contact_uuid) as count from connect_record where record_time like ? and contact_uuid !=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (today == null) {
      _statement.bindNull(_argIndex);
    } else {
      // For example, a day prefix followed by % matches every record_time starting with that day;
      // two records for one contact and one for another give 2.
      _statement.bindString(_argIndex, today);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final StatisticCountModel _result;
      // The aggregate returns one row, so the result is a model holding the count.
      if(_cursor.moveToFirst()) {
        _result = new StatisticCountModel();
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result.setCount(_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Links unlinked records to a contact by number: sets contact_uuid to the first argument on rows
   * whose mobile matches the second as a LIKE pattern and whose contact_uuid is ''.
   */
  @Override
  public void updateRecordListByPhoneNumber(final String contact_uuid, final String phone_number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecordListByPhoneNumber.acquire();
    int _argIndex = 1;
    if (contact_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_uuid);
    }
    // The parameter order follows the SQL: contact_uuid fills the SET placeholder at 1,
    // phone_number the LIKE placeholder at 2; swapping the arguments would write the number into
    // contact_uuid.
    _argIndex = 2;
    // A null phone_number makes LIKE yield NULL, so no row is updated; a null contact_uuid would
    // set the matched rows to NULL, after which this update no longer finds them because they are
    // not ''.
    if (phone_number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phone_number);
    }
    // Commits only if the update returns normally; otherwise endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // The number of relinked rows is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecordListByPhoneNumber.release(_stmt);
    }
  }

  /**
   * Inserts all records in one transaction, so an exception on any element undoes the whole batch.
   * Each row uses INSERT OR REPLACE, so a later element that conflicts with an earlier one
   * replaces it.
   */
  @Override
  public void insert(final List<RecordTb> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordTb.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every record whose record_uuid is in the list, in one statement.
   */
  @Override
  public void deleteRecordByRecordUuid(final List<String> list) {
    __db.assertNotSuspendingTransaction();
    // The IN list is built per call with one placeholder per element: three ids give in (?,?,?).
    // An empty list writes no placeholders.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from connect_record where record_uuid in (");
    // Each element takes one host parameter, so the list size must stay within SQLite's limit on
    // parameters in one statement.
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call, since the SQL text depends on the list size; it is not taken from a
    // shared holder.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Elements bind in list order from index 1; a null element binds NULL and matches no row, and
    // a repeated id is harmless because IN matches each row once.
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is done before the transaction; the delete commits only if it returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlinks the records of every contact in the list by setting their contact_uuid to '' in one
   * statement; no rows are removed.
   */
  @Override
  public void deleteRecordContactUUid(final List<String> list) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For two contacts the text becomes in(?,? ) with one placeholder per element and the closing
    // parenthesis appended next.
    _stringBuilder.append("update connect_record set contact_uuid='' where contact_uuid in(");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" ) ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each contact id fills the next placeholder in list order; a null binds NULL and unlinks
    // nothing.
    for (String _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs as one transaction, so if the update throws, none of the listed contacts is unlinked.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
