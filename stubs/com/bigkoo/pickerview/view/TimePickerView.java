package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView: a dialog with one NumberPicker per wheel
 * the builder's type asks for (year, month, day, hour, minute, second). A custom layout's view
 * with the id "timepicker" (the library's name) holds the wheels; without one they go under the
 * layout; without a custom layout a bar with 取消 and 确定 (which calls returnData()) shows over them.
 * returnData() hands the chosen date to the builder's OnTimeSelectListener.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final View root;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        ViewGroup wheelParent = content;
        if (builder.layoutRes == 0) {
            // The library's own layout: a bar with cancel and submit over the wheels.
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button(context, "取消", v -> dismiss()));
            bar.addView(button(context, "确定", v -> {
                returnData();
                dismiss();
            }));
            content.addView(bar);
        } else {
            View custom = LayoutInflater.from(context).inflate(builder.layoutRes, content, false);
            content.addView(custom);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View holder = id != 0 ? custom.findViewById(id) : null;
            if (holder instanceof ViewGroup) {
                wheelParent = (ViewGroup) holder;
            }
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        Calendar start = builder.date != null ? builder.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            int field = FIELDS[i];
            int min = i == 0 ? 1900 : i == 2 ? 1 : 0;
            int max = i == 0 ? 2100 : i == 1 ? 11 : i == 2 ? 31 : i == 3 ? 23 : 59;
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setWrapSelectorWheel(builder.cyclic);
            if (i == 1) {
                String[] months = new String[12];
                for (int m = 0; m < 12; m++) {
                    months[m] = String.valueOf(m + 1);
                }
                wheel.setDisplayedValues(months);
            }
            wheel.setValue(Math.max(min, Math.min(max, start.get(field))));
            wheels[i] = wheel;
            row.addView(wheel);
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            label.setTextColor(builder.textColorCenter);
            row.addView(label);
        }
        wheelParent.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root = content;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(builder.gravity == Gravity.CENTER ? Gravity.BOTTOM : builder.gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(content);
        }
    }

    private static TextView button(Context context, String text, View.OnClickListener click) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setPadding(40, 24, 40, 24);
        button.setOnClickListener(click);
        return button;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Reports the wheels' date to the listener; wheels not shown keep the start date's value. */
    public void returnData() {
        Calendar result = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        result.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            if (i == 2) {
                int days = result.getActualMaximum(Calendar.DAY_OF_MONTH);
                result.set(Calendar.DAY_OF_MONTH, Math.min(wheels[i].getValue(), days));
            } else if (i == 1) {
                result.set(Calendar.DAY_OF_MONTH, 1);
                result.set(Calendar.MONTH, wheels[i].getValue());
                if (wheels[2] == null) {
                    result.set(Calendar.DAY_OF_MONTH, Math.min(builder.date != null ? builder.date.get(Calendar.DAY_OF_MONTH) : 1, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
            } else {
                result.set(FIELDS[i], wheels[i].getValue());
            }
        }
        if (builder.listener != null) {
            builder.listener.onTimeSelect(result.getTime(), root);
        }
    }
}
