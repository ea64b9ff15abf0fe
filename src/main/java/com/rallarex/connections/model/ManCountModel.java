package com.rallarex.connections.model;

import java.util.List;

/**
 * Common friends: how many, and who (server JSON).
 */
public class ManCountModel {
    private int total;
    private List<CommonFriendModel> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CommonFriendModel> getList() {
        return list;
    }

    public void setList(List<CommonFriendModel> list) {
        this.list = list;
    }
}
