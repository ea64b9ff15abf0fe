/*
 * Adds an in-memory selection flag to ContactMobileModel; @Ignore keeps Room from mapping it to
 * any column.
 */
package com.rallarex.connections.model;

import androidx.room.Ignore;

import com.rallarex.connections.model.db.ContactMobileModel;

public class MergeMobileModel extends ContactMobileModel {

    @Ignore
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
