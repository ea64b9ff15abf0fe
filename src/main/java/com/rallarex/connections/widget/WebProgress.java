package com.rallarex.connections.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin loading bar above a web page: show() starts it empty, setProgress(0..100) fills it from
 * the left in the colour set with setColor, and at 100 it hides itself.
 */
public class WebProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FC3E35"));
    }

    /** The bar's colour, as "#RRGGBB" or "#AARRGGBB". */
    public void setColor(String color) {
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    /** Shows the bar, empty, for a page that starts loading. */
    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    /** The page's load progress, 0 to 100; the bar hides when the page has loaded. */
    public void setProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
        if (progress >= 100) {
            setVisibility(GONE);
        } else if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
