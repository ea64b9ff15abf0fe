/*
 * Holds one contact as a flat set of string fields (ids, timestamps, name parts, phone numbers,
 * pinyin search keys, call record data and reminder settings) with plain getters and setters.
 * Fields marked with Room's @Ignore are skipped when Room maps the class, so they hold only
 * in-memory state such as labels, selection and list type flags. It extends BaseNode as a leaf
 * node, since getChildNode returns null, and it implements Serializable. Apart from getSeconds, no
 * accessor converts, checks or derives a value.
 */
package com.rallarex.connections.model;

import androidx.room.Ignore;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class ContactsModel extends BaseNode implements Serializable {
    /**
     * Ids and timestamps are kept as strings exactly as set; nothing here parses or checks their
     * format.
     */
    private String sys_id;
    private String create_time;
    private String update_time;
    private String contact_uuid;
    private String given_name;//名字
    private String family_name;//姓
    private String middle_name;
    private String group_uuid;
    private String group_name;
    private String first_mobile;//第一个电话号码
    /**
     * all_mobile is one string and is never split here, and first_mobile is a separate field that
     * no setter keeps in step with it.
     */
    private String all_mobile;
    /**
     * The five pinyin fields are independent strings; setting the name parts does not refresh
     * them, so after a name changes they keep their old values until they are set again.
     */
    private String name_py;//姓名拼音
    private String name_py_sub;  //姓名拼音首字母
    private String name_py_sub_idxs; //姓名拼音首字母索引
    private String name_py_t9;//姓名拼音 t9 键
    private String name_py_sub_t9;//姓名拼音首字母 t9 键
    private String address;
    private String record_uuid;
    private String record_mobile;
    /**
     * mobile, name and mobile_str are separate from first_mobile and the name parts; no getter
     * falls back from one to another.
     */
    private String mobile;
    private String name;
    private String call_name;
    private String mobile_str;
    /**
     * record_time is a string while nextRecordTime is a long; the class never derives one from the
     * other.
     */
    private String record_time;
    private String image;
    /**
     * birthday is a string and birthday_time a long; setting either one leaves the other
     * unchanged.
     */
    private String birthday;
    private String is_answer;
    private String notice_freq;
    private String private_notice_freq;
    private String next_contact_time;
    /**
     * seconds stays null until it is set; getSeconds then reports "0".
     */
    private String seconds;
    /**
     * labelList is public as well as reachable through its accessors, so code can replace it
     * directly; it is null until assigned.
     */
    @Ignore
    public List<LabelModel> labelList;

    /**
     * multiType and sameType start at 0 and accept any int; no constants are defined here to limit
     * them.
     */
    @Ignore
    private int multiType;
    @Ignore
    private int sameType;
    @Ignore
    private boolean isSelect;
    @Ignore
    private boolean isLunar;
    @Ignore
    private boolean isQuickData;

    @Ignore
    private String title;
    @Ignore
    private int total;
    /**
     * count is set to 0 explicitly, which is also the default for an int field.
     */
    @Ignore
    private int count = 0;

    @Ignore
    private long birthday_time;
    @Ignore
    private long nextRecordTime;

    /**
     * Returns "0" only when seconds is null; an empty string is returned as is, so a caller that
     * parses the result must still handle "". Example: never set gives "0", set to "" gives "",
     * set to "45" gives "45".
     */
    public String getSeconds() {
        return seconds==null? "0":seconds ;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    public long getBirthday_time() {
        return birthday_time;
    }

    public void setBirthday_time(long birthday_time) {
        this.birthday_time = birthday_time;
    }

    public boolean isQuickData() {
        return isQuickData;
    }

    public void setQuickData(boolean quickData) {
        isQuickData = quickData;
    }

    public long getNextRecordTime() {
        return nextRecordTime;
    }

    public void setNextRecordTime(long nextRecordTime) {
        this.nextRecordTime = nextRecordTime;
    }

    /**
     * notice_freq and private_notice_freq are two independent strings; neither accessor picks one
     * over the other.
     */
    public String getNotice_freq() {
        return notice_freq;
    }

    public void setNotice_freq(String notice_freq) {
        this.notice_freq = notice_freq;
    }

    public String getPrivate_notice_freq() {
        return private_notice_freq;
    }

    public void setPrivate_notice_freq(String private_notice_freq) {
        this.private_notice_freq = private_notice_freq;
    }

    public String getNext_contact_time() {
        return next_contact_time;
    }

    public void setNext_contact_time(String next_contact_time) {
        this.next_contact_time = next_contact_time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isLunar() {
        return isLunar;
    }

    public void setLunar(boolean lunar) {
        isLunar = lunar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getMultiType() {
        return multiType;
    }

    public void setMultiType(int multiType) {
        this.multiType = multiType;
    }

    public int getSameType() {
        return sameType;
    }

    public void setSameType(int sameType) {
        this.sameType = sameType;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes labels changes this model.
     */
    public List<LabelModel> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelModel> labelList) {
        this.labelList = labelList;
    }

    public String getCall_name() {
        return call_name;
    }

    public void setCall_name(String call_name) {
        this.call_name = call_name;
    }

    public String getSys_id() {
        return sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getContact_uuid() {
        return contact_uuid;
    }

    /**
     * The parameter is named uuid but it sets contact_uuid, not record_uuid or group_uuid.
     */
    public void setContact_uuid(String uuid) {
        this.contact_uuid = uuid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGiven_name() {
        return given_name;
    }

    public void setGiven_name(String given_name) {
        this.given_name = given_name;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public String getName_py() {
        return name_py;
    }

    public void setName_py(String name_py) {
        this.name_py = name_py;
    }

    public String getName_py_sub() {
        return name_py_sub;
    }

    public void setName_py_sub(String name_py_sub) {
        this.name_py_sub = name_py_sub;
    }

    public String getFirst_mobile() {
        return first_mobile;
    }

    public void setFirst_mobile(String first_mobile) {
        this.first_mobile = first_mobile;
    }

    public String getAll_mobile() {
        return all_mobile;
    }

    public void setAll_mobile(String all_mobile) {
        this.all_mobile = all_mobile;
    }

    public String getName_py_sub_idxs() {
        return name_py_sub_idxs;
    }

    public void setName_py_sub_idxs(String name_py_sub_idxs) {
        this.name_py_sub_idxs = name_py_sub_idxs;
    }

    public String getName_py_t9() {
        return name_py_t9;
    }

    public void setName_py_t9(String name_py_t9) {
        this.name_py_t9 = name_py_t9;
    }

    public String getName_py_sub_t9() {
        return name_py_sub_t9;
    }

    public void setName_py_sub_t9(String name_py_sub_t9) {
        this.name_py_sub_t9 = name_py_sub_t9;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecord_uuid() {
        return record_uuid;
    }

    public void setRecord_uuid(String record_uuid) {
        this.record_uuid = record_uuid;
    }

    public String getRecord_mobile() {
        return record_mobile;
    }

    public void setRecord_mobile(String record_mobile) {
        this.record_mobile = record_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile_str() {
        return mobile_str;
    }

    public void setMobile_str(String mobile_str) {
        this.mobile_str = mobile_str;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }

    public String getIs_answer() {
        return is_answer;
    }

    public void setIs_answer(String is_answer) {
        this.is_answer = is_answer;
    }

    /**
     * Returns null, which makes this a leaf with no child list; callers that walk child nodes must
     * check for null.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
