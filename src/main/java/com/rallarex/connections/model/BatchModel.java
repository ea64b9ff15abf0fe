/*
 * Pairs a contact uuid with one value string. The constructor sets both, and the setters can
 * replace them later.
 */
package com.rallarex.connections.model;

public class BatchModel {
    private String contact_uuid;
    private String value;

    /**
     * Neither argument is checked for null or emptiness.
     */
    public BatchModel(String contact_uuid, String value) {
        this.contact_uuid = contact_uuid;
        this.value = value;
    }

    public String getContact_uuid() {
        return contact_uuid;
    }

    public String getValue() {
        return value;
    }

    public void setContact_uuid(String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
