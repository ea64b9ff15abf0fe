/*
 * Declares Room access to connect_contact_mobile: replacing inserts, a partial update from
 * ContactMobileModel, a lookup by content, and deletes by contact, singly or by list.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.rallarex.connections.db.entity.MobileTb;
import com.rallarex.connections.model.db.ContactMobileModel;

import java.util.List;

@Dao
public interface MobileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MobileTb mobileTb);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<MobileTb> mobileTbList);

    /**
     * Runs an update, not an insert: rows are matched on MobileTb's primary key and changed from
     * ContactMobileModel's fields, so entries not already stored are not added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE, entity = MobileTb.class)
    void insertList(List<ContactMobileModel> mobileTbList);


    /**
     * Returns a single row, or null when no mobile has that content.
     */
    @Query(value = "select * from connect_contact_mobile where  content=:phoneNumber")
    MobileTb selectMobileDataByPhoneNumber(String phoneNumber);

    @Query(value = "delete from connect_contact_mobile where  contact_uuid=:contactUuid")
    void deleteMobileByContactUuid(String contactUuid);

    @Query(value = "delete from connect_contact_mobile where  contact_uuid in (:contactUuids)")
    void deleteMobileByContactUuid(List<String> contactUuids);

}
