package com.rallarex.connections.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.connections.model.ScreenModel;

import app.util.AppExecutors;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Filter drawer of the contact list, sliding in from the right: one section of chips each for the
 * sort option (type 4, one at a time), groups (1), labels (2), cities (3) and companies (5).
 * 重置 clears the chips and tells the listener; 确定 hands the chosen conditions, in section order,
 * to the listener and closes the drawer.
 */
public class FilterPopupWindow extends BasePopupView {

    public interface OnFilterListener {
        void onReset();

        void onConfirm(List<ScreenModel> models);
    }

    private static final int COLUMNS = 3;
    private static final String[] SORT_NAMES = {"最近联系", "最新添加", "联系最多", "待联系"};

    private OnFilterListener listener;
    /** Every choice the drawer offers, in section order. */
    private final List<ScreenModel> options = new ArrayList<>();
    /** The chosen ones, kept as "type/uuid/name" keys. */
    private final Set<String> selected = new LinkedHashSet<>();
    private final List<TextView> chips = new ArrayList<>();
    private LinearLayout content;

    public FilterPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_filter_popup;
    }

    @Override
    protected void onCreate() {
        content = findViewById(R.id.ll_filter_content);
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            selected.clear();
            refreshChips();
            if (listener != null) {
                listener.onReset();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            List<ScreenModel> chosen = new ArrayList<>();
            for (ScreenModel option : options) {
                if (selected.contains(key(option))) {
                    chosen.add(option);
                }
            }
            dismiss();
            if (listener != null) {
                listener.onConfirm(chosen);
            }
        });
        loadOptions();
    }

    public void setOnListener(OnFilterListener listener) {
        this.listener = listener;
    }

    /** The conditions in force, shown chosen when the drawer opens. */
    public void setSelectModels(ArrayList<ScreenModel> models) {
        selected.clear();
        if (models != null) {
            for (ScreenModel model : models) {
                selected.add(key(model));
            }
        }
        refreshChips();
    }

    /** Reads the groups, labels, cities and companies off the main thread, then lays out chips. */
    private void loadOptions() {
        AppExecutors.getInstance().backgroundExecutor().execute(() -> {
            DBSelectTool tool = new DBSelectTool();
            List<ScreenModel> loaded = new ArrayList<>();
            for (String name : SORT_NAMES) {
                loaded.add(new ScreenModel(4, "", name));
            }
            List<GroupTb> groups = tool.selectGroupList();
            if (groups != null) {
                for (GroupTb group : groups) {
                    loaded.add(new ScreenModel(1, group.getGroup_uuid(), group.getGroup_name()));
                }
            }
            List<LabelTb> labels = tool.selectLabelList();
            if (labels != null) {
                for (LabelTb label : labels) {
                    loaded.add(new ScreenModel(2, label.getLabel_uuid(), label.getLabel_name()));
                }
            }
            Set<String> cities = new LinkedHashSet<>();
            List<PhoneTb> regions = tool.selectPhoneBelongAllCity();
            if (regions != null) {
                for (PhoneTb region : regions) {
                    if (!TextUtils.isEmpty(region.getCity())) {
                        cities.add(region.getCity());
                    }
                }
            }
            for (String city : cities) {
                loaded.add(new ScreenModel(3, "", city));
            }
            List<String> companies = tool.selectAllCompanyData();
            if (companies != null) {
                for (String company : companies) {
                    if (!TextUtils.isEmpty(company)) {
                        loaded.add(new ScreenModel(5, "", company));
                    }
                }
            }
            post(() -> showOptions(loaded));
        });
    }

    private void showOptions(List<ScreenModel> loaded) {
        options.clear();
        options.addAll(loaded);
        content.removeAllViews();
        chips.clear();
        int[] types = {4, 1, 2, 3, 5};
        String[] titles = {"排序", "分组", "标签", "城市", "公司"};
        for (int t = 0; t < types.length; t++) {
            List<ScreenModel> section = new ArrayList<>();
            for (ScreenModel option : options) {
                if (option.getType() == types[t]) {
                    section.add(option);
                }
            }
            if (section.isEmpty()) {
                continue;
            }
            TextView title = new TextView(getContext());
            title.setText(titles[t]);
            title.setTextSize(15);
            title.setTextColor(Color.parseColor("#272838"));
            title.setPadding(0, dp(16), 0, dp(8));
            content.addView(title);
            LinearLayout row = null;
            for (int i = 0; i < section.size(); i++) {
                if (i % COLUMNS == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    content.addView(row);
                }
                row.addView(chip(section.get(i)));
            }
            // Pads the last row so every chip keeps a third of the width.
            for (int i = section.size() % COLUMNS; i != 0 && i < COLUMNS; i++) {
                View filler = new View(getContext());
                row.addView(filler, new LinearLayout.LayoutParams(0, 1, 1f));
            }
        }
        refreshChips();
    }

    private TextView chip(ScreenModel option) {
        TextView chip = new TextView(getContext());
        chip.setText(option.getName());
        chip.setTag(option);
        chip.setTextSize(13);
        chip.setGravity(Gravity.CENTER);
        chip.setSingleLine(true);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setPadding(dp(4), dp(7), dp(4), dp(7));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, rounded("#E6EEFF", "#2B7BF6"));
        background.addState(new int[]{}, rounded("#F4F5F7", "#F4F5F7"));
        chip.setBackground(background);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        params.setMargins(dp(4), dp(4), dp(4), dp(4));
        chip.setLayoutParams(params);
        chip.setOnClickListener(v -> toggle(option));
        chips.add(chip);
        return chip;
    }

    private void toggle(ScreenModel option) {
        String key = key(option);
        if (selected.contains(key)) {
            selected.remove(key);
        } else {
            if (option.getType() == 4) {
                // One sort order at a time.
                for (ScreenModel other : options) {
                    if (other.getType() == 4) {
                        selected.remove(key(other));
                    }
                }
            }
            selected.add(key);
        }
        refreshChips();
    }

    private void refreshChips() {
        for (TextView chip : chips) {
            boolean chosen = selected.contains(key((ScreenModel) chip.getTag()));
            chip.setSelected(chosen);
            chip.setTextColor(Color.parseColor(chosen ? "#2B7BF6" : "#5C5D6E"));
        }
    }

    private static String key(ScreenModel model) {
        return model.getType() + "/" + model.getUuid() + "/" + model.getName();
    }

    private GradientDrawable rounded(String fill, String stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(dp(4));
        drawable.setColor(Color.parseColor(fill));
        drawable.setStroke(dp(1), Color.parseColor(stroke));
        return drawable;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
