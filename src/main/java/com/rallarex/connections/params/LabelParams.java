package com.rallarex.connections.params;

/**
 * Label fields plus optype; label_color is kept as a plain string.
 */
public class LabelParams {

    public String optype;

    public String label_uuid;

    public String label_name;

    public String label_color;
}
