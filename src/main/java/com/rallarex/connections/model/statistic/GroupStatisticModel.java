package com.rallarex.connections.model.statistic;

import com.rallarex.connections.db.entity.GroupTb;

/**
 * A group with the number of its contacts (select g.*, c.count ...).
 */
public class GroupStatisticModel extends GroupTb {
    /** number of contacts in the group */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
