/*
 * Holds an area name and a count, and gives the name to CommonDialog as the item's text.
 */
package com.rallarex.connections.model;

import app.dialog.CommonDialog;

public class AreaModel implements CommonDialog.Item {
    private String area;
    private int count;

    public String getArea() {
        return area;
    }

    public int getCount() {
        return count;
    }

    /**
     * Always reports unchecked, since no field records a check state.
     */
    public boolean isChecked() {
        return false;
    }

    @Override
    public String getText() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "AreaModel{" +
                "area='" + area + '\'' +
                ", count=" + count +
                '}';
    }
}
