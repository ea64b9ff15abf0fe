/*
 * Holds one date entry as four strings (day, full time, week and count) plus a selection flag.
 * Every accessor reads or writes its field directly with no checks.
 */
package com.rallarex.connections.model;

public class RemindDateModel {

    private String day;
    private String allTime;
    private String week;
    /**
     * count is a String, so callers must parse it before using it as a number.
     */
    private String count;

    /**
     * The selection flag starts false. Its accessors are isSelect and setSelect, not getIsSelect.
     */
    private boolean isSelect;

    public String getAllTime() {
        return allTime;
    }

    public String getCount() {
        return count;
    }

    public String getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAllTime(String allTime) {
        this.allTime = allTime;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
