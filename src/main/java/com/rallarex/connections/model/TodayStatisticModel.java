/*
 * Holds four int counters for a day's statistics, all starting at 0.
 */
package com.rallarex.connections.model;

public class TodayStatisticModel {

    /**
     * The explicit 0 initialisers match the int default, so a fresh instance reports zero for
     * every count until a setter runs.
     */
    private int addNum = 0;
    private int needContactNum = 0;
    private int recordNum = 0;
    private int delayContactNum = 0;

    public int getAddNum() {
        return addNum;
    }

    public int getDelayContactNum() {
        return delayContactNum;
    }

    public int getNeedContactNum() {
        return needContactNum;
    }

    public int getRecordNum() {
        return recordNum;
    }

    /**
     * Setters replace a count outright and there is no increment method, so a caller adding to a
     * count must read it, add, and set the result.
     */
    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setDelayContactNum(int delayContactNum) {
        this.delayContactNum = delayContactNum;
    }

    public void setNeedContactNum(int needContactNum) {
        this.needContactNum = needContactNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }
}
