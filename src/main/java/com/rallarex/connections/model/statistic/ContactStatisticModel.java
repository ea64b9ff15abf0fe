package com.rallarex.connections.model.statistic;

import com.rallarex.connections.model.ContactsModel;

/**
 * Extends the contact model with a count, which the setter keeps in step.
 */
public class ContactStatisticModel extends ContactsModel {

    private int counts; // 数量

    public int getCounts() {
        return counts;
    }

    /**
     * Also calls the inherited setCount, so both counts hold the same value.
     */
    public void setCounts(int counts) {
        this.counts = counts;
        setCount(counts);
    }
}
