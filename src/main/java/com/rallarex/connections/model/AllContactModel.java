/*
 * Extends a ContactTb contact row with display-only state for a multi-type list adapter. The added
 * state is the item type, the phone text, the shown text, an empty marker and a selection flag.
 */
package com.rallarex.connections.model;

import androidx.room.Ignore;

import com.rallarex.connections.db.entity.ContactTb;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AllContactModel extends ContactTb implements MultiItemEntity {
    @Ignore
    private boolean isEmpty;
    @Ignore
    private int itemType;
    @Ignore
    private String phones;
    @Ignore
    private String showText;
    @Ignore
    private boolean isSelect;

    /**
     * The adapter library calls this to choose a layout per row; it stays 0 until setItemType is
     * called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPhones() {
        return phones;
    }

    public String getShowText() {
        return showText;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPhones(String phones) {
        this.phones = phones;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }
}
