package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase (the library is not served): a chart with x and
 * y axes. It draws the left axis' grid lines and labels, the x labels at whole x values, and then
 * the series (drawSeries).
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** The smallest y shown: the set minimum, else 0. */
    public float getYChartMin() {
        return Float.isNaN(mAxisLeft.getAxisMinimum()) ? 0f : mAxisLeft.getAxisMinimum();
    }

    /** The largest y shown: the set maximum, else the data's largest value (at least 1). */
    public float getYChartMax() {
        if (!Float.isNaN(mAxisLeft.getAxisMaximum())) {
            return mAxisLeft.getAxisMaximum();
        }
        return Math.max(1f, mData != null ? mData.getYMax() : 1f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float textSize = mTextPaint.getTextSize();
        RectF area = new RectF(textSize * 3f, textSize, getWidth() - textSize, getHeight() - textSize * 2f);
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        float yMin = getYChartMin();
        float yMax = Math.max(getYChartMax(), yMin + 1f);
        float xMax = Math.max(1f, mData.getXMax());

        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1f);
        if (mAxisLeft.isEnabled()) {
            int count = mAxisLeft.getLabelCount();
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < count; i++) {
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float y = area.bottom - area.height() * i / (count - 1);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(area.left, y, area.right, y, linePaint);
                }
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(Math.round(value)),
                        area.left - textSize / 2f, y + textSize / 3f, mTextPaint);
            }
        }
        XAxis xAxis = mXAxis;
        if (xAxis.isEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i <= (int) xMax; i++) {
                float x = xPosition(area, i, xMax);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, area.top, x, area.bottom, linePaint);
                }
                float labelY = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? area.top - textSize / 3f : area.bottom + textSize * 1.3f;
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i), x, labelY, mTextPaint);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                linePaint.setColor(Color.GRAY);
                canvas.drawLine(area.left, area.bottom, area.right, area.bottom, linePaint);
            }
        }
        drawSeries(canvas, area, xMax, yMin, yMax);
    }

    protected float xPosition(RectF area, float x, float xMax) {
        float step = area.width() / (xMax + 1f);
        return area.left + step * (x + 0.5f);
    }

    protected float yPosition(RectF area, float y, float yMin, float yMax) {
        return area.bottom - area.height() * (y - yMin) / (yMax - yMin);
    }

    protected abstract void drawSeries(Canvas canvas, RectF area, float xMax, float yMin, float yMax);
}
