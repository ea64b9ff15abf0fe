/*
 * Holds one phone code entry: the phoneCode, en and cn strings plus a checked flag, each set and
 * read through plain accessors with no checks.
 */
package com.rallarex.connections.model;

public class CountryCodeModel {

    private String phoneCode;
    private String en;
    private String cn;
    /**
     * isChecked starts false and changes only through setChecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCn() {
        return cn;
    }

    public String getEn() {
        return en;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
