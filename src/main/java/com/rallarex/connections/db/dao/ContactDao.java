/*
 * Declares the Room queries over the connect_contact table. They insert and replace contact rows,
 * look rows up by uuid, phone or system id, and patch single columns. They also build list and
 * count views that join connect_group for the group name and notice frequency, and connect_record
 * for call history. Times are stored as strings, so every range and "today" filter compares text.
 * Callers must pass values in the stored format, and must add any % wildcards themselves for the
 * like parameters.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.BatchFixModel;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.RecommendContactModel;
import com.rallarex.connections.model.statistic.ContactStatisticModel;
import com.rallarex.connections.model.statistic.StatisticCountModel;

import java.util.List;

@Dao
public interface ContactDao {

    /**
     * Shared select list for the joined queries, always with the alias c for connect_contact; it
     * is a compile-time constant, which is what lets annotation strings concatenate it. It leaves
     * out company, address, is_exclude and private_notice_count, so models filled from it get no
     * value for those columns.
     */
    String c_columns = " c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid," +
            "c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9," +
            "c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile," +
            "c.mobile_str,c.mobile,c.image,c.birthday";

    /**
     * REPLACE deletes any existing row with the same primary key and inserts this one, so a
     * re-insert overwrites every column, including ones the caller did not set.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ContactTb contactTb);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ContactTb> listContact);

    @Query("select * from connect_contact")
    List<ContactTb> selectContactAll();

    @Query("select * from connect_contact where contact_uuid=:contactUuid")
    ContactTb selectContactByUuid(String contactUuid);

    @Query("select * from connect_contact where contact_uuid in (:contactUuids)")
    List<ContactTb> selectContactByUuid(List<String> contactUuids);

    /**
     * Same rows as the list overload of selectContactByUuid, mapped to ContactsModel; the
     * joined-only fields such as group_name stay unset because no join is done.
     */
    @Query("select * from connect_contact where contact_uuid in (:contactUuids)")
    List<ContactsModel> selectContactBySelectUuid(List<String> contactUuids);

    @Query("select * from connect_contact where contact_uuid=:contactUuid")
    RecommendContactModel selectAttentionContactByUuid(String contactUuid);

    @Query("select * from connect_contact where contact_uuid in (:contactUuids)")
    List<BatchFixModel> selectBatchFixContactByUuid(List<String> contactUuids);

    /**
     * The pattern is used as given, so the caller supplies any % wildcards; a number stored inside
     * all_mobile matches only with wildcards around it.
     */
    @Query("select * from connect_contact where all_mobile like :phoneNum")
    List<ContactTb> selectContactByPhone(String phoneNum);

    /**
     * When several rows match, Room returns the uuid of the first row; when none match, it returns
     * null.
     */
    @Query("select contact_uuid from connect_contact where all_mobile like :phoneNum")
    String selectContactUuidByPhoneNumber(String phoneNum);

    @Query("select c.name,c.first_mobile from connect_contact c  where c.contact_uuid =:contactUuid")
    ContactsModel selectNameAndFirstMobileByContactUuid(String contactUuid);

    @Query("select next_contact_time from connect_contact where contact_uuid=:ContactUuid")
    String selectNextContactTime(String ContactUuid);

    @Query("select first_mobile from connect_contact where contact_uuid=:ContactUuid")
    String selectContactFirstMobileByContactUuid(String ContactUuid);

    /**
     * Rows with a NULL sys_id are also skipped, because NULL != '' is not true in SQL.
     */
    @Query("select * from connect_contact where sys_id !=''")
    List<ContactTb> selectContactBySys();

    /**
     * The caller builds the whole SQL statement and its bound arguments; Room only runs it and
     * returns the int result.
     */
    @RawQuery
    int updateContact(SupportSQLiteQuery sql);

    /**
     * Room matches each BatchFixModel to a row by the ContactTb primary key, which the model must
     * carry, and writes only the columns the model declares.
     */
    @Update(entity= ContactTb.class, onConflict = OnConflictStrategy.REPLACE)
    void updateByBatchFix(List<BatchFixModel> contacts);

    @Query("delete from connect_contact where  contact_uuid=:contactUuid")
    void deleteContactByContactUuid(String contactUuid);

    @Query("delete from connect_contact where  contact_uuid in (:contactUuid)")
    void deleteContactByContactUuidList(List<String> contactUuid);

    @Query("update connect_contact set first_mobile = :firstMobile,mobile = :mobile,update_time = :update_time where  contact_uuid =:contactUuid")
    void updateContactFirstMobile(String firstMobile,String mobile,String update_time,String contactUuid);

    @Query("update connect_contact set group_uuid = :groupUuid,update_time = :update_time where  contact_uuid =:contactUuid")
    void updateContactGroup(String groupUuid,String update_time,String contactUuid);

    @Query("update connect_contact set company = :company,update_time = :update_time where  contact_uuid =:contactUuid")
    void updateContactCompany(String company,String update_time,String contactUuid);

    /**
     * Detaches every contact from a group by blanking group_uuid rather than deleting the
     * contacts; update_time is not changed here.
     */
    @Query("update connect_contact set group_uuid = '' where  group_uuid =:groupUuid")
    void deleteContactGroupByGroupUuid(String groupUuid);

    @Query("update connect_contact set name = :name,  family_name = :family_name, given_name = :given_name, name_py = :name_py, name_py_sub = :name_py_sub, name_py_t9 = :name_py_t9, name_py_sub_t9 = :name_py_sub_t9, name_py_sub_idxs = :name_py_sub_idxs,update_time = :update_time where  contact_uuid =:contactUuid")
    void updateContactName(String name, String family_name, String given_name, String name_py, String name_py_sub, String name_py_t9, String name_py_sub_t9, String name_py_sub_idxs, String update_time, String contactUuid);

    @Query("update connect_contact set group_uuid = :groupUuid,update_time = :update_time where  contact_uuid in(:contactUuids)")
    void updateContactGroup(String groupUuid,String update_time,List<String> contactUuids);
    @Query("update connect_contact set  company = :company,update_time = :update_time where  contact_uuid in(:contactUuids)")
    void updateContactCompany(String company,String update_time,List<String> contactUuids);


    /**
     * The alias count is what maps the result onto StatisticCountModel's count field.
     */
    @Query("select count(*) count from connect_contact")
    StatisticCountModel selectTotalCount();

    /**
     * The text comparison orders times correctly only when next_contact_time and nowTime share one
     * fixed-width format; rows with an empty next_contact_time are excluded.
     */
    @Query("select count(*) count from connect_contact where next_contact_time!='' and  next_contact_time<:nowTime")
    StatisticCountModel selectDelayCount(String nowTime);

    /**
     * Counts reminders that fall on today's pattern but have not passed yet: next_contact_time
     * must match the today pattern and be at or after nowTime.
     */
    @Query("select count(*) count from connect_contact where next_contact_time like :today and next_contact_time>=:nowTime")
    StatisticCountModel selectWaitRemindCountByToday(String today,String nowTime);

    @Query("select count(*) count  from connect_contact c  where  c.mobile like :city ")
    int selectContactCountListByCityByCity(String city);

    /**
     * The inner join drops contacts with no matching record. With max(), SQLite fills the bare r
     * columns (seconds, is_answer, record_mobile) from the row that holds the latest record_time.
     * Each contact therefore appears once, showing its most recent qualifying record. limit 0,50
     * means offset 0, at most 50 rows, newest first, with name_py breaking ties.
     */
    @Query("" +
            "select   c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid," +
            "c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9," +
            "c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile," +
            "c.mobile_str,c.mobile,c.image,c.birthday,g.group_name," +
            "g.notice_freq,r.seconds,r.is_answer,r.mobile as record_mobile,max(r.record_time) as record_time " +
            " from connect_contact c " +
            " left join connect_group g on c.group_uuid=g.group_uuid "+
            " inner join connect_record  r on c.contact_uuid=r.contact_uuid "+
            " where r.record_type=1 " +
            " and r.is_call=1 " +
            " group by c.contact_uuid order by record_time desc, name_py asc limit 0,50")
    List<ContactsModel> selectContactListByRecentlyRecord();

    /**
     * Overdue contacts: next_contact_time lies in the half-open range from yearAgo up to, but not
     * including, nowTime. The left join keeps contacts that have no records, and their record_time
     * is null.
     */
    @Query("" +
            "select   c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid," +
            "c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9," +
            "c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile," +
            "c.mobile_str,c.mobile,c.image,c.birthday,g.group_name," +
            "g.notice_freq,max(r.record_time) as record_time " +
            " from connect_contact c " +
            " left join connect_group g on c.group_uuid=g.group_uuid "+
            " left join connect_record  r on c.contact_uuid=r.contact_uuid "+
            " where  c.next_contact_time !='' "+
            " and c.next_contact_time<:nowTime  " +
            " and c.next_contact_time>=:yearAgo " +
            " group by c.contact_uuid ")
    List<ContactsModel> selectContactListByDelay(String nowTime,String yearAgo ); //过期逾期

    /**
     * Every contact with a reminder at or after yearAgo, with no upper bound, so future reminders
     * are included.
     */
    @Query("" +
            "select   c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid," +
            "c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9," +
            "c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile," +
            "c.mobile_str,c.mobile,c.image,c.birthday,g.group_name," +
            "g.notice_freq,max(r.record_time) as record_time " +
            " from connect_contact c " +
            " left join connect_group g on c.group_uuid=g.group_uuid "+
            " left join connect_record  r on c.contact_uuid=r.contact_uuid "+
            " where  c.next_contact_time !='' and c.next_contact_time>=:yearAgo "+
            " group by c.contact_uuid ")
    List<ContactsModel> selectContactListByRemind(String yearAgo ); //全部提醒

    /**
     * The only joined list that also selects c.address. The left joins keep contacts without a
     * group or a record, and grouping gives one row per contact.
     */
    @Query("select " +
            " c.create_time,c.update_time,c.contact_uuid,c.sys_id," +
            "c.name,c.group_uuid,c.family_name,c.middle_name," +
            "c.given_name,c.call_name,c.name_py,c.name_py_sub," +
            "c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq," +
            "c.next_contact_time,c.first_mobile,c.all_mobile,c.mobile_str,c.mobile," +
            "c.image,c.birthday,c.address,g.group_name,g.notice_freq,max(r.record_time) as record_time " +
            "from connect_contact c left join connect_group g on c.group_uuid=g.group_uuid " +
            "left join connect_record r on c.contact_uuid = r.contact_uuid  group by c.contact_uuid")
    List<ContactsModel> selectContactModelList();



    /**
     * No record join, so record_time is never filled here.
     */
    @Query("" +
            "select  "+c_columns+", g.group_name," +
            "g.notice_freq  from connect_contact c "+
            " left join connect_group g on c.group_uuid=g.group_uuid " +
            "where  c.group_uuid  = :groupUuid  ")
    List<ContactsModel> selectContactModelListByGroupUuid(
            String groupUuid);

    @Query("" +
            "select  "+c_columns+", g.group_name," +
            "g.notice_freq  from connect_contact c "+
            " left join connect_group g on c.group_uuid=g.group_uuid " +
            "where  c.group_uuid in ( :groupUuids) ")
    List<ContactsModel> selectContactModelListByGroupUuid(
            List<String> groupUuids);

    /**
     * distinct in the subquery is not needed for correctness, since in() already yields each
     * contact at most once.
     */
    @Query("" +
            "select  "+c_columns+", g.group_name," +
            "g.notice_freq  from connect_contact c "+
            " left join connect_group g on c.group_uuid=g.group_uuid " +
            "where  c.contact_uuid in (select distinct(clf.contact_uuid) from connect_contact_label_ref clf where clf.label_uuid = :labelUuid) ")
    List<ContactsModel> selectContactModelListByLabelUuid(
            String labelUuid);

    @Query("" +
            "select  "+c_columns+", g.group_name," +
            "g.notice_freq  from connect_contact c "+
            " left join connect_group g on c.group_uuid=g.group_uuid " +
            "where  c.contact_uuid in (select distinct(clf.contact_uuid) from connect_contact_label_ref clf where clf.label_uuid in(:labelUuids) ) ")
    List<ContactsModel> selectContactModelListByLabelUuid(
            List<String> labelUuids);

    @RawQuery
    List<ContactsModel> selectBySearch(SupportSQLiteQuery sql);

    /**
     * A contact matches when its mobile matches the pattern, or when it has a non-empty mobile and
     * its address matches. A contact with an empty mobile can still match through the first test
     * only if the pattern matches ''.
     */
    @Query("" +
            " select " +
            " " + c_columns + "," +
            " g.group_name,g.notice_freq," +
            " max(r.record_time) as record_time " +
            " from connect_contact c "+
            " left join connect_group g on c.group_uuid=g.group_uuid " +
            " left join connect_record  r on c.contact_uuid=r.contact_uuid " +
            " where  c.mobile like :city " +
            "or (c.mobile !='' and c.address like :city  ) " +
            " group by c.contact_uuid")
    List<ContactsModel> selectContactModelListByCity(
            String city);

    /**
     * Selects c.*, so unlike the other joined lists every contact column is present; no record
     * join is done.
     */
    @Query("select c.*, g.group_name,g.notice_freq " +
            "from connect_contact c  " +
            "left join connect_group g on c.group_uuid=g.group_uuid  " +
            "where c.birthday !=''  ")
    List<ContactsModel> selectContactListByBirthday();

    /**
     * The subquery counts each contact's records since timeDate. Contacts without records get a
     * NULL count from the left join, and count != 0 is NULL for them, so they are dropped along
     * with zero counts. Contacts with is_exclude set are also skipped. The top 100 are returned by
     * count, ties broken by name_py.
     */
    @Query("" +
            " select   "+c_columns+", g.group_name,g.notice_freq, r.count as counts from connect_contact c "+
            " left join (select contact_uuid, count(contact_uuid) as count from connect_record where record_time>=:timeDate group by contact_uuid) r on c.contact_uuid = r.contact_uuid " +
            " left join connect_group g on c.group_uuid=g.group_uuid "+
            " where count != 0 and c.is_exclude=0 order by count desc, name_py asc  limit 100")
    List<ContactStatisticModel> selectContactRecordCountByTop(String timeDate);



    /**
     * Same ranking as selectContactRecordCountByTop, but over all records, without the is_exclude
     * filter, and with a caller-chosen row limit.
     */
    @Query("" +
            " select   "+c_columns+", g.group_name,g.notice_freq, r.count as counts from connect_contact c "+
            " left join (select contact_uuid, count(contact_uuid) as count from connect_record group by contact_uuid) r on c.contact_uuid = r.contact_uuid " +
            " left join connect_group g on c.group_uuid=g.group_uuid "+
            " where count != 0 order by count desc, name_py asc  limit :limit")
    List<ContactStatisticModel> selectRecordCountByMost(int limit);


    /**
     * Counts contacts created after firstSyncTime whose create_time also matches the today
     * pattern.
     */
    @Query("select count(*) count from connect_contact where create_time>:firstSyncTime and create_time like :today ")
    StatisticCountModel selectTotalCountByToday(String firstSyncTime,String today);

    @Query("" +
            "select " +
            " c.create_time,c.update_time,c.contact_uuid,c.sys_id,c.name,c.group_uuid,c.family_name,c" +
            ".middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub,c.name_py_t9,c.name_py_sub_t9,c" +
            ".name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile,c" +
            ".mobile_str,c.mobile,c.image,c.birthday," +
            "g.group_name,g.notice_freq,max(r.record_time) as record_time " +
            "from connect_contact c left join connect_group g on c.group_uuid=g.group_uuid " +
            "left join connect_record r on c.contact_uuid = r.contact_uuid  " +
            "where c.create_time>:firstSyncTime group by c" +
            ".contact_uuid order by c.create_time desc, c.name_py asc limit :limitNum")
    List<ContactsModel> selectContactListByRecentlyAdd(int limitNum, String firstSyncTime);

    /**
     * In SQLite, substr with start 0 counts from one place before the first character, so
     * substr(create_time, 0, 8) yields the first seven characters. Those seven characters are the
     * grouping key returned as month, and at most seven groups come back, in descending key order.
     */
    @Query("select substr(create_time, 0, 8) as month, count(*) as count from connect_contact" +
            " group by substr(create_time, 0, 8) order by " +
            "substr(create_time, 0, 8) desc limit 7")
    List<StatisticCountModel> selectAddCountByMonth();

    /**
     * group by acts as a distinct over non-empty company names.
     */
    @Query("select  c.company from connect_contact c where c.company!=''  group by c.company")
    List<String> selectAllCompanyData();

    @Query("update connect_contact set is_exclude = :isExclude  where  contact_uuid =:contactUuid")
    void updateIsExcludeSort(String contactUuid,int isExclude);

    @Query("select c.private_notice_freq from connect_contact c  where c.contact_uuid=:contactUuid")
    String selectPrivateNoticeFreqByContactUuid(String contactUuid);

    /**
     * Only next_contact_time changes; update_time is left as it was.
     */
    @Query("update connect_contact set next_contact_time = :nextContactTime  where  contact_uuid =:contactUuid")
    void updateNextContactTime(String nextContactTime,String contactUuid);

    @Query("update connect_contact set next_contact_time = :nextContactTime ,private_notice_freq=:noticeFreq where  contact_uuid =:contactUuid")
    void updateNextContactTime(String nextContactTime,String noticeFreq,String contactUuid);


    @Query("select c.private_notice_count from connect_contact c  where c.contact_uuid=:contactUuid")
    int selectPrivateNoticeCountByContactUuid(String contactUuid);

    /**
     * noticeCount is bound as a string into private_notice_count, which
     * selectPrivateNoticeCountByContactUuid reads back as an int.
     */
    @Query("update connect_contact set next_contact_time = :nextContactTime ,private_notice_count=:noticeCount where  contact_uuid =:contactUuid")
    void uploadNextContactTimeAndCount(String nextContactTime,String noticeCount,String contactUuid);

    @Query("update connect_contact set next_contact_time = :nextContactTime ,private_notice_freq=:noticeFreq,private_notice_count=:noticeCount where  contact_uuid =:contactUuid")
    void uploadNextContactTimeAndFreqAndCount(String nextContactTime,String noticeFreq,String noticeCount,String contactUuid);
}
