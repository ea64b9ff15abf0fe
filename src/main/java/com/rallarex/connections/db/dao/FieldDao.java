/*
 * Room queries for the connect_field table: list all fields grouped by type and sorted by order,
 * list one type, fetch the entry whose field_order is 1, insert with replace, and delete by uuid.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rallarex.connections.db.entity.FieldTb;

import java.util.List;

@Dao
public interface FieldDao {

    /**
     * Sorting by field_type first keeps each type together, and field_order then sorts within it.
     */
    @Query("select * from connect_field  order by field_type asc, field_order asc")
    List<FieldTb> selectFieldList();

    /**
     * REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FieldTb fieldTb);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FieldTb> listField);

    @Query("select * from connect_field where field_type=:fieldType order by field_order asc")
    List<FieldTb> selectFieldListByFieldType(String fieldType);

    /**
     * Returns null when no row of this type has field_order 1.
     */
    @Query("select * from connect_field where field_type=:fieldType and field_order=1")
    FieldTb selectFieldFirstDataByFieldType(String fieldType);

    @Query("delete from connect_field where  field_uuid=:fieldUuid")
    void deleteFieldByFieldUuid(String fieldUuid);

    @Query("delete from connect_field where  field_uuid in(:fieldUuid)")
    void deleteFieldByFieldUuid(List<String> fieldUuid);

}
