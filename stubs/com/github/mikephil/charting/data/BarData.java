package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarData (the library is not served): bar series and the bar width
 * in x units.
 */
public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
