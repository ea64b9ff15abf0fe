/*
 * Lets the user create or edit a contact label, made of a name typed in etName and a color taken
 * from a 7-column grid of preset swatches or, through the last swatch, from colorBarView. initView
 * reads the "tag" extra to choose create (0) or edit (1) mode and builds the swatch list and its
 * adapter. It then fills label either with a fresh uuid and timestamps or with the label JSON
 * passed in. The name watcher, swatch clicks and onColorChange all write into that one shared
 * label object, which saveLabel hands to the add or update tool on the database executor. Deleting
 * goes through deleteDialog, which removes the label by uuid and then closes the screen.
 */
package com.rallarex.connections.ui.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.ColorSelectModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.ui.contacts.adapter.SelectColorAdapter;
import com.rallarex.connections.widget.view.ColorBarView;

import app.util.AppExecutors;
import app.util.ToastUtils2;
import app.util.TimeUtil;
import app.util.UuidUtil;
import app.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddLabelActivity extends BaseActivity implements ColorBarView.ColorChangeListener {

    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.tv_delete_label)
    public TextView tvDeleteLabel;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.recycler_color)
    public RecyclerView recyclerColor;
    @BindView(R.id.color_bar_view)
    public ColorBarView colorBarView;
    @BindView(R.id.view_bg)
    public View viewBg;
    // 最后一项为自定义颜色
    private String[] colors = {"#FFFEC02F", "#FFFFA34D", "#FFFF716E", "#FF36D8B8", "#FF4FD0FF", "#FF4B6278", "#FF6477E3", "#FF3661BC", "#FFFF91C1", "#FFA055F6", "#FFC2A23A", "#FF617D8A", "#FFA37949", ""};
    /**
     * Index into colors and colorList of the highlighted swatch. It starts at 0 to match the
     * swatch that populateColors preselects, and each click uses it to unselect the old swatch.
     */
    private int selectedIndex = 0;
    /**
     * True while the last (custom) swatch is selected; onColorChange ignores the color bar unless
     * this is set.
     */
    private boolean customColorMode = false;
    private List<ColorSelectModel> colorList;
    private SelectColorAdapter colorAdapter;
    private ConfirmDialog deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_label;
    }

    private DbDeleteTool deleteTool;
    private DBAddTool addTool;
    private DBUpdateTool updateTool;
    private LabelTb label;

    /**
     * 0 creates a label, 1 edits one, and -1 means the "tag" extra was absent; saveLabel uses it
     * to choose between add and update.
     */
    private int mode;

    @Override
    public void onBackClick() {
        hideKeyboard(this);
        super.onBackClick();
    }

    @Override
    public void initView() {
        deleteTool = new DbDeleteTool(this);
        addTool = new DBAddTool(this);
        updateTool = new DBUpdateTool(this);
        colorList = new ArrayList<>();
        label = new LabelTb();

        // These three calls must run before the mode branch below, which indexes colorList and
        // calls colorAdapter.
        populateColors();
        initColorPicker();
        initNameWatcher();

        Intent intent = getIntent();
        mode = intent.getIntExtra("tag", -1);
        if (mode == 0) {
            long now = System.currentTimeMillis();
            setTitleText("新建标签");
            etName.setTextColor(getResources().getColor(R.color.black_10));
            // Both timestamps come from the one now value, so a new label's create and update
            // times are equal.
            label.setUpdate_time(TimeUtil.formatDateTime(new Date(now)));
            label.setCreate_time(TimeUtil.formatDateTime(new Date(now)));
            label.setLabel_uuid(UuidUtil.randomUuid());
            // This is colors[0], the swatch populateColors already marks selected, so list and
            // label agree without further updates.
            label.setLabel_color("#FFFEC02F");
        } else if (mode == 1) {
            setTitleText("编辑标签");
            String data = intent.getStringExtra("label");
            Gson gson = new Gson();
            // Replaces the blank LabelTb made above, so uuid, times, name and color all come from
            // the passed JSON.
            label = gson.fromJson(data, LabelModel.class);
            etName.setText(label.getLabel_name());
            etName.setSelection(label.getLabel_name().length());
            etName.setTextColor(getResources().getColor(R.color.grey_1_color));
            tvConfirm.setTextColor(getResources().getColor(R.color.orange_FF7B22));
            // A color not among the presets, such as "#FF123456", maps to index 13, the custom
            // slot, which also makes the color bar visible.
            selectedIndex = indexOfColor(label.getLabel_color());
            if (selectedIndex == colors.length - 1) {
                selectedIndex = colors.length - 1;
                customColorMode = true;
                colorBarView.setVisibility(View.VISIBLE);
            }
            // Drops the default selection on swatch 0 before marking the label's own swatch; when
            // the index is 0 that swatch still ends selected because the true is set last.
            colorList.get(0).setSelect(false);
            colorList.get(selectedIndex).setSelect(true);
            colorAdapter.setList(colorList);
            colorAdapter.notifyDataSetChanged();
            tvDeleteLabel.setVisibility(View.VISIBLE);
        }
        colorBarView.setCallback(this);
        deleteDialog = new ConfirmDialog(this);
        deleteDialog.setOnConfirmListener(new ConfirmDialog.GroupNameListener() {
            @Override
            public void onConfirm() {
                AppExecutors.getInstance().getDbExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs off the UI thread; finish is posted back with runOnUiThread so the
                        // activity is closed on the main thread after the delete returns.
                        deleteTool.deleteLabelByLabelUuid(label.getLabel_uuid());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Writes label on the database executor, adding it in mode 0 and updating it in mode 1; in any
     * other mode nothing is written but the screen still closes. The keyboard is hidden and the
     * activity finished on the UI thread only after the write has returned.
     */
    private void saveLabel() {
        AppExecutors.getInstance().getDbExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (mode == 0) {
                    addTool.addLabel(label);
                } else if (mode == 1) {
                    updateTool.updateLabel(label);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideKeyboard(AddLabelActivity.this);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Linear search over the presets. An unknown or null color falls through to the last index,
     * the custom slot, so the result is always a valid colorList position.
     */
    private int indexOfColor(String color) {
        for (int i = 0; i < colors.length; i++) {
            if (colors[i].equals(color)) {
                return i;
            }
        }
        return colors.length - 1;
    }

    /**
     * Builds one ColorSelectModel per entry in colors, 14 in all, with only the first marked
     * selected.
     */
    private void populateColors() {
        for (int i = 0; i < colors.length; i++) {
            ColorSelectModel model = new ColorSelectModel();
            model.setColor(colors[i]);
            if (i == 0) {
                model.setSelect(true);
            } else {
                model.setSelect(false);
            }

            colorList.add(model);
        }
    }

    private void initColorPicker() {
        // With 14 swatches and 7 columns the grid shows two full rows.
        recyclerColor.setLayoutManager(new GridLayoutManager(this, 7));
        colorAdapter = new SelectColorAdapter(this);
        colorAdapter.setList(colorList);
        recyclerColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Choosing the custom slot leaves the label color unchanged until the color bar
                // reports a value, so the label keeps its previous color if the bar is never
                // moved.
                if (position == colors.length - 1) {
                    customColorMode = true;
                    colorBarView.setVisibility(View.VISIBLE);
                    viewBg.setVisibility(View.VISIBLE);
                } else {
                    customColorMode = false;
                    colorBarView.setVisibility(View.INVISIBLE);
                    viewBg.setVisibility(View.GONE);
                    label.setLabel_color(colorList.get(position).getColor());
                }
                // The unselect step uses the old selectedIndex, so it has to run before
                // selectedIndex is reassigned.
                colorList.get(selectedIndex).setSelect(false);
                colorList.get(position).setSelect(true);
                selectedIndex = position;
                colorAdapter.setList(colorList);
                colorAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initNameWatcher() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etName.setTextColor(getResources().getColor(R.color.black_10));
                String text = s.toString();
                // An empty field greys the confirm text and leaves the label name as it was; only
                // non-empty text is copied into label.
                if (TextUtils.isEmpty(text)) {
                    tvConfirm.setTextColor(getResources().getColor(R.color.grey_1_color));
                } else {
                    tvConfirm.setTextColor(getResources().getColor(R.color.orange_FF7B22));
                    label.setLabel_name(text);
                }
            }
        });
    }

    @Override
    public void onColorChange(String color) {
        // Bar changes made while a preset is selected are ignored, so the preset color stays on
        // the label.
        if (customColorMode) {
            label.setLabel_color(String.valueOf(color));
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_delete_label})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Because of the trim, whitespace-only text such as "  " is rejected with a toast,
                // even though the watcher has already copied it into label.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils2.show("标签内容为空");
                } else {
                    saveLabel();
                }
                break;
            case R.id.tv_delete_label:
                // The dialog title and content are set again after show on every click of the
                // delete view.
                deleteDialog.show();
                deleteDialog.setTitleText("确定要删除该标签吗？");
                deleteDialog.setContentText("删除标签后，联系人不删除");
                break;
        }
    }

    /**
     * Static so any activity can call it. peekDecorView returns null when the window has no decor
     * view yet, and in that case the keyboard is left as it is.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 获取窗口的 DecorView
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
