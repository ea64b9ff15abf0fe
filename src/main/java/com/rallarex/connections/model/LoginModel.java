/*
 * Carries a login result: the int flags has_mobile and has_wx, a nested UserInformationModel, a
 * project_uuid and a wxinfo string. Because the flags are ints, an object they were never set on
 * reports 0 for both, and userinfo stays null until setUserinfo is called.
 */
package com.rallarex.connections.model;

public class LoginModel {
    private int has_mobile;
    private int has_wx;
    private UserInformationModel userinfo;
    private String project_uuid;
    private String wxinfo;

    public int getHas_mobile() {
        return has_mobile;
    }

    public int getHas_wx() {
        return has_wx;
    }

    public UserInformationModel getUserinfo() {
        return userinfo;
    }

    public String getProject_uuid() {
        return project_uuid;
    }

    public String getWxinfo() {
        return wxinfo;
    }

    public void setHas_mobile(int has_mobile) {
        this.has_mobile = has_mobile;
    }

    public void setHas_wx(int has_wx) {
        this.has_wx = has_wx;
    }

    public void setUserinfo(UserInformationModel userinfo) {
        this.userinfo = userinfo;
    }

    public void setProject_uuid(String project_uuid) {
        this.project_uuid = project_uuid;
    }

    public void setWxinfo(String wxinfo) {
        this.wxinfo = wxinfo;
    }
}
