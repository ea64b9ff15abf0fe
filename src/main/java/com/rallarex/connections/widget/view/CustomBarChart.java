package com.rallarex.connections.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * The group bar chart of the statistics tab: a bar chart that shows its data as it is, without
 * touch gestures.
 */
public class CustomBarChart extends BarChart {

    public CustomBarChart(Context context) {
        this(context, null);
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTouchEnabled(false);
        getLegend().setEnabled(false);
        getAxisRight().setEnabled(false);
    }
}
