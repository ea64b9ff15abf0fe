/*
 * Pairs a poster bitmap with a chosen flag in a plain mutable holder: the bitmap starts null and
 * the flag false until their setters run.
 */
package com.rallarex.connections.model;

import android.graphics.Bitmap;

public class ActivityPosterModel {
    private boolean isChoose;
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
