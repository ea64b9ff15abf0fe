package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (the library is not served): each series is drawn as
 * straight segments through its points, with a light fill below when filling is on.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint seriesPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSeries(Canvas canvas, RectF area, float xMax, float yMin, float yMax) {
        float density = getResources().getDisplayMetrics().density;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xPosition(area, e.getX(), xMax);
                float y = yPosition(area, e.getY(), yMin, yMax);
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xPosition(area, set.getEntryForIndex(set.getEntryCount() - 1).getX(), xMax), area.bottom);
                fill.lineTo(xPosition(area, set.getEntryForIndex(0).getX(), xMax), area.bottom);
                fill.close();
                seriesPaint.setStyle(Paint.Style.FILL);
                seriesPaint.setColor(set.getColor());
                seriesPaint.setAlpha(40);
                canvas.drawPath(fill, seriesPaint);
            }
            seriesPaint.setStyle(Paint.Style.STROKE);
            seriesPaint.setColor(set.getColor());
            seriesPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, seriesPaint);
        }
    }
}
