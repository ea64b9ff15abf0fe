package com.rallarex.connections.model;

import com.rallarex.connections.db.entity.RecordTb;

/**
 * A communication record joined with its contact's name (select r.*, c.name ...).
 */
public class RecordModel extends RecordTb {
    /** name of the contact the record belongs to; null for numbers that are no contact */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
