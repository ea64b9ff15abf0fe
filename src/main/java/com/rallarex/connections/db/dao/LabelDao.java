/*
 * Declares label table access for Room: replacing inserts, deletes by one or many uuids, and
 * reads, two of which count contacts per label through connect_contact_label_ref into
 * LabelModel.number.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.model.LabelModel;

import java.util.List;

@Dao
public interface LabelDao {

    @Query("delete from connect_label where label_uuid=:labelUuid")
    void deleteLabelByLabelUuid(String labelUuid);

    @Query("delete from connect_label where label_uuid in (:labelUuid)")
    void deleteLabelByLabelUuid(List<String> labelUuid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(LabelTb labelTb);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<LabelTb> labelTb);

    @Query("select * from connect_label ")
    List<LabelTb> selectLabelList();

    /**
     * The left join gives a NULL count to labels with no references, and count != 0 drops them;
     * the rest are ordered by most references first.
     */
    @Query("select l.* , r.count as number from connect_label l left join (select label_uuid, count(contact_uuid) as count from connect_contact_label_ref group by label_uuid) r on l.label_uuid = r.label_uuid where count != 0 order by count desc")
    List<LabelModel> selectLabelModelData();

    //---------------统计信息---------------//
    @Query("SELECT l.*, COUNT(tl.contact_uuid) AS number FROM connect_label l  left join  connect_contact_label_ref tl on l.label_uuid=tl.label_uuid   group by l.label_uuid  order by l.create_time desc")
    List<LabelModel> selectLabelModelList();

}
