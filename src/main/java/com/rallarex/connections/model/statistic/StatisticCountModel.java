package com.rallarex.connections.model.statistic;

/**
 * One row of a statistics query: a count, and for the per-month queries the month it belongs to.
 */
public class StatisticCountModel {
    /** count(*), or a sum, read from the "count" column */
    private int count;
    /** month key (yyyy-MM) of the per-month counts */
    private String month;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
