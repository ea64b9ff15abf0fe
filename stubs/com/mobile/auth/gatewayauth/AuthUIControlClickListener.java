package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the one-key login SDK's click callback of its auth page (code "700000" back,
 * "700003" checkbox, ...; jsonString carries the details). The stand-in never shows the page, so
 * it never calls this.
 */
public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
