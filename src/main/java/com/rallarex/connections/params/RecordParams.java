package com.rallarex.connections.params;

import com.rallarex.connections.db.entity.RecordTb;

import app.util.UuidUtil;

public class RecordParams extends RecordTb {

    /**
     * Each instance gets its own request_uuid alongside the inherited RecordTb fields.
     */
    public String request_uuid = UuidUtil.generate();

    public String optype;


}
