package com.rallarex.connections.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contact field definition (title, type, order; is_sys marks the built-in ones).
 * Fields are named like the columns: Gson maps them to and from the server JSON, and the DAO
 * _Impl classes bind and read them through the accessors.
 */
@Entity(tableName = "connect_field")
public class FieldTb {
    @PrimaryKey
    @NonNull
    private String field_uuid;
    private String field_title;
    private String field_type;
    private int field_order;
    private int is_sys;
    private String create_time;
    private String update_time;

    public FieldTb() {
    }

    @NonNull
    public String getField_uuid() {
        return field_uuid;
    }

    public void setField_uuid(@NonNull String field_uuid) {
        this.field_uuid = field_uuid;
    }

    public String getField_title() {
        return field_title;
    }

    public void setField_title(String field_title) {
        this.field_title = field_title;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public int getField_order() {
        return field_order;
    }

    public void setField_order(int field_order) {
        this.field_order = field_order;
    }

    public int getIs_sys() {
        return is_sys;
    }

    public void setIs_sys(int is_sys) {
        this.is_sys = is_sys;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
