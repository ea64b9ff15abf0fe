package com.rallarex.connections.model;

/**
 * A VIP feature: a pager page (title, text, picture resource) or a row of the comparison list
 * (title and a drawable name, "" for none).
 */
public class VipDescModel {
    private String title;
    private String content;
    private int resId;
    private String drawable;

    public VipDescModel(String title, String content, int resId) {
        this.title = title;
        this.content = content;
        this.resId = resId;
    }

    public VipDescModel(String title, String drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getResId() {
        return resId;
    }

    public String getDrawable() {
        return drawable;
    }
}
