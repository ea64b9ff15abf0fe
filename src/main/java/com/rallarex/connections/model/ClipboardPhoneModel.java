/*
 * Adds an in-memory checked flag to a QuickContactTb row; @Ignore keeps the flag out of Room's
 * persisted columns.
 */
package com.rallarex.connections.model;

import androidx.room.Ignore;

import com.rallarex.connections.db.entity.QuickContactTb;

public class ClipboardPhoneModel extends QuickContactTb {
    @Ignore
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
