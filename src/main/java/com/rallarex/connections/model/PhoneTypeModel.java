/*
 * Describes one selectable type option: two int images, a display name, an int type and a
 * selection flag. Every field has a plain accessor with no checks.
 */
package com.rallarex.connections.model;

public class PhoneTypeModel {

    /**
     * img and imgWhite are two separate int images for the same option, and both default to 0.
     */
    private int img;
    private int imgWhite;
    private String name;
    /**
     * The selection flag starts false. Its accessors are isSelect and setSelect, not getIsSelect,
     * which matters to anything that looks up properties by name.
     */
    private boolean isSelect;
    private int type;

    public int getImg() {
        return img;
    }

    public int getImgWhite() {
        return imgWhite;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setImgWhite(int imgWhite) {
        this.imgWhite = imgWhite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
