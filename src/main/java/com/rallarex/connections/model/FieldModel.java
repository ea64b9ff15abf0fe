package com.rallarex.connections.model;

import com.rallarex.connections.db.entity.FieldTb;

import e.h.a.a.a.f.a_2;

/**
 * isSelect and itemType live only here, not on FieldTb. itemType is 0 until setItemType is called,
 * and getItemType reports it for a_2.
 */
public class FieldModel extends FieldTb implements a_2 {
    private boolean isSelect;
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
