package com.rallarex.connections.params;

/**
 * Body for editing one record: record_uuid names the record and content carries the new text.
 * toString prints both values.
 */
public class UpdateCommunicationRecordParams {

    private String record_uuid;
    private String content;

    public String getContent() {
        return content;
    }

    public String getRecord_uuid() {
        return record_uuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRecord_uuid(String record_uuid) {
        this.record_uuid = record_uuid;
    }

    @Override
    public String toString() {
        return "UpdateCommunicationRecordParams{" +
                "record_uuid='" + record_uuid + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
