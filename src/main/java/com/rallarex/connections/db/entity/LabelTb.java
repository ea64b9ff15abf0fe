package com.rallarex.connections.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A label with its colour.
 * Fields are named like the columns: Gson maps them to and from the server JSON, and the DAO
 * _Impl classes bind and read them through the accessors.
 */
@Entity(tableName = "connect_label")
public class LabelTb {
    @PrimaryKey
    @NonNull
    private String label_uuid;
    private String label_name;
    private String label_color;
    private String create_time;
    private String update_time;

    public LabelTb() {
    }

    @NonNull
    public String getLabel_uuid() {
        return label_uuid;
    }

    public void setLabel_uuid(@NonNull String label_uuid) {
        this.label_uuid = label_uuid;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getLabel_color() {
        return label_color;
    }

    public void setLabel_color(String label_color) {
        this.label_color = label_color;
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
