package com.rallarex.connections.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical picker wheel: the items of a ListWheelAdapter in rows, the centre row selected. A
 * drag moves the rows; on release the wheel settles on the nearest row and, when that changed the
 * selection, tells the OnItemSelectedListener. Cyclic wheels wrap around at both ends.
 */
public class WheelView extends View {

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ListWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int visibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private int currentItem;
    /** How far the rows are dragged from currentItem, in pixels (positive: towards later items). */
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(Color.parseColor("#272838"));
        outPaint.setColor(Color.parseColor("#A8A9B2"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        setTextSizeOut(16);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** How many rows show (odd counts keep the selected row in the middle). */
    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /** Size of the selected row's text, in sp. */
    public void setTextSize(float sp) {
        centerPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
        invalidate();
    }

    /** Size of the other rows' text, in sp. */
    public void setTextSizeOut(float sp) {
        outPaint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    public void setAdapter(ListWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public ListWheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Selects the item without telling the listener. */
    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The height of one row, in pixels. */
    public float getItemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) * lineSpacingMultiplier;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(getItemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        int half = visibleCount / 2 + 1;
        int shift = (int) Math.floor(offset / itemHeight);
        float rest = offset - shift * itemHeight;
        for (int i = -half; i <= half + 1; i++) {
            int index = currentItem + shift + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + i * itemHeight - rest;
            boolean selected = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            Paint paint = selected ? centerPaint : outPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(adapter.getItemText(index), x, rowCenter - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    float itemHeight = getItemHeight();
                    offset = Math.max(-currentItem * itemHeight, Math.min((count() - 1 - currentItem) * itemHeight, offset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Snaps to the nearest row; a changed selection is reported. */
    private void settle() {
        int selected = clamp(currentItem + Math.round(offset / getItemHeight()));
        offset = 0;
        boolean changed = selected != currentItem;
        currentItem = selected;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(selected);
        }
    }
}
