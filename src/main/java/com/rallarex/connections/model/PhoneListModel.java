/*
 * One list entry with a uuid, a title and a creation time, all kept as strings. toString quotes
 * each field and prints null for any that is unset.
 */
package com.rallarex.connections.model;

public class PhoneListModel {

    private String uuid;
    private String title;
    /**
     * The creation time stays raw text, so sorting entries by it compares strings unless a caller
     * parses them.
     */
    private String create_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "PhoneListModel{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
