/*
 * Holds one selectable list entry: a display name, an int image reference, a tag and a sort key,
 * plus a selection flag that callers toggle. All state is plain fields with accessors and no
 * logic; the ints default to 0 and the flag to false.
 */
package com.rallarex.connections.model;

public class HideMessageModel {
    private String name;
    private int logoImg;
    private boolean isSelect;
    private int tag;
    private int sort;

    public int getLogoImg() {
        return logoImg;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getTag() {
        return tag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setLogoImg(int logoImg) {
        this.logoImg = logoImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
