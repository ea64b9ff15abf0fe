package app.util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

/**
 * Sets up the statistics tab's line charts (MPAndroidChart).
 */
public class ChartUtils {

    /** Whether the chart takes touches, drags and pinch zoom. */
    public static void initChart(LineChart chart, boolean touch, boolean drag, boolean scale) {
        chart.setTouchEnabled(touch);
        chart.setDragEnabled(drag);
        chart.setScaleEnabled(scale);
        chart.setNoDataText("暂无数据");
    }

    /**
     * The left axis from 0 with labelCount labels. Its top is the larger of maxY and minTop,
     * rounded up so that the labels fall on whole numbers.
     */
    public static void setYAxis(LineChart chart, int labelCount, Integer maxY, int minTop) {
        int intervals = Math.max(1, labelCount - 1);
        int max = Math.max(maxY == null ? 0 : maxY, minTop);
        int step = Math.max(1, (max + intervals - 1) / intervals);
        YAxis axis = chart.getAxisLeft();
        axis.setAxisMinimum(0f);
        axis.setAxisMaximum(step * intervals);
        axis.setLabelCount(intervals + 1, true);
        axis.setGranularity(1f);
        chart.getAxisRight().setEnabled(false);
    }

    /** Horizontal grid lines (from the left axis) and vertical ones (from the x axis). */
    public static void setAxisLines(LineChart chart, boolean horizontal, boolean vertical) {
        chart.getAxisLeft().setDrawGridLines(horizontal);
        chart.getXAxis().setDrawGridLines(vertical);
    }

    /** Shows the x axis with up to labelCount labels, under the chart or above it. */
    public static void setXAxis(LineChart chart, boolean enabled, int labelCount, boolean bottom) {
        XAxis axis = chart.getXAxis();
        axis.setEnabled(enabled);
        axis.setLabelCount(labelCount);
        axis.setGranularity(1f);
        axis.setPosition(bottom ? XAxis.XAxisPosition.BOTTOM : XAxis.XAxisPosition.TOP);
    }

    /** No legend: each chart has its own title. */
    public static void setLegend(LineChart chart) {
        chart.getLegend().setEnabled(false);
    }

    /**
     * Shows the points as one line in the colour given ("#AARRGGBB" or "#RRGGBB") with the x labels
     * under them. Style 0 is a filled curve, style 1 a plain line.
     */
    public static void setChartData(LineChart chart, List<Entry> values, String color, List<String> xLabels,
                                    Context context, int style) {
        LineDataSet set = new LineDataSet(values, "");
        set.setColor(Color.parseColor(color));
        set.setLineWidth(2f);
        set.setDrawValues(false);
        set.setMode(style == 0 ? LineDataSet.Mode.CUBIC_BEZIER : LineDataSet.Mode.LINEAR);
        set.setDrawFilled(style == 0);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xLabels));
        chart.setData(new LineData(set));
        chart.invalidate();
    }
}
