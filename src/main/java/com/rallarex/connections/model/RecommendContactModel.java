/*
 * Extends the ContactTb entity with an int multiType. The field is marked with Room's Ignore
 * annotation, so Room does not treat it as a stored column.
 */
package com.rallarex.connections.model;

import androidx.room.Ignore;

import com.rallarex.connections.db.entity.ContactTb;

import java.io.Serializable;

public class RecommendContactModel extends ContactTb implements Serializable {


    @Ignore
    private int multiType;

    public int getMultiType() {
        return multiType;
    }

    public void setMultiType(int multiType) {
        this.multiType = multiType;
    }

    /**
     * Sets only multiType and leaves every inherited contact field at its default.
     */
    public RecommendContactModel(int multiType){
        this.multiType=multiType;
    }

    /**
     * The no-argument constructor leaves multiType at 0.
     */
    public RecommendContactModel() {
    }
}
