package com.rallarex.connections.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Links one contact to one label.
 * Fields are named like the columns: Gson maps them to and from the server JSON, and the DAO
 * _Impl classes bind and read them through the accessors.
 */
@Entity(tableName = "connect_contact_label_ref", primaryKeys = {"contact_uuid", "label_uuid"})
public class LabelRefTb {
    @NonNull
    private String contact_uuid;
    @NonNull
    private String label_uuid;

    public LabelRefTb() {
    }

    @NonNull
    public String getContact_uuid() {
        return contact_uuid;
    }

    public void setContact_uuid(@NonNull String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    @NonNull
    public String getLabel_uuid() {
        return label_uuid;
    }

    public void setLabel_uuid(@NonNull String label_uuid) {
        this.label_uuid = label_uuid;
    }
}
