package com.rallarex.connections.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page marks under a pager: one short bar per page, the current one in the checked colour.
 * The pager's callbacks are forwarded to it; while a page is dragged the checked bar moves along.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float gap;
    private float indicatorWidth;
    private float indicatorHeight;
    private int pageSize;
    private int checkedColor = Color.DKGRAY;
    private int normalColor = Color.LTGRAY;
    private int position;
    private float positionOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 4 * density;
        indicatorWidth = 6 * density;
        indicatorHeight = 2 * density;
    }

    /** Space between the marks, in dp. */
    public void setIndicatorGap(float dp) {
        gap = dp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    /** Width of one mark, in dp. */
    public void setIndicatorWidth(float dp) {
        indicatorWidth = dp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    /** Height of a mark, in dp. */
    public void setIndicatorHeight(float dp) {
        indicatorHeight = dp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        invalidate();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageSize * indicatorWidth + Math.max(0, pageSize - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(indicatorHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 0) {
            return;
        }
        float total = pageSize * indicatorWidth + (pageSize - 1) * gap;
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - indicatorHeight) / 2f;
        float radius = indicatorHeight / 2f;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            float x = left + i * (indicatorWidth + gap);
            rect.set(x, top, x + indicatorWidth, top + indicatorHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        paint.setColor(checkedColor);
        float x = left + (position + positionOffset) * (indicatorWidth + gap);
        rect.set(x, top, x + indicatorWidth, top + indicatorHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
