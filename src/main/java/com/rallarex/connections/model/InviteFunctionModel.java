/*
 * Describes one function entry by name, icon id and description; all three are set together in the
 * constructor and can be changed later through setters.
 */
package com.rallarex.connections.model;

import androidx.annotation.IdRes;

public class InviteFunctionModel {
    private String functionName;
    @IdRes
    private int icon;
    private String des;

    public InviteFunctionModel(String functionName, int icon, String des) {
        this.functionName = functionName;
        this.icon = icon;
        this.des = des;
    }

    public String getDes() {
        return des;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getIcon() {
        return icon;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
