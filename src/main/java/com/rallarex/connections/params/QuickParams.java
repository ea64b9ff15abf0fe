package com.rallarex.connections.params;

import app.util.UuidUtil;

public class QuickParams {

    /**
     * request_uuid is fixed when the object is built, so each request needs a new instance.
     */
    public String request_uuid = UuidUtil.generate();
    public String uuid;
    public String mobile;
    public String record_time;
    public String link_status;
    public String seconds;
    public String next_contact_time;
    public String record_uuid;
    public String params;

}
