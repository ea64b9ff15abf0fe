package com.rallarex.basisframe.http;

import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;

/**
 * An error reply of the server: its message is the envelope's {@code msg}, the text a screen
 * shows. The envelope's rules decide whether it is shown at all.
 */
public class ApiException extends RuntimeException {
    private final ResponseBeanEncrypt response;

    public ApiException(ResponseBeanEncrypt response) {
        super(response.getMessage());
        this.response = response;
    }

    public int getCode() {
        return response.getCode();
    }

    /** False for the silent empty result (230003): show an empty screen, no message. */
    public boolean isNullDataNeedShow() {
        return response.isNullDataNeedShow();
    }

    /** False for code 0, which the screens using this variant also keep silent. */
    public boolean isNullDataNeedShowCode0() {
        return response.isNullDataNeedShowCode0();
    }
}
