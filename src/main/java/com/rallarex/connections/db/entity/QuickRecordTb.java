package com.rallarex.connections.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A call record of a quick contact. mobile holds a JSON object {content,isp,mobile_city,mobile_prov}.
 * Fields are named like the columns: Gson maps them to and from the server JSON, and the DAO
 * _Impl classes bind and read them through the accessors.
 */
@Entity(tableName = "quick_contact_record")
public class QuickRecordTb {
    @PrimaryKey
    @NonNull
    private String record_uuid;
    @NonNull
    private String uuid;
    private String record_time;
    @ColumnInfo(defaultValue = "0")
    private int seconds;
    private String mobile;
    private int link_status;
    private String create_time;
    private String update_time;

    public QuickRecordTb() {
    }

    @NonNull
    public String getRecord_uuid() {
        return record_uuid;
    }

    public void setRecord_uuid(@NonNull String record_uuid) {
        this.record_uuid = record_uuid;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getLink_status() {
        return link_status;
    }

    public void setLink_status(int link_status) {
        this.link_status = link_status;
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
