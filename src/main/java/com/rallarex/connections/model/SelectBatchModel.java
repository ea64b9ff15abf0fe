package com.rallarex.connections.model;

import androidx.annotation.DrawableRes;

/**
 * A batch action offered in a list: its icon and its name.
 */
public class SelectBatchModel {
    @DrawableRes
    private final int imgId;
    private final String name;

    public SelectBatchModel(@DrawableRes int imgId, String name) {
        this.imgId = imgId;
        this.name = name;
    }

    @DrawableRes
    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }
}
