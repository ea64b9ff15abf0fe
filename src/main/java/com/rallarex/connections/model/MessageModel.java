/*
 * Holds one message: id, content, creation time, order number and a del marker as strings, plus an
 * isChoose flag for selection.
 */
package com.rallarex.connections.model;

public class MessageModel {
    private String content;
    private String create_time;
    private String del;
    private String id;
    /**
     * order_number is a string, so text sorting puts "10" before "2" unless it is parsed first.
     */
    private String order_number;
    /**
     * isChoose starts false and changes only through setChoose; JavaBean introspection names this
     * property choose, not isChoose.
     */
    private boolean isChoose;

    public boolean isChoose() {
        return isChoose;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getDel() {
        return del;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }
}
