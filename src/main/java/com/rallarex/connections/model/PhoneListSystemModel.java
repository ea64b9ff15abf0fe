/*
 * Pairs an int total with a list of PhoneListModel entries. toString prints both fields.
 */
package com.rallarex.connections.model;

import java.util.List;

public class PhoneListSystemModel {

    /**
     * total is an independent int that is never derived from the list, so it can differ from
     * list.size(). With nothing set, total is 0 while list is null.
     */
    private int total;
    private List<PhoneListModel> list;

    public List<PhoneListModel> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<PhoneListModel> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "PhoneListSystemModel{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
