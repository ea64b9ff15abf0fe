package com.rallarex.connections.model;

/**
 * Payload of a shared-phone-list invitation QR code.
 */
public class QrcodeModel {
    /** name of the user who shares the phone list */
    private String nickname;
    /** token that joins the shared list */
    private String token;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
