/*
 * Holds one user's account data as a Serializable bean: identity and session strings, integer
 * status codes, boolean gift flags, and two nested models, each exposed through a plain getter and
 * setter. No method computes, validates or links one field to another, so every rule about which
 * codes are allowed lives with the code that fills or reads the object. Fields left unset keep
 * Java defaults (null, 0, false), except the two invite-code ints, which start at 1. Java
 * serialization of an instance also writes cac_data and my_card, so any non-null object in those
 * fields must itself be serializable or writing fails with NotSerializableException.
 */
package com.rallarex.connections.model;

import java.io.Serializable;

/**
 * @Description 用户信息
 */
public class UserInformationModel implements Serializable {

    /**
     * These string fields start as null and are stored exactly as given; nothing here trims them,
     * checks their format or rejects an empty value.
     */
    private String id; //用户id
    private String nickname; //用户昵称
    private String status; //状态
    private String headimgurl; //头像
    private String session_id; // session_id
    /**
     * 0：已取消VIP到期自动扣费 1:正常扣费(默认)
     */
    private int check_gift;
    /**
     * 是否是VIP
     */
    private int is_vip;
    /**
     * 0：普通用户 1：vip用户 2：svip用户
     */
    private int user_type;
    /**
     * vip类型 0:非永久vip 1:永久vip 2:优惠vip
     */
    private int permanent_vip;
    /**
     * 活动数据
     */
    private H5ActivityModel cac_data;
    /**
     * vip到期时间
     */
    private String vip_end_date;
    /**
     * 默认时钟
     */
    private String default_clock;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 是否绑定微信 0未绑定 1已绑定
     */
    private int has_wx;
    /**
     * 是否绑定手机号 0:未绑定 1:已绑定
     */
    private int has_mobile;
    /**
     * 1:云盘cd 2:邀请函 3:预约浏览 4:设置
     */
    private int is_todo;
    /**
     * vip是否过期 0:vip没有过期 1:已过期
     */
    private int has_expired;
    /**
     * 0:该用户没有参加邀请好友奖励活动 1:该用户参加邀请好友奖励活动
     */
    private int is_exchange_active;
    /**
     * 用户总积分
     */
    private String total_score;
    /**
     * 手机号区域
     */
    private String mobile_area;
    /**
     * 是否领取新人礼包
     */
    private boolean ac_status;
    /**
     * 提醒礼包
     */
    private boolean mr_status;
    /**
     * 云盘礼包
     */
    private boolean cac_status;
    /**
     * 会员礼包
     */
    private boolean pf_status;
    /**
     * Like the other gift flags it starts false, and nothing in this class changes it besides
     * setPm_status; no code here reads it together with those flags.
     */
    private boolean pm_status;
    /**
     * *他的邀请码
     */
    private String share_token;
    /**
     * 邀请人数
     */
    private int my_invite_count;

    /**
     * 代理类型 0非代理 1代理
     */
    private int agency_type;

    /**
     * 用户的绑定的名片，可忽略，其他接口中会用到
     */
    private UserCardModel my_card;

    /**
     * 是否在分享黑名单中
     */
    private boolean is_black = false;
    /**
     *  是否需要输入邀请码 0不需要
     */
    private int is_need_invite_code = 1;
    /**
     * 是否已输入过邀请码 0:未输入
     */
    private int is_invite_code = 1;
    /**
     * 是否加企业微信
     */
    private int wxwork;

    /**
     * Starts at 0 and, like wxwork, is an unchecked int with a plain getter and setter.
     */
    private int wxwork_re;

    /**
     * No accessor checks ranges: a code outside the documented values, such as user_type 3, is
     * stored and returned unchanged.
     */
    public int getAgency_type() {
        return agency_type;
    }

    public H5ActivityModel getCac_data() {
        return cac_data;
    }

    public int getCheck_gift() {
        return check_gift;
    }

    public String getDefault_clock() {
        return default_clock;
    }

    public int getHas_expired() {
        return has_expired;
    }

    public int getHas_mobile() {
        return has_mobile;
    }

    public int getHas_wx() {
        return has_wx;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    /**
     * This boolean is read through a get-prefixed accessor while the other booleans use an is
     * prefix; under JavaBeans naming this yields the property is_black, whereas isAc_status yields
     * ac_status.
     */
    public boolean getIs_black() {
        return is_black;
    }

    public int getIs_exchange_active() {
        return is_exchange_active;
    }

    /**
     * Returns 1 on a fresh instance, not 0, because the field is initialised to 1; it reads 0 only
     * after setIs_invite_code(0) or another write to the field.
     */
    public int getIs_invite_code() {
        return is_invite_code;
    }

    public int getIs_need_invite_code() {
        return is_need_invite_code;
    }

    public int getIs_todo() {
        return is_todo;
    }

    /**
     * is_vip, user_type and permanent_vip are independent fields; setting one never updates the
     * others, so a caller can see is_vip 0 together with user_type 2.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobile_area() {
        return mobile_area;
    }

    public UserCardModel getMy_card() {
        return my_card;
    }

    public int getMy_invite_count() {
        return my_invite_count;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPermanent_vip() {
        return permanent_vip;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getShare_token() {
        return share_token;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The score is kept as text, so callers must parse it themselves; a non-numeric string makes
     * Integer.parseInt throw NumberFormatException.
     */
    public String getTotal_score() {
        return total_score;
    }

    public int getUser_type() {
        return user_type;
    }

    /**
     * The end date is raw text and has_expired is a separate field; nothing here compares the date
     * with the clock, so the two can disagree until a caller sets both.
     */
    public String getVip_end_date() {
        return vip_end_date;
    }

    public int getWxwork() {
        return wxwork;
    }

    public int getWxwork_re() {
        return wxwork_re;
    }

    public boolean isAc_status() {
        return ac_status;
    }

    public boolean isCac_status() {
        return cac_status;
    }

    public boolean isMr_status() {
        return mr_status;
    }

    public boolean isPf_status() {
        return pf_status;
    }

    public boolean isPm_status() {
        return pm_status;
    }

    public void setAc_status(boolean ac_status) {
        this.ac_status = ac_status;
    }

    public void setAgency_type(int agency_type) {
        this.agency_type = agency_type;
    }

    /**
     * Stores the given reference, so later changes to that H5ActivityModel object are visible
     * through getCac_data.
     */
    public void setCac_data(H5ActivityModel cac_data) {
        this.cac_data = cac_data;
    }

    public void setCac_status(boolean cac_status) {
        this.cac_status = cac_status;
    }

    public void setCheck_gift(int check_gift) {
        this.check_gift = check_gift;
    }

    public void setDefault_clock(String default_clock) {
        this.default_clock = default_clock;
    }

    public void setHas_expired(int has_expired) {
        this.has_expired = has_expired;
    }

    public void setHas_mobile(int has_mobile) {
        this.has_mobile = has_mobile;
    }

    public void setHas_wx(int has_wx) {
        this.has_wx = has_wx;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_black(boolean is_black) {
        this.is_black = is_black;
    }

    public void setIs_exchange_active(int is_exchange_active) {
        this.is_exchange_active = is_exchange_active;
    }

    public void setIs_invite_code(int is_invite_code) {
        this.is_invite_code = is_invite_code;
    }

    /**
     * Passing 0 replaces the default of 1; the setter accepts any int.
     */
    public void setIs_need_invite_code(int is_need_invite_code) {
        this.is_need_invite_code = is_need_invite_code;
    }

    public void setIs_todo(int is_todo) {
        this.is_todo = is_todo;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_area(String mobile_area) {
        this.mobile_area = mobile_area;
    }

    public void setMr_status(boolean mr_status) {
        this.mr_status = mr_status;
    }

    /**
     * Keeps the caller's UserCardModel reference rather than a copy.
     */
    public void setMy_card(UserCardModel my_card) {
        this.my_card = my_card;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPermanent_vip(int permanent_vip) {
        this.permanent_vip = permanent_vip;
    }

    public void setPf_status(boolean pf_status) {
        this.pf_status = pf_status;
    }

    public void setPm_status(boolean pm_status) {
        this.pm_status = pm_status;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setShare_token(String share_token) {
        this.share_token = share_token;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVip_end_date(String vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    public void setWxwork(int wxwork) {
        this.wxwork = wxwork;
    }

    public void setWxwork_re(int wxwork_re) {
        this.wxwork_re = wxwork_re;
    }
}
