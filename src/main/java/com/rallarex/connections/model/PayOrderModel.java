package com.rallarex.connections.model;

/**
 * A WeChat pay order created by the server; its fields go into the PayReq.
 */
public class PayOrderModel {
    private String appid;
    private String mch_id;
    private String prepay_id;
    /** package value for the WeChat pay request */
    private String pg;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getPg() {
        return pg;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
