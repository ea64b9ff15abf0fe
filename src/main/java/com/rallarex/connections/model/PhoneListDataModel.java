/*
 * A generic page wrapper that pairs a total, kept as text, with a list of items of type T. The
 * list is stored and returned as the same reference, and toString prints both fields, showing null
 * for either one when unset.
 */
package com.rallarex.connections.model;

import java.util.List;

public class PhoneListDataModel<T> {

    /**
     * total is a String here, unlike the int total in PhoneListSystemModel, so the two classes are
     * not interchangeable.
     */
    private String total;
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "PhoneListDataModel{" +
                "total='" + total + '\'' +
                ", list=" + list +
                '}';
    }
}
