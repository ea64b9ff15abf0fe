package com.rallarex.connections.params;

public class SendPhoneListParams {

    private String title;
    private String params;

    /**
     * The list accessors read and write the params field, so toString shows the list under the
     * name params.
     */
    public String getList() {
        return params;
    }

    public String getTitle() {
        return title;
    }

    public void setList(String list) {
        this.params = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SendPhoneListParams{" +
                "title='" + title + '\'' +
                ", params=" + params +
                '}';
    }
}
