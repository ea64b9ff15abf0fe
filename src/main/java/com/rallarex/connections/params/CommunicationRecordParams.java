package com.rallarex.connections.params;

/**
 * Request body for adding a communication record. Every field is a nullable string that is stored
 * as given, with no checks on format or emptiness.
 */
public class CommunicationRecordParams {

    private String child_uuid;
    private String uuid;
    private String content;
    private String mobile;
    private String name;

    public String getChild_uuid() {
        return child_uuid;
    }

    public String getContent() {
        return content;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setChild_uuid(String child_uuid) {
        this.child_uuid = child_uuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Prints every field, including content and mobile, so logging this object writes those values
     * out.
     */
    @Override
    public String toString() {
        return "CommunicationRecordParams{" +
                "child_uuid='" + child_uuid + '\'' +
                ", uuid='" + uuid + '\'' +
                ", content='" + content + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
