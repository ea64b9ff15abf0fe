package com.rallarex.connections.params;

public class TodoListParams {

    public String contact_uuid;
    public String is_finish;  // 0未完成，1已完成
    public String is_my_todo;   // 0,1
    /**
     * page and size have no defaults and stay null unless they are set.
     */
    public String page;
    public String size;
}
