/*
 * Extends ContactMultipleModel with a selection flag that Room skips because of @Ignore, so it is
 * never stored.
 */
package com.rallarex.connections.model;

import androidx.room.Ignore;

import com.rallarex.connections.model.db.ContactMultipleModel;

public class MergeMultipleModel extends ContactMultipleModel {

    @Ignore
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
