package com.rallarex.connections.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.rallarex.connections.model.LabelModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The labels' share of contacts as a ring: one arc per label, sized by its contact count and
 * drawn in the label's colour, with the number of labels in the middle. Grey ring when empty.
 */
public class LabelOvalView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<LabelModel> labels = new ArrayList<>();

    public LabelOvalView(Context context) {
        this(context, null);
    }

    public LabelOvalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#272838"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LabelModel> data) {
        labels.clear();
        if (data != null) {
            labels.addAll(data);
        }
        invalidate();
    }

    public List<LabelModel> getData() {
        return labels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = size / 8f;
        arcPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        oval.set(left, top, left + size - stroke, top + size - stroke);

        int total = 0;
        for (LabelModel label : labels) {
            total += Math.max(0, label.getNumber());
        }
        if (total == 0) {
            arcPaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawArc(oval, 0f, 360f, false, arcPaint);
        } else {
            float start = -90f;
            for (LabelModel label : labels) {
                float sweep = 360f * Math.max(0, label.getNumber()) / total;
                arcPaint.setColor(colorOf(label));
                canvas.drawArc(oval, start, sweep, false, arcPaint);
                start += sweep;
            }
        }
        textPaint.setTextSize(size / 6f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(String.valueOf(labels.size()), getWidth() / 2f,
                getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }

    private static int colorOf(LabelModel label) {
        String color = label.getLabel_color();
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                // falls through to the default colour
            }
        }
        return Color.parseColor("#3A7BFF");
    }
}
