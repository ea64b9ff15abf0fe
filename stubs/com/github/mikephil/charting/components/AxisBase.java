package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase (the library is not served): label count, range, grid and
 * axis lines, and the formatter of the labels.
 */
public abstract class AxisBase extends ComponentBase {

    private int labelCount = 6;
    private boolean forceLabels;
    private float axisMaximum = Float.NaN;
    private float axisMinimum = Float.NaN;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = Math.max(2, Math.min(25, count));
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setAxisMaximum(float max) {
        this.axisMaximum = max;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The formatter set, or one writing the value as a whole number. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }
}
