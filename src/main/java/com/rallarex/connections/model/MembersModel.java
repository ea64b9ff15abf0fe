/*
 * Holds one member record: record id, uuid, user id, user type, a del marker, create and update
 * times, avatar URL and nickname, all as strings. The accessors are plain, and toString lists
 * every field for logging.
 */
package com.rallarex.connections.model;

public class MembersModel {

    private String id;
    private String uuid;
    private String u_id;
    private String user_type;
    /**
     * del is a string marker, not a boolean, so callers compare its text; null means it was never
     * set.
     */
    private String del;
    private String create_time;
    private String update_time;
    private String headimgurl;
    private String nickname;

    public String getCreate_time() {
        return create_time;
    }

    public String getDel() {
        return del;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getU_id() {
        return u_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Unlike the other string fields, create_time and update_time are printed without quotes.
        // An empty time therefore shows as nothing between the separators, while an empty quoted
        // field shows as ''. A null prints as null in both styles.
        return "MembersModel{" +
                "id='" + id + '\'' +
                ", uuid='" + uuid + '\'' +
                ", u_id='" + u_id + '\'' +
                ", user_type='" + user_type + '\'' +
                ", del='" + del + '\'' +
                ", create_time=" + create_time +
                ", update_time=" + update_time +
                ", headimgurl='" + headimgurl + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
