/*
 * Holds a response made of a numeric code, a message and an encrypted payload of timestamp and
 * content.
 */
package com.rallarex.basisframe.http.bean;

public class ResponseBeanEncrypt {
    private int res;
    private EncryptData data;
    private String msg;

    public int getCode() {
        return res;
    }

    public EncryptData getData() {
        return data;
    }

    public void setData(EncryptData data) {
        this.data = data;
    }

    public String getMessage() {
        return msg;
    }

    /**
     * Any code other than 200 counts as an error, so a code of 0 is treated as an error here.
     */
    public boolean isError() {
        return this.res != 200;
    }

    /**
     * Returns false only when the code is exactly 230003, and true for every other code, including
     * 200.
     */
    public boolean isNullDataNeedShow() {
        return this.res != 230003;
    }

    /**
     * Same check against code 0: false only for 0, true for everything else.
     */
    public boolean isNullDataNeedShowCode0(){
        return this.res != 0;
    }

    public class EncryptData {
        public String timestamp;
        public String content;

        public String getContent() {
            return content;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
