/*
 * Carries the results of one pull for clock data. It holds a last_time marker, a default clock
 * string and three lists of String keys under del_ names. Each field is plain state with a direct
 * getter and setter, and any list left unset is null.
 */
package com.rallarex.connections.model;

import java.util.List;

public class PullListDataModel {

    private String last_time;
    /**
     * default_clock is a single string, and nothing here parses it.
     */
    private String default_clock;
    /**
     * The three del_ lists hold only String keys, with no matching entity lists in this class.
     * Each list is stored by reference and is null until set.
     */
    private List<String> del_events;
    private List<String> del_weekday_clocks;
    private List<String> del_double_clocks;

    public String getDefault_clock() {
        return default_clock;
    }

    public List<String> getDel_double_clocks() {
        return del_double_clocks;
    }

    public List<String> getDel_events() {
        return del_events;
    }

    public List<String> getDel_weekday_clocks() {
        return del_weekday_clocks;
    }

    /**
     * last_time stays raw text, and no comparison or parsing happens here.
     */
    public String getLast_time() {
        return last_time;
    }

    public void setDefault_clock(String default_clock) {
        this.default_clock = default_clock;
    }

    public void setDel_double_clocks(List<String> del_double_clocks) {
        this.del_double_clocks = del_double_clocks;
    }

    public void setDel_events(List<String> del_events) {
        this.del_events = del_events;
    }

    public void setDel_weekday_clocks(List<String> del_weekday_clocks) {
        this.del_weekday_clocks = del_weekday_clocks;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }
}
