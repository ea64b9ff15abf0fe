package com.rallarex.connections.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.contact.sync.LunarCalendar;

/**
 * Year-month-day picker for birthdays and dates. In lunar mode the wheels are the lunar year,
 * month and day; the listener always gets the solar date (at midnight). With the lunar switch
 * shown (constructor flag) the user can flip between the two calendars.
 */
public class DatePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean showLunarSwitch;
    private boolean cyclic;
    private boolean lunar;
    private Calendar start;
    private Calendar end;
    private Calendar date;
    private Dialog dialog;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePickerView(Context context, OnTimeSelectListener listener, boolean showLunarSwitch) {
        this.context = context;
        this.listener = listener;
        this.showLunarSwitch = showLunarSwitch;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }

    /** The first and last solar day that can be picked. */
    public void setRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
    }

    /** The solar day the wheels start on. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button("取消", "#90919C", v -> dialog.dismiss()));
        View gap = new View(context);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        if (showLunarSwitch) {
            CheckBox lunarBox = new CheckBox(context);
            lunarBox.setText("农历");
            lunarBox.setChecked(lunar);
            lunarBox.setOnCheckedChangeListener((b, checked) -> {
                date = selected();
                lunar = checked;
                fillWheels();
            });
            bar.addView(lunarBox);
        }
        bar.addView(button("确定", "#1E8E9F", v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSelect(clamp(selected()).getTime(), v);
            }
        }));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setWrapSelectorWheel(cyclic);
            wheels.addView(wheel);
        }
        root.addView(wheels);
        fillWheels();
        NumberPicker.OnValueChangeListener days = (picker, oldValue, newValue) -> updateDays();
        yearWheel.setOnValueChangedListener(days);
        monthWheel.setOnValueChangedListener(days);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void fillWheels() {
        Calendar from = start != null ? start : new GregorianCalendar(1900, Calendar.JANUARY, 1);
        Calendar to = end != null ? end : new GregorianCalendar(2100, Calendar.DECEMBER, 31);
        Calendar at = date != null ? date : Calendar.getInstance();
        yearWheel.setMinValue(from.get(Calendar.YEAR));
        yearWheel.setMaxValue(Math.max(from.get(Calendar.YEAR), to.get(Calendar.YEAR)));
        monthWheel.setMinValue(1);
        monthWheel.setMaxValue(12);
        dayWheel.setMinValue(1);
        int year;
        int month;
        int day;
        if (lunar) {
            LunarCalendar lunarDate = LunarCalendar.solar2Lunar(at);
            year = lunarDate.getLunarYear();
            month = lunarDate.getLunarMonth();
            day = lunarDate.getDayOfLunarMonth();
        } else {
            year = at.get(Calendar.YEAR);
            month = at.get(Calendar.MONTH) + 1;
            day = at.get(Calendar.DAY_OF_MONTH);
        }
        yearWheel.setValue(Math.max(yearWheel.getMinValue(), Math.min(yearWheel.getMaxValue(), year)));
        monthWheel.setValue(month);
        updateDays();
        dayWheel.setValue(Math.min(day, dayWheel.getMaxValue()));
    }

    /** Days of the chosen month: 30 in a lunar month, the solar month's length otherwise. */
    private void updateDays() {
        int max = lunar ? 30 : new GregorianCalendar(yearWheel.getValue(), monthWheel.getValue() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setMaxValue(max);
    }

    /** The solar day the wheels show (a lunar day past its month's end falls back to the month's last day). */
    private Calendar selected() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        int day = dayWheel.getValue();
        if (lunar) {
            for (int d = day; d >= 1; d--) {
                Calendar solar = LunarCalendar.lunar2Solar(year, month, d, false);
                if (solar != null) {
                    return solar;
                }
            }
        }
        return new GregorianCalendar(year, month - 1, day);
    }

    /** Keeps the picked solar day within the first and last day that can be picked. */
    private Calendar clamp(Calendar picked) {
        if (start != null && picked.before(midnight(start))) {
            return midnight(start);
        }
        if (end != null && picked.after(midnight(end))) {
            return midnight(end);
        }
        return picked;
    }

    private static Calendar midnight(Calendar c) {
        return new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private TextView button(String text, String color, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(15);
        button.setTextColor(Color.parseColor(color));
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(onClick);
        return button;
    }
}
