package com.rallarex.connections.db_yellow;

/**
 * An entry of the yellow pages: a public service number with its name and category.
 */
public class YellowTb {
    private int id;
    private String name;
    private String phone;
    /** e.g. 紧急求助, 运营商, 银行 */
    private String category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
