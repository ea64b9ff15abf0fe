/*
 * Declares Room access to connect_contact_label_ref, which pairs a contact_uuid with a label_uuid.
 * Inserts replace clashing rows, deletes remove pairs by label or by contact, singly or by list,
 * and one query returns the labels attached to a contact.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rallarex.connections.db.entity.LabelRefTb;
import com.rallarex.connections.model.LabelModel;

import java.util.List;

@Dao
public interface LabelRefDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LabelRefTb labelRef);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LabelRefTb> labelRef);

    @Query(value = "delete from connect_contact_label_ref where label_uuid=:labelUuid")
    void deleteLabelRefByLabelUuid(String labelUuid);

    @Query(value = "delete from connect_contact_label_ref where label_uuid in (:labelUuids)")
    void deleteLabelRefByLabelUuid(List<String> labelUuids);

    @Query(value = "delete from connect_contact_label_ref where contact_uuid=:contactUuid")
    void deleteLabelRefByContactUuid(String contactUuid);

    @Query(value = "delete from connect_contact_label_ref where contact_uuid in (:contactUuids)")
    void deleteLabelRefByContactUuid(List<String> contactUuids);


    /**
     * Starts from the ref rows, so a ref whose label is missing still yields a model with null
     * label fields; number is fixed at 0.
     */
    @Query(value = "select l.*,0 as number from connect_contact_label_ref lr left join connect_label l on lr.label_uuid=l.label_uuid where lr.contact_uuid=:contactUuid")
    List<LabelModel> selectLabelListByContactUuid(String contactUuid);


}
