package com.rallarex.connections.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A contact group with its reminder frequency.
 * Fields are named like the columns: Gson maps them to and from the server JSON, and the DAO
 * _Impl classes bind and read them through the accessors.
 */
@Entity(tableName = "connect_group")
public class GroupTb {
    @PrimaryKey
    @NonNull
    private String group_uuid;
    private String sys_id;
    private String group_name;
    private String notice_freq;
    private String create_time;
    private String update_time;

    public GroupTb() {
    }

    @NonNull
    public String getGroup_uuid() {
        return group_uuid;
    }

    public void setGroup_uuid(@NonNull String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public String getSys_id() {
        return sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getNotice_freq() {
        return notice_freq;
    }

    public void setNotice_freq(String notice_freq) {
        this.notice_freq = notice_freq;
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
