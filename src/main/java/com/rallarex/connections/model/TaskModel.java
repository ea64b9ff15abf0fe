/*
 * Holds one to-do entry with its owner, group and contact details stored directly on it. Every
 * field has a plain getter and setter with no checks. String fields read null and int fields read
 * 0 until set.
 */
package com.rallarex.connections.model;

public class TaskModel {

    private String todo_uuid;
    private String u_id;
    private String title;
    /**
     * belong_timestamp and create_time are strings, so sorting or comparing them as times needs
     * parsing outside this class.
     */
    private String belong_timestamp;
    /**
     * is_finish, is_share and is_my_todo are ints, not booleans, and all three default to 0 when
     * never set.
     */
    private int is_finish;
    private int is_share;
    /**
     * group_uuid and group_name are stored side by side with no link between them, so updating one
     * does not update the other.
     */
    private String group_uuid;
    private String group_name;
    /**
     * contact_uuid and contact_child_uuid are two separate keys, and either may be null if unset.
     */
    private String contact_uuid;
    private String contact_child_uuid;
    /**
     * image, name and mobile are display fields held directly on the entry. Nothing here fills
     * them from contact_uuid.
     */
    private String image;
    private String name;
    private String mobile;
    private String create_time;
    private int is_my_todo;

    public String getBelong_timestamp() {
        return belong_timestamp;
    }

    public String getContact_child_uuid() {
        return contact_child_uuid;
    }

    public String getContact_uuid() {
        return contact_uuid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_uuid() {
        return group_uuid;
    }

    public String getImage() {
        return image;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public int getIs_my_todo() {
        return is_my_todo;
    }

    public int getIs_share() {
        return is_share;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getTodo_uuid() {
        return todo_uuid;
    }

    public String getU_id() {
        return u_id;
    }

    public void setBelong_timestamp(String belong_timestamp) {
        this.belong_timestamp = belong_timestamp;
    }

    public void setContact_child_uuid(String contact_child_uuid) {
        this.contact_child_uuid = contact_child_uuid;
    }

    public void setContact_uuid(String contact_uuid) {
        this.contact_uuid = contact_uuid;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_uuid(String group_uuid) {
        this.group_uuid = group_uuid;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public void setIs_my_todo(int is_my_todo) {
        this.is_my_todo = is_my_todo;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTodo_uuid(String todo_uuid) {
        this.todo_uuid = todo_uuid;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }
}
