/*
 * One entry in a communication record list: the username, content, creation time, record uuid and
 * a string is_mine marker. It also carries an item type that a multi-type list adapter reads to
 * pick a layout.
 */
package com.rallarex.connections.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommunicationRecordModel implements MultiItemEntity {
    private String username;
    private String content;
    private String create_time;
    private String record_uuid;
    /**
     * is_mine is a string, not a boolean, so checks on it must compare its text.
     */
    private String is_mine;
    /**
     * Starts at 1, so every record has a layout type even if setItemType is never called;
     * setItemType can change it per entry.
     */
    private int itemType = 1;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIs_mine() {
        return is_mine;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getRecord_uuid() {
        return record_uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIs_mine(String is_mine) {
        this.is_mine = is_mine;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRecord_uuid(String record_uuid) {
        this.record_uuid = record_uuid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "CommunicationRecord{" +
                "username='" + username + '\'' +
                ", content='" + content + '\'' +
                ", create_time='" + create_time + '\'' +
                ", record_uuid='" + record_uuid + '\'' +
                ", is_mine='" + is_mine + '\'' +
                '}';
    }
}
