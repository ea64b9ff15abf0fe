/*
 * Bundles clock-related text for one entry: an image, a key, content, a name, an operation type,
 * events and weekdays. Every field is a String with a plain getter and setter and no checks, so an
 * unset field reads as null.
 */
package com.rallarex.connections.model;

public class OtherModel {

    private String clock_image;
    private String clock_uuid;
    private String content;
    /**
     * The last time is kept as raw text, and no ordering or parsing happens here.
     */
    private String last_time;
    private String name;
    /**
     * The operation type is held as text, not an int, so comparisons against it must use string
     * equality.
     */
    private String op_type;
    /**
     * events and weekdays are single strings rather than lists, and nothing in this class splits
     * them into parts.
     */
    private String events;
    private String weekdays;

    public String getClock_image() {
        return clock_image;
    }

    public String getClock_uuid() {
        return clock_uuid;
    }

    public String getContent() {
        return content;
    }

    public String getEvents() {
        return events;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getName() {
        return name;
    }

    public String getOp_type() {
        return op_type;
    }

    public String getWeekdays() {
        return weekdays;
    }

    public void setClock_image(String clock_image) {
        this.clock_image = clock_image;
    }

    public void setClock_uuid(String clock_uuid) {
        this.clock_uuid = clock_uuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOp_type(String op_type) {
        this.op_type = op_type;
    }

    public void setWeekdays(String weekdays) {
        this.weekdays = weekdays;
    }
}
