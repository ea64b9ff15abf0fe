package com.rallarex.connections.model;

import com.rallarex.connections.db.entity.FieldTb;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * isSelect and itemType live only here, not on FieldTb. itemType is 0 until setItemType is called,
 * and getItemType reports it for MultiItemEntity.
 */
public class FieldModel extends FieldTb implements MultiItemEntity {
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
