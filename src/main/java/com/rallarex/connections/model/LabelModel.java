/*
 * Extends the LabelTb entity with a number and a selection flag.
 */
package com.rallarex.connections.model;

import androidx.room.Ignore;

import com.rallarex.connections.db.entity.LabelTb;

public class LabelModel extends LabelTb {
    @Ignore
    private boolean isSelect;

    private int number;

    public int getNumber() {
        return number;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
