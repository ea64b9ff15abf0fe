package com.rallarex.connections.params;

public class TodoParams {

    public String todo_uuid;

    public String title;

    /**
     * is_finish and is_share are ints, so an unset value reads as 0.
     */
    public int is_finish;

    public String contact_uuid;

    public String contact_child_uuid;

    public int is_share;

    public String mobile;

    public String belong_timestamp;
}
