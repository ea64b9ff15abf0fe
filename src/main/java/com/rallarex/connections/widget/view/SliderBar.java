package com.rallarex.connections.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side letter index of a lettered list: draws its letters top to bottom and, while a finger is on
 * it, tells the listener the letter under the finger (touched = true on each new letter, false
 * with the last letter when the finger lifts).
 */
public class SliderBar extends View {

    /**
     * Hosts implement one of the two names; the bar calls both.
     */
    public interface OnLetterChangeListener {
        default void onTouchLetterChanged(boolean touched, String letter) {
        }

        default void onLetterChanged(boolean touched, String letter) {
        }
    }

    private String[] letters = new String[0];
    private OnLetterChangeListener listener;
    private int touchedIndex = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SliderBar(Context context) {
        this(context, null);
    }

    public SliderBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangeListenner(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    /** May be called from any thread (the list loads off the main thread). */
    public void setLetters(String[] letters) {
        this.letters = letters == null ? new String[0] : letters;
        touchedIndex = -1;
        postInvalidate();
    }

    public String[] getLetters() {
        return letters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] shown = letters;
        if (shown.length == 0) {
            return;
        }
        float cellHeight = (float) getHeight() / shown.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < shown.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#2B7BF6") : Color.parseColor("#666666"));
            float y = cellHeight * i + cellHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(shown[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        String[] shown = letters;
        if (shown.length == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int index = (int) (event.getY() / getHeight() * shown.length);
        index = Math.max(0, Math.min(shown.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchedIndex) {
                    touchedIndex = index;
                    notifyLetter(true, shown[index]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchedIndex >= 0 && touchedIndex < shown.length) {
                    notifyLetter(false, shown[touchedIndex]);
                }
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void notifyLetter(boolean touched, String letter) {
        if (listener != null) {
            listener.onTouchLetterChanged(touched, letter);
            listener.onLetterChanged(touched, letter);
        }
    }
}
