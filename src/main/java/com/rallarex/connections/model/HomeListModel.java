/*
 * Groups a titled section of contacts: one title string plus the list of ContactsModel under it.
 * The setter stores the given list reference and the getter returns it, so changes made through
 * that list show here too.
 */
package com.rallarex.connections.model;

import java.util.List;

public class HomeListModel {

    private String itemTitle;
    private List<ContactsModel> itemList;

    public List<ContactsModel> getItemList() {
        return itemList;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemList(List<ContactsModel> itemList) {
        this.itemList = itemList;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
