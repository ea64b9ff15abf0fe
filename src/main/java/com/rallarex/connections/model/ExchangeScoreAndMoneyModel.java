/*
 * Holds the values of one score and money exchange: the needed and owned scores as strings, money
 * and fee as floats, and an is_need_pay int, with plain accessors.
 */
package com.rallarex.connections.model;

public class ExchangeScoreAndMoneyModel {

    /**
     * The scores are strings, so comparing need_score with my_score needs parsing; nothing here
     * does it.
     */
    private String need_score;
    private float money;
    private String my_score;
    private int is_need_pay;
    private float fee;

    public float getFee() {
        return fee;
    }

    public int getIs_need_pay() {
        return is_need_pay;
    }

    public float getMoney() {
        return money;
    }

    public String getMy_score() {
        return my_score;
    }

    public String getNeed_score() {
        return need_score;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public void setIs_need_pay(int is_need_pay) {
        this.is_need_pay = is_need_pay;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setMy_score(String my_score) {
        this.my_score = my_score;
    }

    public void setNeed_score(String need_score) {
        this.need_score = need_score;
    }
}
