/*
 * Holds the detail part of a communication record: mobile, name, link status, link time and link
 * name, all strings. A toString lists all five fields.
 */
package com.rallarex.connections.model;

public class CommunicationRecordDetailModel {
    private String mobile;
    private String name;
    private String link_status;
    private String link_time;
    /**
     * link_name is kept separately from name, and this class does not relate the two.
     */
    private String link_name;

    public String getLink_name() {
        return link_name;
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

    public void setLink_name(String link_name) {
        this.link_name = link_name;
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

    @Override
    public String toString() {
        return "CommunicationRecordDetailModel{" +
                "mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", link_status='" + link_status + '\'' +
                ", link_time='" + link_time + '\'' +
                ", link_name='" + link_name + '\'' +
                '}';
    }
}
