package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (the library is not served): turns an axis value
 * into its label.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    public String getAxisLabel(float value, com.github.mikephil.charting.components.AxisBase axis) {
        return getFormattedValue(value);
    }
}
