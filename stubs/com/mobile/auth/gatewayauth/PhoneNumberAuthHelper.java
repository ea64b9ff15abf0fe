package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the one-key phone login SDK (Aliyun number authentication, a vendor AAR that is not
 * served). One-key login needs the carrier's gateway behind a SIM's mobile data, which no host
 * here has, so every token request answers onTokenFailed with code 600024 ("environment does not
 * support one-key login") and the user goes on with password or SMS login. The auth-page
 * configuration is kept as given; no page is ever shown.
 */
public class PhoneNumberAuthHelper {
    /** The SDK's result code for "this terminal's environment does not support authentication". */
    public static final String CODE_ENV_UNAVAILABLE = "600024";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process, as in the SDK; the listener given last receives the results. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** No custom views are registered by code here, so there is nothing else to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /**
     * Would show the auth page and fetch a login token; here it reports, on the main thread, that
     * one-key login is not available.
     */
    public void getLoginToken(Context context, int timeoutMillis) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        final String ret = result(CODE_ENV_UNAVAILABLE, "本机号码一键登录不可用，请使用密码或验证码登录");
        mainHandler.post(() -> target.onTokenFailed(ret));
    }

    /** Closes the auth page; none is open here. */
    public void quitLoginPage() {
    }

    private static String result(String code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
