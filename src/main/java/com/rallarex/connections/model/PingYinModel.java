/*
 * Holds five string forms of a name. No field is computed from another, so setting one leaves the
 * rest unchanged, and keeping them consistent is up to whoever fills the object.
 */
package com.rallarex.connections.model;

public class PingYinModel {

    private String name_py;
    private String name_py_sub;
    /**
     * The indexes are kept as one string rather than an int array, and any splitting or parsing is
     * left to callers.
     */
    private String name_py_sub_idxs;
    private String name_py_sub_t9;
    /**
     * name_py_t9 and name_py_sub_t9 are set independently of name_py and name_py_sub, and both are
     * null until set.
     */
    private String name_py_t9;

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
}
