/*
 * Wraps a list of KCoinModel records together with two summary strings, total_score and total.
 */
package com.rallarex.connections.model;

import java.util.List;

public class KCoinDataModel {

    private String total_score;
    private String total;
    private List<KCoinModel> list;

    public String getTotal() {
        return total;
    }

    public String getTotal_score() {
        return total_score;
    }

    /**
     * The accessor pair is named kCoinModelList while the field is list, so mapping by field name
     * uses list and bean-style access uses kCoinModelList.
     */
    public List<KCoinModel> getkCoinModelList() {
        return list;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setkCoinModelList(List<KCoinModel> kCoinModelList) {
        this.list = kCoinModelList;
    }

    @Override
    public String toString() {
        // The list is appended through its own toString, which for standard java.util lists calls
        // KCoinModel.toString on each element, so logging this prints every record.
        return "KCoinDataModel{" +
                "total_score='" + total_score + '\'' +
                ", total='" + total + '\'' +
                ", kCoinModelList=" + list +
                '}';
    }
}
