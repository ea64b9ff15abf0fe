/*
 * Holds one communication link entry: a uuid and a child uuid, the mobile number and name, and the
 * link status and time, all as strings. toString lists all six fields by name and quotes each
 * value.
 */
package com.rallarex.connections.model;

public class CommunicationModel {
    private String uuid;
    private String child_uuid;
    private String mobile;
    private String name;
    /**
     * link_status is free text, and no values are checked here.
     */
    private String link_status;
    private String link_time;

    public String getChild_uuid() {
        return child_uuid;
    }

    public String getLink_status() {
        return link_status;
    }

    public String getLink_time() {
        return link_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setChild_uuid(String child_uuid) {
        this.child_uuid = child_uuid;
    }

    public void setLink_status(String link_status) {
        this.link_status = link_status;
    }

    public void setLink_time(String link_time) {
        this.link_time = link_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "CommunicationModel{" +
                "uuid='" + uuid + '\'' +
                ", child_uuid='" + child_uuid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", link_status='" + link_status + '\'' +
                ", link_time='" + link_time + '\'' +
                '}';
    }
}
