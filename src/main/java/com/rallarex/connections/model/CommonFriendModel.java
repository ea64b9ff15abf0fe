/*
 * Holds one common contact's uuid, image, first mobile number, name and record time. Every field
 * is a string set through a setter.
 */
package com.rallarex.connections.model;

public class CommonFriendModel {
    private String contact_uuid;
    /**
     * image is kept as a string, not as loaded pixels, and this class does no loading.
     */
    private String image;
    private String first_mobile;
    private String name;
    /**
     * record_time is stored as text without parsing, so ordering by it needs parsing first unless
     * its format happens to sort as text.
     */
    private String record_time;

    public String getContact_uuid() {
        return contact_uuid;
    }

    public String getFirst_mobile() {
        return first_mobile;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setContact_uuid(String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public void setFirst_mobile(String first_mobile) {
        this.first_mobile = first_mobile;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }
}
