package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet (the library is not served): the entries of one series,
 * its label and colour.
 */
public abstract class DataSet<T extends Entry> {

    protected List<T> mValues;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private boolean drawValues = true;

    public DataSet(List<T> values, String label) {
        this.mValues = values != null ? values : new ArrayList<T>();
        this.label = label;
    }

    public List<T> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public float getYMax() {
        float max = 0f;
        for (T e : mValues) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    public float getXMax() {
        float max = 0f;
        for (T e : mValues) {
            max = Math.max(max, e.getX());
        }
        return max;
    }
}
