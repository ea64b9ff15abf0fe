package com.rallarex.connections.model;

/**
 * One page-indicator dot of the label pager; the selected one is drawn highlighted.
 */
public class PointModel {
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
