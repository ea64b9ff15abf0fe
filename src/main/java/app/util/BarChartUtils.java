package app.util;

import android.graphics.Color;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.rallarex.connections.widget.view.CustomBarChart;

import java.util.List;

/**
 * Sets up the statistics tab's group bar chart (MPAndroidChart).
 */
public class BarChartUtils {

    /** One bar per entry with the x labels (group names) under them. */
    public static void setBarData(CustomBarChart chart, List<BarEntry> values, List<String> xLabels) {
        BarDataSet set = new BarDataSet(values, "");
        set.setColor(Color.parseColor("#3A7BFF"));
        set.setDrawValues(true);
        BarData data = new BarData(set);
        data.setBarWidth(0.5f);
        XAxis axis = chart.getXAxis();
        axis.setPosition(XAxis.XAxisPosition.BOTTOM);
        axis.setDrawGridLines(false);
        axis.setGranularity(1f);
        axis.setLabelCount(xLabels.size());
        axis.setValueFormatter(new IndexAxisValueFormatter(xLabels));
        chart.setData(data);
        chart.invalidate();
    }

    /** The left axis from the first to the last of the given values, labelCount labels. */
    public static void setYAxis(CustomBarChart chart, int labelCount, List<Integer> values) {
        YAxis axis = chart.getAxisLeft();
        if (!values.isEmpty()) {
            axis.setAxisMinimum(values.get(0));
            axis.setAxisMaximum(values.get(values.size() - 1));
        }
        axis.setLabelCount(labelCount, true);
        axis.setGranularity(1f);
        chart.getAxisRight().setEnabled(false);
        chart.invalidate();
    }
}
