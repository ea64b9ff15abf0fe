/*
 * A group entry that can appear as an expandable node in a node-based list. getChildNode returns
 * calendarList, so the children are whatever list was last set, and null before any set. The class
 * implements Serializable and stores the group fields as given, without checks.
 */
package com.rallarex.connections.model;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class GroupModel extends BaseExpandNode implements Serializable {
    private String group_uuid;
    private String group_name;
    private String notice_freq;
    private String create_time;
    private String update_time;
    /**
     * isDefault is an int, and its setter accepts any value.
     */
    private int isDefault;

    private int isExpand;  //是否展开 0折叠 1展开

    private int number;  //标签下的联系人数量

    private boolean isSelect;  //是否选择中

    private List<BaseNode> calendarList;

    public List<BaseNode> getCalendarList() {
        return calendarList;
    }

    public void setCalendarList(List<BaseNode> calendarList) {
        this.calendarList = calendarList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getNumber() {
        return number;
    }

    /**
     * number is only stored; it is not computed from calendarList, so it can differ from the child
     * count.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public int getIsExpand() {
        return isExpand;
    }

    /**
     * Only stores the int; it does not call into BaseExpandNode, so the base class state is not
     * changed by it.
     */
    public void setIsExpand(int isExpand) {
        this.isExpand = isExpand;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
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

    public String getNotice_freq() {
        return notice_freq;
    }

    public void setNotice_freq(String notice_freq) {
        this.notice_freq = notice_freq;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this group's
     * children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return calendarList;
    }
}
