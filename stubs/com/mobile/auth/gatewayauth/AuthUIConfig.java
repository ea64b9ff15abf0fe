package com.mobile.auth.gatewayauth;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the one-key login SDK's auth-page look (colours, texts, privacy links, offsets).
 * The builder keeps each setting under its setter's name; the stand-in shows no page, so nothing
 * reads them but {@link #get(String)}.
 */
public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    /** The value given to the builder's setter of that name (e.g. "setLogBtnText"), or null. */
    public Object get(String setting) {
        return values.get(setting);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String setting, Object value) {
            values.put(setting, value);
            return this;
        }

        public Builder setLightColor(boolean light) {
            return put("setLightColor", light);
        }

        /** Flags add up, as the SDK ORs them into the status bar's system UI visibility. */
        public Builder setStatusBarUIFlag(int flag) {
            Object old = values.get("setStatusBarUIFlag");
            return put("setStatusBarUIFlag", old == null ? flag : (Integer) old | flag);
        }

        public Builder setStatusBarColor(int color) {
            return put("setStatusBarColor", color);
        }

        public Builder setNavHidden(boolean hidden) {
            return put("setNavHidden", hidden);
        }

        public Builder setSloganHidden(boolean hidden) {
            return put("setSloganHidden", hidden);
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return put("setSwitchAccHidden", hidden);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("setPrivacyState", checked);
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return put("setCheckboxHidden", hidden);
        }

        public Builder setLogoImgPath(String drawableName) {
            return put("setLogoImgPath", drawableName);
        }

        public Builder setLogoOffsetY(int dp) {
            return put("setLogoOffsetY", dp);
        }

        public Builder setNumberSizeDp(int dp) {
            return put("setNumberSizeDp", dp);
        }

        public Builder setNumberColor(int color) {
            return put("setNumberColor", color);
        }

        public Builder setNumFieldOffsetY(int dp) {
            return put("setNumFieldOffsetY", dp);
        }

        public Builder setLogBtnBackgroundPath(String drawableName) {
            return put("setLogBtnBackgroundPath", drawableName);
        }

        public Builder setLogBtnOffsetY(int dp) {
            return put("setLogBtnOffsetY", dp);
        }

        public Builder setLogBtnText(String text) {
            return put("setLogBtnText", text);
        }

        public Builder setLogBtnHeight(int dp) {
            return put("setLogBtnHeight", dp);
        }

        public Builder setLogBtnMarginLeftAndRight(int dp) {
            return put("setLogBtnMarginLeftAndRight", dp);
        }

        public Builder setUncheckedImgPath(String drawableName) {
            return put("setUncheckedImgPath", drawableName);
        }

        public Builder setCheckedImgPath(String drawableName) {
            return put("setCheckedImgPath", drawableName);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("setAppPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("setAppPrivacyTwo", new String[]{name, url});
        }

        public Builder setPrivacyOperatorIndex(int index) {
            return put("setPrivacyOperatorIndex", index);
        }

        public Builder setPrivacyMargin(int dp) {
            return put("setPrivacyMargin", dp);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("setAppPrivacyColor", new int[]{baseColor, linkColor});
        }

        public Builder setPrivacyConectTexts(String[] texts) {
            return put("setPrivacyConectTexts", texts);
        }

        public Builder setProtocolAction(String action) {
            return put("setProtocolAction", action);
        }

        public Builder setPackageName(String packageName) {
            return put("setPackageName", packageName);
        }

        public Builder setWebNavReturnImgPath(String drawableName) {
            return put("setWebNavReturnImgPath", drawableName);
        }

        public Builder setWebNavTextColor(int color) {
            return put("setWebNavTextColor", color);
        }

        public Builder setWebNavTextSizeDp(int dp) {
            return put("setWebNavTextSizeDp", dp);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return put("setAuthPageActIn", new String[]{enterAnim, exitAnim});
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("setAuthPageActOut", new String[]{enterAnim, exitAnim});
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return put("setVendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return put("setVendorPrivacySuffix", suffix);
        }

        public Builder setScreenOrientation(int orientation) {
            return put("setScreenOrientation", orientation);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
