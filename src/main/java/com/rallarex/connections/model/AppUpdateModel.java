package com.rallarex.connections.model;

/**
 * A released app version: the app's own update, or an entry of the other-apps list (server JSON).
 */
public class AppUpdateModel {
    private String version;
    private String download_url;
    /** "1" when the update must be installed */
    private String is_force;
    /** app name, for the other-apps list */
    private String name;
    /** icon URL, for the other-apps list */
    private String icon;
    /** short description, for the other-apps list */
    private String desc;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getIs_force() {
        return is_force;
    }

    public void setIs_force(String is_force) {
        this.is_force = is_force;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
