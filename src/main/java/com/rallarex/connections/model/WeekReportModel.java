/*
 * Carries one weekly contact report as a Serializable bean: the covered date range, the contact
 * with the longest streak of contact days, the one with the longest contact time, and the most
 * recent contact, each contact given as a uuid string. Dates, times and the timestamp are all held
 * as strings and no method parses or compares them, so nothing checks that begin_date precedes
 * end_date.
 */
package com.rallarex.connections.model;

import java.io.Serializable;

/**
 * @Description 周报
 */
public class WeekReportModel implements Serializable {

    private String id;//	uuid	
    private String update_time;//time	
    private String begin_date;//date	统计开始时间 比如说这个周报是 0509(周一）到 0515(周日）之间的联系人情况，则这个字段值为 0509
    private String end_date;//	date	统计结束时间 比如说这个周报是 0509(周一）到 0515(周日）之间的联系人情况，则这个字段值为 0515
    private String end_date_str;//	string	
    /**
     * Counts consecutive days, not contacts; it pairs with max_count_user, and nothing keeps the
     * pair consistent if only one of them is set.
     */
    private int max_count;//	int	最长的连续联系天数
    private String max_count_user;//	uuid	这个uuid是cardwallet/contacts table里的uuid，可以拿uuid去request api 提供最新信息
    /**
     * Measured in seconds as an int; for display, 3725 splits into 3725 / 3600 = 1 hour, (3725 %
     * 3600) / 60 = 2 minutes and 5 seconds left over.
     */
    private int longest_seconds;//	int	最长的联系时间（秒）
    private String longest_seconds_user;//	uuid	
    private String famous;//	uuid	同上
    private String lastest_date;//		最近联系人统计时间 (eg.本周五，本周四，昨天，今天上午，今天下午)
    private String lastest_link_user;//	uuid	
    /**
     * Held as a string, so any numeric ordering or arithmetic on it needs a parse by the caller.
     */
    private String lastest_timestamp;//	timestamp	
    private String create_time;//	time	

    /**
     * Accessors return the stored strings untouched; the report's dates are only as ordered or
     * formatted as the source that filled them.
     */
    public String getBegin_date() {
        return begin_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getEnd_date_str() {
        return end_date_str;
    }

    public String getFamous() {
        return famous;
    }

    public String getId() {
        return id;
    }

    public String getLastest_date() {
        return lastest_date;
    }

    public String getLastest_link_user() {
        return lastest_link_user;
    }

    public String getLastest_timestamp() {
        return lastest_timestamp;
    }

    public int getLongest_seconds() {
        return longest_seconds;
    }

    public String getLongest_seconds_user() {
        return longest_seconds_user;
    }

    public int getMax_count() {
        return max_count;
    }

    public String getMax_count_user() {
        return max_count_user;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEnd_date_str(String end_date_str) {
        this.end_date_str = end_date_str;
    }

    public void setFamous(String famous) {
        this.famous = famous;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastest_date(String lastest_date) {
        this.lastest_date = lastest_date;
    }

    public void setLastest_link_user(String lastest_link_user) {
        this.lastest_link_user = lastest_link_user;
    }

    public void setLastest_timestamp(String lastest_timestamp) {
        this.lastest_timestamp = lastest_timestamp;
    }

    public void setLongest_seconds(int longest_seconds) {
        this.longest_seconds = longest_seconds;
    }

    public void setLongest_seconds_user(String longest_seconds_user) {
        this.longest_seconds_user = longest_seconds_user;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public void setMax_count_user(String max_count_user) {
        this.max_count_user = max_count_user;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
