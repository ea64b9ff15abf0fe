/*
 * Declares Room queries on the quick_contact table. It covers lookups by mobile or uuid,
 * replace-on-conflict inserts, next_contact_time updates and deletes. It also provides reminder
 * lists filtered by time and a recent-contacts list built by joining quick_contact_record.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.model.ClipboardPhoneModel;
import com.rallarex.connections.model.ContactsModel;

import java.util.List;

@Dao
public interface QuickContactDao {
    @Query("select * from quick_contact where  mobile =:phoneNumber ")
    List<QuickContactTb> selectQuickContactByMobile(String phoneNumber);

    @Query("select * from quick_contact where uuid=:uuid")
    QuickContactTb selectQuickContactByUuid(String uuid);

    /**
     * Groups each contact's call records, keeps only those with a non-empty record_time, and takes
     * the latest one. SQLite fills the bare qr.mobile and qr.seconds from the row that holds that
     * max. Results are newest first, starting at offset 0, with at most 50 rows.
     */
    @Query("select qc.uuid as contact_uuid,qc.mobile as first_mobile,qr.mobile as record_mobile,max(qr.record_time) as record_time,qr.seconds from quick_contact qc  inner join quick_contact_record  qr on qc.uuid=qr.uuid  where qr.record_time !=''  group by qc.uuid  order by qr.record_time desc limit 0,50")
    List<ContactsModel> selectQuickContactListByRecentlyRecord();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<QuickContactTb> quickContactList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuickContactTb quickContactTb);

    /**
     * The entity attribute lets ClipboardPhoneModel items be stored in quick_contact, with their
     * fields mapped onto the matching columns.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = QuickContactTb.class)
    void insertByClipboard(List<ClipboardPhoneModel> quickContactList);

    @Query("update quick_contact set next_contact_time = :nextContactTime  where  uuid =:contactUuid")
    void updateQuickNextContactTime(String nextContactTime, String contactUuid);


    @Query("update quick_contact set next_contact_time = :nextContactTime  where  mobile =:mobile")
    void updateQuickNextContactTimeByMobile(String nextContactTime, String mobile);


    @Query("select uuid from quick_contact where mobile=:mobile")
    String selectQuickContactUuidByMobile(String mobile);

    /**
     * Room expands the list into one placeholder per item.
     */
    @Query("delete from quick_contact where uuid in (:contactUuids)")
    void deleteQuickContactByUuid(List<String> contactUuids);

    @Query("delete from quick_contact where mobile =:phoneNumber")
    void deleteQuickContactByMobile(String phoneNumber);

    /**
     * Times are compared as text, so their format must sort in time order. A value t is returned
     * when yearAgo <= t < nowTime, and empty values are excluded.
     */
    @Query("select * from quick_contact where   next_contact_time !='' and next_contact_time<:nowTime  and next_contact_time>=:yearAgo")
    List<QuickContactTb> selectQuickContactByDelay(String nowTime,String yearAgo);

    @Query("select * from quick_contact where   next_contact_time !='' and next_contact_time>=:yearAgo ")
    List<QuickContactTb> selectQuickContactByRemind(String yearAgo);


}
