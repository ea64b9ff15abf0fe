package com.rallarex.connections.params;

/**
 * Some fields are private with accessors and others are public. page, day, time, params, url,
 * company, check and several more have no accessors, so code that reads through getters never sees
 * them.
 */
public class PhoneParams {

    private String code; // 手机验证码
    private String mobile; // 手机号码
    private String mobile_area; // 手机区号
    private String last_time; // 上次获取时间
    private String nickname; // 昵称

    private String id;
    private String cover; // 头像

    /**
     * token, type, u_id, uuid, share_token, contact_uuid and fail_list are public and also have
     * accessors, so both routes reach the same field.
     */
    public String token;

    public String type;
    public String timestamp;

    /**
     * password and new_password are held as plain strings on the same object as token.
     */
    private String password; // 密码
    private String new_password; // 新密码
    public String u_id; // 用户id
    public String uuid;

    public String fail_list; // 导入失败联系人
    private String wx_code; //微信登录code
    private String wxinfo; //微信用户信息
    public String params;
    /**
     * page is a string, so callers must parse it before doing any arithmetic with it.
     */
    public String page; // 获取第几页数据
    public String day;
    public String time;

    public String is_allow_show_image;  // 是否允许展示图片

    public String is_used;

    public String check;

    public String bak_sn;

    public String company;

    public String url;

    public String share_token;

    public String contact_uuid;

    public String getCode() {
        return code;
    }

    public String getContact_uuid() {
        return contact_uuid;
    }

    public String getCover() {
        return cover;
    }

    public String getFail_list() {
        return fail_list;
    }

    public String getId() {
        return id;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile_area() {
        return mobile_area;
    }

    public String getNew_password() {
        return new_password;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getShare_token() {
        return share_token;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getU_id() {
        return u_id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWx_code() {
        return wx_code;
    }

    public String getWxinfo() {
        return wxinfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContact_uuid(String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFail_list(String fail_list) {
        this.fail_list = fail_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_area(String mobile_area) {
        this.mobile_area = mobile_area;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setShare_token(String share_token) {
        this.share_token = share_token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWx_code(String wx_code) {
        this.wx_code = wx_code;
    }

    public void setWxinfo(String wxinfo) {
        this.wxinfo = wxinfo;
    }
}
