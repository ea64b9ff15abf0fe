/*
 * Holds a set of routing values: action and type strings, an id, a company flag, and task values
 * made up of a task id, a local flag, an at flag and a remark. Each field is read and written on
 * its own, and nothing enforces which fields must be filled for a given action or type.
 */
package com.rallarex.connections.model;

public class JPushModel {

    private String action;
    private boolean isCompany;
    private String id;
    private String type;

    private String taskId;
    /**
     * taskIsLocal and isAt are ints used as flags, so each reads 0 when never set.
     */
    private int taskIsLocal;
    private int isAt;
    private String remark;

    public String getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public int getIsAt() {
        return isAt;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskIsLocal() {
        return taskIsLocal;
    }

    public String getType() {
        return type;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * The accessors follow the JavaBean boolean pattern isCompany/setCompany, so bean
     * introspection sees this property as company, not isCompany.
     */
    public void setCompany(boolean company) {
        isCompany = company;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAt(int isAt) {
        this.isAt = isAt;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskIsLocal(int taskIsLocal) {
        this.taskIsLocal = taskIsLocal;
    }

    public void setType(String type) {
        this.type = type;
    }
}
