/*
 * A Serializable holder for user card and settings values: text fields for content, company,
 * attention, image, first sync time and keyboard setting, plus int counts and flags. Each field
 * has a plain getter and setter with no checks.
 */
package com.rallarex.connections.model;

import java.io.Serializable;

public class UserCardModel implements Serializable {

    private String content;
    private String company;
    private String attention;
    /**
     * contact_time and contact_time_type are two independent ints. Nothing here ties a value to
     * its type or checks its range.
     */
    private int contact_time;
    private int contact_time_type;
    private String show_image;
    /**
     * private_notice_count is a plain int that defaults to 0 and is never bounded here.
     */
    private int private_notice_count;
    /**
     * The two is_allow_ flags are ints rather than booleans and default to 0 when never set.
     */
    private int is_allow_show_image;
    private int is_allow_search_friends;
    /**
     * first_sync_time is kept as text, and nothing here parses it.
     */
    private String first_sync_time;
    /**
     * keyboard_setting is one string, and any structure inside it is not parsed here.
     */
    private String keyboard_setting;

    public String getAttention() {
        return attention;
    }

    public String getCompany() {
        return company;
    }

    public int getContact_time() {
        return contact_time;
    }

    public int getContact_time_type() {
        return contact_time_type;
    }

    public String getContent() {
        return content;
    }

    public String getFirst_sync_time() {
        return first_sync_time;
    }

    public int getIs_allow_search_friends() {
        return is_allow_search_friends;
    }

    public int getIs_allow_show_image() {
        return is_allow_show_image;
    }

    public String getKeyboard_setting() {
        return keyboard_setting;
    }

    public int getPrivate_notice_count() {
        return private_notice_count;
    }

    public String getShow_image() {
        return show_image;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setContact_time(int contact_time) {
        this.contact_time = contact_time;
    }

    public void setContact_time_type(int contact_time_type) {
        this.contact_time_type = contact_time_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFirst_sync_time(String first_sync_time) {
        this.first_sync_time = first_sync_time;
    }

    public void setIs_allow_search_friends(int is_allow_search_friends) {
        this.is_allow_search_friends = is_allow_search_friends;
    }

    public void setIs_allow_show_image(int is_allow_show_image) {
        this.is_allow_show_image = is_allow_show_image;
    }

    public void setKeyboard_setting(String keyboard_setting) {
        this.keyboard_setting = keyboard_setting;
    }

    public void setPrivate_notice_count(int private_notice_count) {
        this.private_notice_count = private_notice_count;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }
}
