/*
 * Plain holder for one backup record. Every field is a string, including the counts and the
 * creation time, so callers must parse numbers before doing arithmetic with them.
 */
package com.rallarex.connections.model;

public class BackupModel {

    /**
     * Field names keep snake_case with underscores, and the accessors repeat them, e.g.
     * getBak_count; renaming a field also changes its getter and setter names.
     */
    private String bak_count;
    private String bak_sn;
    private String contact_num;
    private String create_time;
    private String group_num;
    private String label_num;
    /**
     * status is free text, and this class neither checks nor limits its values.
     */
    private String status;
    private String uuid;

    public String getBak_count() {
        return bak_count;
    }

    public String getBak_sn() {
        return bak_sn;
    }

    public String getContact_num() {
        return contact_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGroup_num() {
        return group_num;
    }

    public String getLabel_num() {
        return label_num;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBak_count(String bak_count) {
        this.bak_count = bak_count;
    }

    public void setBak_sn(String bak_sn) {
        this.bak_sn = bak_sn;
    }

    public void setContact_num(String contact_num) {
        this.contact_num = contact_num;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public void setLabel_num(String label_num) {
        this.label_num = label_num;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
