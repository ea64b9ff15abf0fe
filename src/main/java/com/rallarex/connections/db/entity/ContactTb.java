package com.rallarex.connections.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.contact.sync.ExcelColumn;
import app.contact.sync.ExportColumn;

import java.util.List;

/**
 * A contact. Multi-value columns (mobile, email, address, website, message, birthday, dates,
 * relationship, social) hold JSON lists of ContactMobileModel / ContactMultipleModel.
 * Fields are named like the columns: Gson maps them to and from the server JSON, and the DAO
 * _Impl classes bind and read them through the accessors.
 */
@Entity(tableName = "connect_contact")
public class ContactTb {
    @PrimaryKey
    @NonNull
    private String contact_uuid;
    private String sys_id;
    private String create_time;
    private String update_time;
    @ExportColumn(index = 1, name = "姓名")
    @ExcelColumn(index = 1, name = "姓名")
    private String name;
    private String family_name;
    private String middle_name;
    private String given_name;
    private String call_name;
    private String name_py;
    private String name_py_sub;
    private String name_py_t9;
    private String name_py_sub_t9;
    private String name_py_sub_idxs;
    private String first_mobile;
    private String all_mobile;
    private String mobile_str;
    private String dream;
    @ExportColumn(index = 14, name = "头像")
    @ExcelColumn(index = 0, name = "头像")
    private String image;
    @ExportColumn(index = 2, name = "电话")
    @ExcelColumn(index = 2, name = "电话")
    private String mobile;
    private String next_contact_time;
    @ExportColumn(index = 3, name = "公司")
    @ExcelColumn(index = 3, name = "公司")
    private String company;
    @ExportColumn(index = 4, name = "部门")
    @ExcelColumn(index = 4, name = "部门")
    private String department;
    @ExportColumn(index = 5, name = "职位")
    @ExcelColumn(index = 5, name = "职位")
    private String position;
    @ExportColumn(index = 11, name = "备注")
    @ExcelColumn(index = 11, name = "备注")
    private String note;
    private String first_add_content;
    @ColumnInfo(defaultValue = "0")
    private int private_notice_count;
    private String private_notice_freq;
    @ExportColumn(index = 6, name = "邮箱")
    @ExcelColumn(index = 6, name = "邮箱")
    private String email;
    @ExportColumn(index = 8, name = "生日")
    @ExcelColumn(index = 8, name = "生日")
    private String birthday;
    @ExportColumn(index = 10, name = "即时通讯")
    @ExcelColumn(index = 10, name = "即时通讯")
    private String message;
    @ExportColumn(index = 7, name = "地址")
    @ExcelColumn(index = 7, name = "地址")
    private String address;
    @ExportColumn(index = 9, name = "网址")
    @ExcelColumn(index = 9, name = "网址")
    private String website;
    @ExcelColumn(index = 12, name = "分组")
    private String group_uuid;
    @ExportColumn(index = 13, name = "日期")
    @ExcelColumn(index = 0, name = "日期")
    private String dates;
    @ExportColumn(index = 12, name = "关系")
    @ExcelColumn(index = 0, name = "关系")
    private String relationship;
    private String social;
    private String contact_image;
    @ColumnInfo(defaultValue = "0")
    private int is_exclude;
    /** Not a column: photo bytes read from the phone's contacts, stored as a file by the sync. */
    @Ignore
    private byte[] imagePhoto;
    /** Not a column: uuids of the labels the contact carries, handed back after a save. */
    @Ignore
    private List<String> label_uuids;
    /** Not a column: label links that come with a contact in pulled server data. */
    @Ignore
    private List<LabelRefTb> labels;
    /** Not a column: name of the custom WeChat QR code image. */
    @Ignore
    private String wx_qrcode;
    /** Not a column: "1" when the built-in QR code is shown, "0" for the custom one. */
    @Ignore
    private String is_built_in;

    public ContactTb() {
    }

    @NonNull
    public String getContact_uuid() {
        return contact_uuid;
    }

    public void setContact_uuid(@NonNull String contact_uuid) {
        this.contact_uuid = contact_uuid;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getGiven_name() {
        return given_name;
    }

    public void setGiven_name(String given_name) {
        this.given_name = given_name;
    }

    public String getCall_name() {
        return call_name;
    }

    public void setCall_name(String call_name) {
        this.call_name = call_name;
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

    public String getName_py_sub_idxs() {
        return name_py_sub_idxs;
    }

    public void setName_py_sub_idxs(String name_py_sub_idxs) {
        this.name_py_sub_idxs = name_py_sub_idxs;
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

    public String getMobile_str() {
        return mobile_str;
    }

    public void setMobile_str(String mobile_str) {
        this.mobile_str = mobile_str;
    }

    public String getDream() {
        return dream;
    }

    public void setDream(String dream) {
        this.dream = dream;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNext_contact_time() {
        return next_contact_time;
    }

    public void setNext_contact_time(String next_contact_time) {
        this.next_contact_time = next_contact_time;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFirst_add_content() {
        return first_add_content;
    }

    public void setFirst_add_content(String first_add_content) {
        this.first_add_content = first_add_content;
    }

    public int getPrivate_notice_count() {
        return private_notice_count;
    }

    public void setPrivate_notice_count(int private_notice_count) {
        this.private_notice_count = private_notice_count;
    }

    public String getPrivate_notice_freq() {
        return private_notice_freq;
    }

    public void setPrivate_notice_freq(String private_notice_freq) {
        this.private_notice_freq = private_notice_freq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getContact_image() {
        return contact_image;
    }

    public void setContact_image(String contact_image) {
        this.contact_image = contact_image;
    }

    public int getIs_exclude() {
        return is_exclude;
    }

    public void setIs_exclude(int is_exclude) {
        this.is_exclude = is_exclude;
    }

    public byte[] getImagePhoto() {
        return imagePhoto;
    }

    public void setImagePhoto(byte[] imagePhoto) {
        this.imagePhoto = imagePhoto;
    }

    public List<String> getLabel_uuids() {
        return label_uuids;
    }

    public void setLabel_uuids(List<String> label_uuids) {
        this.label_uuids = label_uuids;
    }

    public List<LabelRefTb> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelRefTb> labels) {
        this.labels = labels;
    }

    public String getWx_qrcode() {
        return wx_qrcode;
    }

    public void setWx_qrcode(String wx_qrcode) {
        this.wx_qrcode = wx_qrcode;
    }

    public String getIs_built_in() {
        return is_built_in;
    }

    public void setIs_built_in(String is_built_in) {
        this.is_built_in = is_built_in;
    }
}
