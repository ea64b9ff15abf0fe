/*
 * Wraps one content string as a CommonDialog item. The item's text is that string, and the item
 * always reports unchecked.
 */
package com.rallarex.connections.model;

import app.dialog.CommonDialog;

public class CommonDialogItem implements CommonDialog.Item {
    private String content;

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return false;
    }

    @Override
    public String getText() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
