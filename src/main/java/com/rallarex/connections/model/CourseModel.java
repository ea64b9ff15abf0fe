/*
 * Holds one course entry as plain fields: id and type, display text, read, play and comment
 * counts, price data, flag ints and a description list, plus count, isSelect and multiType, which
 * sit apart at the end. The class implements Serializable and only stores what it is given; no
 * accessor converts, checks or computes a value.
 */
package com.rallarex.connections.model;

import java.io.Serializable;
import java.util.List;

public class CourseModel implements Serializable {

    private String type;
    private String id;
    private String title;
    private String author;
    private String cover_url;
    private String notes;
    /**
     * The three counters are plain ints with no lower bound, so a negative value set by a caller
     * is kept.
     */
    private int read_cnt;
    private int play_cnt;
    private int comment_cnt;
    /**
     * price and purchase_price are strings while real_money is a double; nothing here converts
     * between them or keeps them consistent.
     */
    private String price;
    private String purchase_price;
    /**
     * is_buy and is_used are ints rather than booleans, and their setters accept any value, not
     * just 0 or 1.
     */
    private int is_buy;
    private int is_used;
    private String subtitle;
    /**
     * description is stored as passed in and getDescription returns that same list, so edits by a
     * caller reach this object; it is null until set.
     */
    private List<String> description;
    /**
     * is_video follows the same int form as is_buy and is_used.
     */
    private int is_video;
    private double real_money;

    /**
     * count, isSelect and multiType start at 0, false and 0, and no other field depends on them.
     */
    private int count;
    private boolean isSelect;
    private int multiType;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public void setPurchase_price(String purchase_price) {
        this.purchase_price = purchase_price;
    }

    public double getReal_money() {
        return real_money;
    }

    public void setReal_money(double real_money) {
        this.real_money = real_money;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getMultiType() {
        return multiType;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setMultiType(int multiType) {
        this.multiType = multiType;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getNotes() {
        return notes;
    }

    public int getRead_cnt() {
        return read_cnt;
    }

    public int getPlay_cnt() {
        return play_cnt;
    }

    public int getComment_cnt() {
        return comment_cnt;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_used() {
        return is_used;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<String> getDescription() {
        return description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRead_cnt(int read_cnt) {
        this.read_cnt = read_cnt;
    }

    public void setPlay_cnt(int play_cnt) {
        this.play_cnt = play_cnt;
    }

    public void setComment_cnt(int comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_used(int is_used) {
        this.is_used = is_used;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }
}
