/*
 * Declares the Room queries for the connect_record table, where the SQL in each @Query annotation
 * runs with :name parameters bound from that method's arguments. Inserts replace conflicting rows.
 * Some reads left-join connect_contact to attach contact fields, and a group of count queries
 * fills StatisticCountModel.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.RecordModel;
import com.rallarex.connections.model.statistic.StatisticCountModel;

import java.util.List;

@Dao
public interface RecordDao {
    /**
     * The contact columns carry the c. alias, so this fragment works only in queries that alias
     * connect_contact as c. The leading space keeps it apart from the preceding select keyword.
     */
    String  c_columns=" c.create_time,c.update_time,c.sys_id,c.name,c.group_uuid,c.family_name,c.middle_name,c.given_name,c.call_name,c.name_py,c.name_py_sub," +
            "c.name_py_t9,c.name_py_sub_t9,c.name_py_sub_idxs,c.private_notice_freq,c.next_contact_time,c.first_mobile,c.all_mobile,c.mobile_str,c.mobile,c.image,c.birthday";

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RecordTb recordTb);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RecordTb> recordTbList);

    /**
     * Returns only the newest linked record of the contact that has is_record set. An empty
     * contact_uuid is excluded even if it is passed in.
     */
    @Query("select * from connect_record where contact_uuid=:contactUuid and contact_uuid !='' and is_record order by record_time desc limit 0,1")
    RecordTb selectRecordDataByLately(String contactUuid);

    @Query("select * from connect_record where mobile like:phoneNumber  order by record_time desc")
    List<RecordTb> selectRecordListByPhoneNumber(String phoneNumber);

    @Query("select * from connect_record where record_uuid=:recordUuid")
    RecordTb selectRecordDetail(String recordUuid);

    /**
     * Links records to a contact only where contact_uuid is still ''. Rows that already have a
     * contact, or whose contact_uuid is NULL, are left unchanged.
     */
    @Query("update connect_record set contact_uuid=:contactUuid where mobile like:phoneNumber and contact_uuid='' ")
    void updateRecordListByPhoneNumber(String contactUuid,String phoneNumber);

    @Query("select * from connect_record where contact_uuid=:contactUuid and is_record order by record_time desc")
    List<RecordTb> selectRecordListByContactUuid(String contactUuid);

    /**
     * The left join keeps records with no matching contact, and name is null for those rows.
     */
    @Query("select r.*,c.name from connect_record r left join connect_contact c on r.contact_uuid=c.contact_uuid where record_type=1 and is_call=1 order by record_time desc")
    List<RecordModel> selectRecordListByPhone();

    @Query("select max(record_time) from connect_record  where  contact_uuid=:contactUuid")
    String selectLastContactTime(String contactUuid);

    /**
     * Keeps only call records with a non-empty time and mobile, newest first, with at most 50
     * rows.
     */
    @Query("select "+c_columns+", c.contact_uuid,r.record_uuid,r.seconds,r.is_answer,r.mobile as record_mobile ,r.record_time from connect_record r  left join connect_contact c on r.contact_uuid=c.contact_uuid  " +
            "where r.record_time !='' and r.mobile !='' and r.is_call=1 order by r.record_time desc limit 0,50")
    List<ContactsModel> selectRecordByRecentlyRecord();

    @Query("delete from connect_record where record_uuid=:recordUuid")
    void deleteRecordByRecordUuid(String recordUuid);

    @Query("delete from connect_record where record_uuid in (:recordUuid)")
    void deleteRecordByRecordUuid(List<String> recordUuid);

    @Query("delete from connect_record where  contact_uuid=:contactUuid")
    void deleteRecordByContactUuid(String contactUuid);

    /**
     * This does not delete rows. It unlinks them by setting contact_uuid to '', so the records
     * stay in the table.
     */
    @Query("update connect_record set contact_uuid='' where contact_uuid=:contactUuid  ")
    void deleteRecordContactUUid(String contactUuid);

    @Query("update connect_record set contact_uuid='' where contact_uuid in(:contactUuids ) ")
    void deleteRecordContactUUid(List<String> contactUuids);

    //联系人统计部分
    @Query("select count(distinct contact_uuid) as count from connect_record where contact_uuid !=''")
    StatisticCountModel selectTotalCountByContact();

    @Query("select count(*) count from connect_record")
    StatisticCountModel selectTotalCount();

    /**
     * sum yields NULL when no row has is_call = 1.
     */
    @Query("select sum(seconds)  count from connect_record where is_call = 1")
    StatisticCountModel selectTotalCountBySeconds();

    /**
     * In SQLite, substr with start 0 returns the first 7 characters, so a record_time beginning
     * with yyyy-MM-dd groups by its yyyy-MM part. The five newest such groups are returned.
     */
    @Query("select substr(record_time, 0, 8) as month, count(*) as count from connect_record group by substr(record_time, 0, 8) order by substr(record_time, 0, 8) desc limit 5")
    List<StatisticCountModel> selectRecordCountByMonth();

    /**
     * today is used as a LIKE pattern, so the caller supplies any wildcard, for example a date
     * prefix followed by %.
     */
    @Query("select count(distinct contact_uuid) as count from connect_record where record_time like :today and contact_uuid !=''")
    StatisticCountModel selectTotalCountByToday(String today);


}
