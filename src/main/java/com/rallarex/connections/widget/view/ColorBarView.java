package com.rallarex.connections.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal hue bar for picking a custom colour. Touching or dragging along it picks the fully
 * saturated colour at that point and reports it as "#AARRGGBB".
 */
public class ColorBarView extends View {

    public interface ColorChangeListener {
        void onColorChange(String color);
    }

    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorChangeListener callback;
    private float thumbX = -1;

    public ColorBarView(Context context) {
        this(context, null);
    }

    public ColorBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setCallback(ColorChangeListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        barPaint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, barPaint);
        if (thumbX >= 0) {
            canvas.drawCircle(thumbX, h / 2, h / 2 - thumbPaint.getStrokeWidth(), thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            thumbX = Math.max(0, Math.min(getWidth(), event.getX()));
            invalidate();
            if (callback != null && getWidth() > 0) {
                callback.onColorChange(colorAt(thumbX / getWidth()));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** The bar's colour at fraction 0..1 of its width, as "#AARRGGBB". */
    static String colorAt(float fraction) {
        float hue = Math.min(fraction, 1f) * 360f % 360f;
        int color = Color.HSVToColor(new float[]{hue, 1f, 1f});
        return String.format("#%08X", color);
    }
}
