package com.rallarex.connections.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round badge with a number, used as a map marker for the contacts of a place. It fills its
 * size: the circle takes the smaller side and the number scales with it.
 */
public class PointMapView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;

    public PointMapView(Context context) {
        this(context, null);
    }

    public PointMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#CC3A7BFF"));
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setTextNumber(int number) {
        this.number = number;
        invalidate();
    }

    public int getTextNumber() {
        return number;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        ringPaint.setStrokeWidth(radius / 10f);
        canvas.drawCircle(cx, cy, radius - radius / 20f, circlePaint);
        canvas.drawCircle(cx, cy, radius - radius / 20f, ringPaint);
        textPaint.setTextSize(radius * 0.8f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(String.valueOf(number), cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
