package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-key login SDK's (Aliyun number authentication, not served) token
 * callback. Each argument is the SDK's JSON result text: {"code": "...", "msg": "...", "token": "..."}.
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
