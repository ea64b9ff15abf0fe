/*
 * Represents one row of a contacts management list whose kind is given by itemType through the
 * MultiItemEntity interface that the adapter library reads. It carries group fields (name, uuid,
 * count, groupName, groupUuid), a wrapped ContactsModel, flat contact text fields such as phones,
 * email, company and names, pinyin strings and a selection flag. Which of these matter for a given
 * row is up to the caller. clone makes a shallow copy, so a row can be duplicated without setting
 * every field again.
 */
package com.rallarex.connections.model;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//管理联系人
public class MailListBean implements MultiItemEntity, Cloneable {
    /**
     * Returned by getItemType, which a multi-item adapter uses to decide how to display the row;
     * it is 0 until setItemType is called.
     */
    private int itemType;
    private String name;
    private String uuid;
    /**
     * count is an int and stays 0 until setCount is called.
     */
    private int count;

    //自定义分组组别名称
    private String groupName;
    private String groupUuid;

    /**
     * Only the reference is held, and clone copies just that reference, so a clone and its source
     * share the same ContactsModel object.
     */
    private ContactsModel model;

    private String pinYin;//用于已经转好的拼音
    private String subPinYin;  //用于姓名拼音
    private String firstPinYin;

    private String image;
    private String website;
    private String birthday;
    private String department;
    private String phone;
    private String mobile;
    private String address;
    private String company;
    private String position;
    private String email;
    private String call_name;
    private String family_name;
    private String given_name;
    private String middle_name;
    /**
     * first_mobile and all_mobile are separate strings beside phone and mobile; nothing here keeps
     * them consistent with each other or with the wrapped model.
     */
    private String first_mobile;
    private String all_mobile;
    private String next_contact_time;
    private String private_notice_freq;

    /**
     * A plain field that clone copies, so a cloned row starts with the same selection as its
     * source.
     */
    private boolean isSelect;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public ContactsModel getModel() {
        return model;
    }

    public String getPinYin() {
        return pinYin;
    }

    public String getSubPinYin() {
        return subPinYin;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public void setModel(ContactsModel model) {
        this.model = model;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public void setSubPinYin(String subPinYin) {
        this.subPinYin = subPinYin;
    }

    public String getImage() {
        return image;
    }

    public String getWebsite() {
        return website;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDepartment() {
        return department;
    }

    public String getAddress() {
        return address;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getCall_name() {
        return call_name;
    }

    public String getFamily_name() {
        return family_name;
    }

    public String getGiven_name() {
        return given_name;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getFirst_mobile() {
        return first_mobile;
    }

    public String getAll_mobile() {
        return all_mobile;
    }

    public String getNext_contact_time() {
        return next_contact_time;
    }

    public String getPrivate_notice_freq() {
        return private_notice_freq;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany(String company) {
        this.company = company;
    }


    public void setPosition(String position) {
        this.position = position;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCall_name(String call_name) {
        this.call_name = call_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setGiven_name(String given_name) {
        this.given_name = given_name;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public void setFirst_mobile(String first_mobile) {
        this.first_mobile = first_mobile;
    }

    public void setAll_mobile(String all_mobile) {
        this.all_mobile = all_mobile;
    }

    public void setNext_contact_time(String next_contact_time) {
        this.next_contact_time = next_contact_time;
    }

    public void setPrivate_notice_freq(String private_notice_freq) {
        this.private_notice_freq = private_notice_freq;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Because the class implements Cloneable, Object.clone does not throw
     * CloneNotSupportedException here. The cast holds because Object.clone returns an object of
     * the same runtime class.
     */
    @NonNull
    @Override
    public MailListBean clone() {

        try {
            // Object.clone copies every field directly: the ints and the boolean are duplicated,
            // while the Strings and model are shared references. Sharing Strings has no effect
            // because they are immutable, but changes made through getModel() on either copy show
            // in both.
            return (MailListBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return null;
    }
}
