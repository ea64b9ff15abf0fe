package com.rallarex.connections.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A communication record of a contact (call, visit, note ...).
 * Fields are named like the columns: Gson maps them to and from the server JSON, and the DAO
 * _Impl classes bind and read them through the accessors.
 */
@Entity(tableName = "connect_record")
public class RecordTb {
    @PrimaryKey
    @NonNull
    private String record_uuid;
    private String contact_uuid;
    private String mobile;
    private String record_time;
    private String record_type;
    private int seconds;
    private String note;
    private String images;
    private String create_time;
    private String update_time;
    private int is_call;
    private int is_record;
    private int link_status;
    @ColumnInfo(defaultValue = "0")
    private int is_answer;

    public RecordTb() {
    }

    @NonNull
    public String getRecord_uuid() {
        return record_uuid;
    }

    public void setRecord_uuid(@NonNull String record_uuid) {
        this.record_uuid = record_uuid;
    }

    public String getContact_uuid() {
        return contact_uuid;
    }

    public void setContact_uuid(String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getRecord_type() {
        return record_type;
    }

    public void setRecord_type(String record_type) {
        this.record_type = record_type;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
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

    public int getIs_call() {
        return is_call;
    }

    public void setIs_call(int is_call) {
        this.is_call = is_call;
    }

    public int getIs_record() {
        return is_record;
    }

    public void setIs_record(int is_record) {
        this.is_record = is_record;
    }

    public int getLink_status() {
        return link_status;
    }

    public void setLink_status(int link_status) {
        this.link_status = link_status;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }
}
