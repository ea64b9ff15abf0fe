package com.rallarex.connections.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The sort menu of the home tasks screen: "按时间" and "按名称". Choosing a row closes the menu.
 */
public class SortPopupWindow extends PopupWindow {
    private static final String[] OPTIONS = {"按时间", "按名称"};

    public SortPopupWindow(Activity activity) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < OPTIONS.length; i++) {
            TextView row = new TextView(activity);
            row.setText(OPTIONS[i]);
            row.setTextSize(14);
            row.setTextColor(Color.parseColor("#272838"));
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setOnClickListener(v -> dismiss());
            root.addView(row);
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}
