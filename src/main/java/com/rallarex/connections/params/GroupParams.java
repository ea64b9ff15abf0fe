package com.rallarex.connections.params;

/**
 * All group values, notice_freq included, are held as strings.
 */
public class GroupParams {

    public String group_name;

    public String optype;

    public String group_uuid;

    public String notice_freq;
}
