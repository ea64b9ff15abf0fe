package com.rallarex.connections.params;

import app.util.UuidUtil;

public class ContactParams {

    /**
     * Each new instance gets its own request_uuid at construction. Reusing one object for two
     * requests sends the same id twice.
     */
    public String request_uuid = UuidUtil.generate();

    public String uuid;

    public String contact_uuid;

    public String group_uuid;

    public String type;

    public String params;

    public String pkey;

    public String pvalue;

    public String is_label;

    public String optype;

    public String attention;

    public String contact_time;

    public String private_notice_freq;

    public String private_notice_count;

    public String notice_freq;

    public String contact_time_type;

    public String is_exclude;

    public String next_contact_time;

    public String is_first_sync;  // 0 1

    public String content;

}
