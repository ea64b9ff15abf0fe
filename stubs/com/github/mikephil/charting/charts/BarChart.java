package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart's BarChart (the library is not served): each entry is drawn as a
 * filled bar of the data's bar width, with its value above it when values are drawn.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSeries(Canvas canvas, RectF area, float xMax, float yMin, float yMax) {
        float step = area.width() / (xMax + 1f);
        float half = step * mData.getBarWidth() / 2f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : mData.getDataSets()) {
            barPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = xPosition(area, e.getX(), xMax);
                float top = yPosition(area, e.getY(), yMin, yMax);
                canvas.drawRect(x - half, top, x + half, area.bottom, barPaint);
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(String.valueOf(Math.round(e.getY())), x, top - mTextPaint.getTextSize() / 3f, mTextPaint);
                }
            }
        }
    }
}
