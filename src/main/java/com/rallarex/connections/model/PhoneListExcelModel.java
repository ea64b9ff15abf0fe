/*
 * Carries one name and phone pair whose two fields are tagged with ExcelColumn annotations, which
 * give each an index and a column label. toString prints both values with quotes.
 */
package com.rallarex.connections.model;

import app.contact.sync.ExcelColumn;

public class PhoneListExcelModel {
    /**
     * name is annotated with index 1 and mobile with index 2, so the columns are ordered name
     * first, then phone.
     */
    @ExcelColumn(index = 1,name = "姓名")
    private String name;
    @ExcelColumn(index = 2,name = "电话")
    private String mobile;


    public String getName() {
        return name;
    }

    /**
     * The phone accessors read and write the mobile field. No getMobile or setMobile exists,
     * although toString still labels the value mobile.
     */
    public String getPhone() {
        return mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.mobile = phone;
    }

    @Override
    public String toString() {
        return "PhoneListExcelModel{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
