package com.rallarex.connections.model;

/**
 * An entry of the dial pad's "add contact" dialog ("new contact" / "existing contact"). The text
 * set here is what the dialog shows.
 */
public class AddContactDialogItemModel extends CommonDialogItem {

    public void setText(String text) {
        setContent(text);
    }
}
