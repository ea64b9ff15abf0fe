/*
 * Carries one pulled batch of data for local storage. It has a last_time marker, several
 * single-string settings, four paging counters, lists of entity rows (groups, contacts, fields,
 * labels, quick contacts, quick contact records and records), and lists of String keys under del_
 * names. The class only holds these values: every getter returns the stored reference and every
 * setter replaces it. Any list left unset is null rather than empty, and every counter left unset
 * is 0, so callers must check for null before iterating.
 */
package com.rallarex.connections.model;

import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.db.entity.QuickRecordTb;
import com.rallarex.connections.db.entity.RecordTb;

import java.util.List;

public class PullDatasModel {

    /**
     * last_time is kept as a raw string, and nothing here parses or compares it.
     */
    private String last_time;
    private String attention;
    private String show_image;
    /**
     * my_card and group_order are single strings, and any structure inside them is not parsed
     * here.
     */
    private String my_card;
    private String group_order;
    /**
     * The four paging counters are independent ints that default to 0. Nothing here checks that
     * next_page stays within total_page or that contact_count matches the size of contacts.
     */
    private int contact_page;
    private int contact_count;
    private int total_page;
    private int next_page;
    /**
     * Each entity list has a del_ list of String keys for the same kind. The two are set
     * separately, and nothing here stops them from naming the same item.
     */
    private List<GroupTb> groups;
    private List<ContactTb> contacts;
    private List<FieldTb> fields;
    private List<LabelTb> labels;
    /**
     * Delete lists hold keys only, not entities, so applying them needs a lookup by key. A null
     * list and an empty list are different states, and callers must handle both.
     */
    private List<String> del_groups;
    private List<String> del_contacts;
    /**
     * del_sys_groups and del_sys_contacts have no matching entity list in this class, only keys.
     */
    private List<String> del_sys_groups;
    private List<String> del_sys_contacts;
    private List<String> del_fields;
    private List<String> del_labels;

    /**
     * quick_contact_records holds QuickRecordTb rows, while quick_contacts holds QuickContactTb
     * rows. The names are close but the element types differ.
     */
    private List<QuickRecordTb> quick_contact_records;
    private List<String> del_quick_contact_records;
    private List<QuickContactTb> quick_contacts;
    private List<String> del_quick_contacts;
    /**
     * records and del_records form the last pair of entity list and key list.
     */
    private List<RecordTb> records;
    private List<String> del_records;

    public String getAttention() {
        return attention;
    }

    public int getContact_count() {
        return contact_count;
    }

    public int getContact_page() {
        return contact_page;
    }

    /**
     * The getters return the stored list reference itself, so changes a caller makes to it are
     * seen by every other holder of this object.
     */
    public List<ContactTb> getContacts() {
        return contacts;
    }

    public List<String> getDel_contacts() {
        return del_contacts;
    }

    public List<String> getDel_fields() {
        return del_fields;
    }

    public List<String> getDel_groups() {
        return del_groups;
    }

    public List<String> getDel_labels() {
        return del_labels;
    }

    public List<String> getDel_quick_contact_records() {
        return del_quick_contact_records;
    }

    public List<String> getDel_quick_contacts() {
        return del_quick_contacts;
    }

    public List<String> getDel_records() {
        return del_records;
    }

    public List<String> getDel_sys_contacts() {
        return del_sys_contacts;
    }

    public List<String> getDel_sys_groups() {
        return del_sys_groups;
    }

    public List<FieldTb> getFields() {
        return fields;
    }

    public String getGroup_order() {
        return group_order;
    }

    public List<GroupTb> getGroups() {
        return groups;
    }

    public List<LabelTb> getLabels() {
        return labels;
    }

    public String getLast_time() {
        return last_time;
    }

    public String getMy_card() {
        return my_card;
    }

    public int getNext_page() {
        return next_page;
    }

    public List<QuickRecordTb> getQuick_contact_records() {
        return quick_contact_records;
    }

    public List<QuickContactTb> getQuick_contacts() {
        return quick_contacts;
    }

    public List<RecordTb> getRecords() {
        return records;
    }

    public String getShow_image() {
        return show_image;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public void setContact_count(int contact_count) {
        this.contact_count = contact_count;
    }

    public void setContact_page(int contact_page) {
        this.contact_page = contact_page;
    }

    /**
     * The setters store the given list reference without copying it, so later changes to the
     * caller's list show through here.
     */
    public void setContacts(List<ContactTb> contacts) {
        this.contacts = contacts;
    }

    public void setDel_contacts(List<String> del_contacts) {
        this.del_contacts = del_contacts;
    }

    public void setDel_fields(List<String> del_fields) {
        this.del_fields = del_fields;
    }

    public void setDel_groups(List<String> del_groups) {
        this.del_groups = del_groups;
    }

    public void setDel_labels(List<String> del_labels) {
        this.del_labels = del_labels;
    }

    public void setDel_quick_contact_records(List<String> del_quick_contact_records) {
        this.del_quick_contact_records = del_quick_contact_records;
    }

    public void setDel_quick_contacts(List<String> del_quick_contacts) {
        this.del_quick_contacts = del_quick_contacts;
    }

    public void setDel_records(List<String> del_records) {
        this.del_records = del_records;
    }

    public void setDel_sys_contacts(List<String> del_sys_contacts) {
        this.del_sys_contacts = del_sys_contacts;
    }

    public void setDel_sys_groups(List<String> del_sys_groups) {
        this.del_sys_groups = del_sys_groups;
    }

    public void setFields(List<FieldTb> fields) {
        this.fields = fields;
    }

    public void setGroup_order(String group_order) {
        this.group_order = group_order;
    }

    public void setGroups(List<GroupTb> groups) {
        this.groups = groups;
    }

    public void setLabels(List<LabelTb> labels) {
        this.labels = labels;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setMy_card(String my_card) {
        this.my_card = my_card;
    }

    /**
     * next_page is stored exactly as given and is not derived from contact_page.
     */
    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public void setQuick_contact_records(List<QuickRecordTb> quick_contact_records) {
        this.quick_contact_records = quick_contact_records;
    }

    public void setQuick_contacts(List<QuickContactTb> quick_contacts) {
        this.quick_contacts = quick_contacts;
    }

    public void setRecords(List<RecordTb> records) {
        this.records = records;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
