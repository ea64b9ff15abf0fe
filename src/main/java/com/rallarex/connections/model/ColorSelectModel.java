/*
 * Pairs a color string with a selected flag. The color text is stored as given, with no parsing or
 * format check, and the flag starts false.
 */
package com.rallarex.connections.model;

public class ColorSelectModel {
    private String color;
    private boolean isSelect;

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
