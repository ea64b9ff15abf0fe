package com.rallarex.connections.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One phone number of a contact, with carrier and region.
 * Fields are named like the columns: Gson maps them to and from the server JSON, and the DAO
 * _Impl classes bind and read them through the accessors.
 */
@Entity(tableName = "connect_contact_mobile")
public class MobileTb {
    @PrimaryKey
    @NonNull
    private String uuid;
    private String contact_uuid;
    private String content;
    private String isp;
    private int is_default;
    private String mobile_prov;
    private String mobile_city;
    private String field_uuid;
    private String field_type;
    private String field_title;
    private int orderby;

    public MobileTb() {
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public String getContact_uuid() {
        return contact_uuid;
    }

    public void setContact_uuid(String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getMobile_prov() {
        return mobile_prov;
    }

    public void setMobile_prov(String mobile_prov) {
        this.mobile_prov = mobile_prov;
    }

    public String getMobile_city() {
        return mobile_city;
    }

    public void setMobile_city(String mobile_city) {
        this.mobile_city = mobile_city;
    }

    public String getField_uuid() {
        return field_uuid;
    }

    public void setField_uuid(String field_uuid) {
        this.field_uuid = field_uuid;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getField_title() {
        return field_title;
    }

    public void setField_title(String field_title) {
        this.field_title = field_title;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }
}
