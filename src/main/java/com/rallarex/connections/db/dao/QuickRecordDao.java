/*
 * Declares the Room queries for the quick_contact_record table. It covers replacing inserts,
 * deletes by mobile pattern or by record uuid, and reads by mobile or by most recent record.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rallarex.connections.db.entity.QuickRecordTb;
import com.rallarex.connections.model.ContactsModel;

import java.util.List;

@Dao
public interface QuickRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<QuickRecordTb> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(QuickRecordTb quickRecordTb);

    /**
     * Uses like, not =, so the argument is a pattern, and any '%' or '_' in it acts as a wildcard.
     */
    @Query("delete from quick_contact_record where mobile like:mobile")
    void deleteQuickRecordByMobile(String mobile);

    @Query("delete from quick_contact_record where record_uuid =:recordUuids ")
    void deleteQuickRecordByRecordUuid(String recordUuids);

    /**
     * Room expands the list into one placeholder per element.
     */
    @Query("delete from quick_contact_record where record_uuid in (:recordUuids)")
    void deleteQuickRecordByRecordUuid(List<String> recordUuids);

    @Query("select * from quick_contact_record where mobile like:mobile")
    List<QuickRecordTb> selectQuickRecordData(String mobile);

    /**
     * The left join keeps records with no matching contact, and their contact fields come back
     * null; the newest 50 come first.
     */
    @Query("select qc.uuid as contact_uuid,qc.mobile as first_mobile,qr.mobile as record_mobile," +
            "qr.record_uuid,qr.record_time,qr.seconds from quick_contact_record qr  " +
            "left join quick_contact  qc on qc.uuid=qr.uuid  " +
            "where qr.record_time !=''  order by qr.record_time desc limit 0,50")
    List<ContactsModel> selectQuickRecordListByRecentlyRecord();


}
