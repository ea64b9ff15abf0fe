/*
 * Holds one selectable merge choice: content text, a uuid and a selection flag. Every field
 * carries Room's @Ignore, so if Room maps this class, none of them is read from or written to a
 * column.
 */
package com.rallarex.connections.model;

import androidx.room.Ignore;

public class MergeManualModel {
    @Ignore
    private boolean isSelect;
    @Ignore
    private String content;
    @Ignore
    private String uuid;

    public String getContent() {
        return content;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
