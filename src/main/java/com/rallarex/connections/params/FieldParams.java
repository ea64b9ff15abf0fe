package com.rallarex.connections.params;

import com.rallarex.connections.db.entity.FieldTb;

/**
 * Adds only optype to the columns it inherits from FieldTb.
 */
public class FieldParams extends FieldTb {

    public String optype;

}
