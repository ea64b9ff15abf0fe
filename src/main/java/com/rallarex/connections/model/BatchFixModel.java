/*
 * Carries one contact's name fields for batch editing. Given name, full pinyin and pinyin initials
 * are tagged with ExcelColumn, so spreadsheet code can map them to columns 1 to 3 under Chinese
 * header names. The T9 variants, the times, the image and the system id are plain strings with no
 * annotation. contact_uuid is the only field declared non-null.
 */
package com.rallarex.connections.model;

import androidx.annotation.NonNull;

import app.contact.sync.ExcelColumn;

public class BatchFixModel {
    @NonNull
    private String contact_uuid;
    private String call_name;
    private String name;
    private String create_time;
    private String image;
    private String family_name;
    /**
     * Index 1; together with indexes 2 and 3 on name_py and name_py_sub, it fixes the order in
     * which these three columns appear.
     */
    @ExcelColumn(index = 1, name = "姓名")
    private String given_name;
    private String middle_name;
    @ExcelColumn(index = 2, name = "姓名拼音")
    private String name_py;
    @ExcelColumn(index = 3, name = "姓名简拼")
    private String name_py_sub;
    /**
     * name_py_sub_idxs, name_py_sub_t9 and name_py_t9 have no ExcelColumn, so any mapping driven
     * by that annotation leaves them out.
     */
    private String name_py_sub_idxs;
    private String name_py_sub_t9;
    private String name_py_t9;
    private String sys_id;
    private String update_time;

    public String getCall_name() {
        return call_name;
    }

    @NonNull
    public String getContact_uuid() {
        return contact_uuid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFamily_name() {
        return family_name;
    }

    public String getGiven_name() {
        return given_name;
    }

    public String getImage() {
        return image;
    }

    public String getMiddle_name() {
        return middle_name;
    }

    public String getName() {
        return name;
    }

    public String getName_py() {
        return name_py;
    }

    public String getName_py_sub() {
        return name_py_sub;
    }

    public String getName_py_sub_idxs() {
        return name_py_sub_idxs;
    }

    public String getName_py_sub_t9() {
        return name_py_sub_t9;
    }

    public String getName_py_t9() {
        return name_py_t9;
    }

    public String getSys_id() {
        return sys_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCall_name(String call_name) {
        this.call_name = call_name;
    }

    public void setContact_uuid(@NonNull String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setGiven_name(String given_name) {
        this.given_name = given_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMiddle_name(String middle_name) {
        this.middle_name = middle_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_py(String name_py) {
        this.name_py = name_py;
    }

    public void setName_py_sub(String name_py_sub) {
        this.name_py_sub = name_py_sub;
    }

    public void setName_py_sub_idxs(String name_py_sub_idxs) {
        this.name_py_sub_idxs = name_py_sub_idxs;
    }

    public void setName_py_sub_t9(String name_py_sub_t9) {
        this.name_py_sub_t9 = name_py_sub_t9;
    }

    public void setName_py_t9(String name_py_t9) {
        this.name_py_t9 = name_py_t9;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
