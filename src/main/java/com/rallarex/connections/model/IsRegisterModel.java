/*
 * Carries the result of a registration lookup: an int registration flag together with the mobile
 * number, nickname and wx_nickname strings.
 */
package com.rallarex.connections.model;

public class IsRegisterModel {

    /**
     * Held as an int rather than a boolean, so an object whose flag was never set reads 0.
     */
    private int is_register;
    private String mobile;
    private String nickname;
    private String wx_nickname;

    public int getIs_register() {
        return is_register;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }
}
