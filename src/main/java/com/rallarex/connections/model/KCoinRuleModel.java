/*
 * Holds a rule title and notice. Both getters turn a null field into an empty string, so callers
 * can display or measure them without null checks.
 */
package com.rallarex.connections.model;

public class KCoinRuleModel {

    private String notice;
    private String title;

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
