/*
 * Holds one field entry belonging to a contact: contact_uuid links it to its contact, uuid
 * identifies the entry, the field_* strings describe the field, and content carries its value,
 * with optional city, prov and has_year. It is a plain bean with no checks and no persistence of
 * its own.
 */
package com.rallarex.connections.model.db;

public class ContactMultipleModel {

    private String contact_uuid;
    private String uuid;
    /*组织类型:单位名称;*/
    private String content;
    private String field_uuid;
    private String field_title;
    private String field_type;
    private String create_time;
    private String update_time;
    /**
     * city and prov are set independently; nothing here fills one from the other.
     */
    private String city;//直辖市发内容
    private String prov;
    /**
     * An int that starts at 0 when unset; no method here interprets it.
     */
    private int has_year;

    public String getCity() {
        return city;
    }

    public String getContact_uuid() {
        return contact_uuid;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getField_title() {
        return field_title;
    }

    public String getField_type() {
        return field_type;
    }

    public String getField_uuid() {
        return field_uuid;
    }

    public int getHas_year() {
        return has_year;
    }

    public String getProv() {
        return prov;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContact_uuid(String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setField_title(String field_title) {
        this.field_title = field_title;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public void setField_uuid(String field_uuid) {
        this.field_uuid = field_uuid;
    }

    public void setHas_year(int has_year) {
        this.has_year = has_year;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as null, for example content
     * null gives content='null'; city, prov and has_year are not part of the output, so a new
     * field must be added here by hand to show up.
     */
    @Override
    public String toString() {
        return "ContactMultipleModel{" +
                "contact_uuid='" + contact_uuid + '\'' +
                ", uuid='" + uuid + '\'' +
                ", content='" + content + '\'' +
                ", field_uuid='" + field_uuid + '\'' +
                ", field_title='" + field_title + '\'' +
                ", field_type='" + field_type + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", type='" + '\'' +
                '}';
    }
}
