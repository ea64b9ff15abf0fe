/*
 * Lists all labels as toggles and acts on the selection in a mode read from the "tag" extra: it
 * returns the picked labels as JSON (1), adds them to a batch of contacts (2 and 4), or returns
 * their uuids (3). initData parses "content" as each mode needs and builds the list, and
 * loadLabels reloads the labels on an executor at each onResume and merges them on the UI thread,
 * keeping ticks already made. Item taps only toggle flags and refresh the selection through
 * updateSelection; the result comes from the confirm click.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.contacts.adapter.SelectLabelAdapter;

import app.util.AppExecutors;
import app.util.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class SelectLabelActivity extends BaseActivity {


    @BindView(R.id.recyclerGroup)
    public RecyclerView recyclerGroup;
    public DBSelectTool selectTool;
    public List<LabelModel> labels;
    //1回传选中标签，2和4批量添加到联系人，3回传uuid列表
    public int tag;
    @BindView(R.id.mTxtConfirm)
    public TextView mTxtConfirm;
    public SelectLabelAdapter labelAdapter;
    public ArrayList<String> selectedUuids;
    public String content;
    public List<String> contactUuids;
    public DBUpdateTool updateTool;
    public List<LabelModel> initialLabels;
    public List<LabelModel> selectedLabels;


    public final void setupList() {
        recyclerGroup.setLayoutManager(new LinearLayoutManager(this));
        View headView = LayoutInflater.from(this).inflate(R.layout.new_group_head, null, false);
        TextView mTxtName = headView.findViewById(R.id.mTxtName);
        ConstraintLayout mClGroup = headView.findViewById(R.id.mClGroup);
        mTxtName.setText("新建标签");
        mClGroup.setOnClickListener(v -> onNewLabelClick(v));
        labelAdapter = new SelectLabelAdapter(this);
        // Every mode except 3 gets the "新建标签" header row.
        if (tag != 3) {
            labelAdapter.addHeaderView(headView);
        }
        recyclerGroup.setAdapter(labelAdapter);
        labelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {

                // Toggles by position in labels and then redraws the whole list.
                labels.get(position).setSelect(!labels.get(position).isSelect());
                labelAdapter.notifyDataSetChanged();
                updateSelection();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_label;
    }

    @Override
    public void initData() {
        setTitleText("选择标签");
        selectTool = new DBSelectTool(this);
        labels = new ArrayList<>();
        selectedLabels = new ArrayList<>();
        updateTool = new DBUpdateTool(this);
        Intent intent = getIntent();
        // Defaults to -1 when the extra is absent; that value shows the header but matches no
        // branch in onClick, so confirm only recomputes the selection.
        tag = intent.getIntExtra("tag", -1);
        if (tag == 2 || tag == 4) {
            content = intent.getStringExtra("content");
            Gson gson = new Gson();
            // contactUuids is set only in modes 2 and 4, the modes that reach batchAddLabels.
            contactUuids = gson.fromJson(content, new TypeToken<List<String>>() {
            }.getType());
        } else if (tag == 1) {
            content = intent.getStringExtra("content");
            Gson gson = new Gson();
            // initialLabels is set only in mode 1, and loadLabels uses it to pre-tick labels.
            initialLabels = gson.fromJson(content, new TypeToken<List<LabelModel>>() {
            }.getType());
        } else if (tag == 3) {
            // In mode 3 the confirm text starts grey until updateSelection finds a ticked label.
            mTxtConfirm.setTextColor(getResources().getColor(R.color.textColorThird));
        }
        setupList();
    }

    /**
     * Returns silently when PermissionChecker.check with code 2 fails; otherwise it opens
     * AddLabelActivity, and the new label appears after the reload in onResume.
     */
    private void onNewLabelClick(View view) {
        if (!PermissionChecker.check(SelectLabelActivity.this, 2))
            return;
        Intent intent2 = new Intent(SelectLabelActivity.this, AddLabelActivity.class);
        intent2.putExtra("tag", 0);
        startActivity(intent2);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLabels();
    }

    /**
     * Builds fresh, unticked models from the database rows, and in mode 1 ticks those whose uuid
     * appears in initialLabels.
     */
    public final void loadLabels() {
        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<LabelTb> labelTbs = selectTool.selectLabelList();
                final List<LabelModel> loaded = new ArrayList<>();
                for (int i = 0; i < labelTbs.size(); i++) {
                    LabelTb tb = labelTbs.get(i);
                    LabelModel labelModel = new LabelModel();
                    labelModel.setLabel_name(tb.getLabel_name());
                    labelModel.setLabel_color(tb.getLabel_color());
                    labelModel.setCreate_time(tb.getCreate_time());
                    labelModel.setUpdate_time(tb.getUpdate_time());
                    labelModel.setLabel_uuid(tb.getLabel_uuid());
                    labelModel.setSelect(false);
                    loaded.add(labelModel);
                }
                if (tag == 1) {
                    for (int i = 0; i < loaded.size(); i++) {
                        for (int j = 0; j < initialLabels.size(); j++) {
                            if (loaded.get(i).getLabel_uuid().equals(initialLabels.get(j).getLabel_uuid())) {
                                loaded.get(i).setSelect(true);
                                break;
                            }
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a reload, keep the selection the user has already made.
                        if (!labels.isEmpty()) {
                            // Once labels is non-empty, its ticks override the pre-ticks. For
                            // example, a label ticked from initialLabels and later unticked by the
                            // user stays unticked after returning from AddLabelActivity, and a
                            // newly created label arrives unticked.
                            for (int i = 0; i < loaded.size(); i++) {
                                boolean selected = false;
                                for (int j = 0; j < labels.size(); j++) {
                                    if (labels.get(j).isSelect() && labels.get(j).getLabel_uuid().equals(loaded.get(i).getLabel_uuid())) {
                                        selected = true;
                                        break;
                                    }
                                }
                                loaded.get(i).setSelect(selected);
                            }
                        }
                        // Refilled in place; the click listener indexes labels by position.
                        labels.clear();
                        labels.addAll(loaded);
                        labelAdapter.setList(labels);
                        labelAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Rebuilds both selectedLabels (models, used for the mode 1 JSON and by batchAddLabels) and
     * selectedUuids (used by confirmUuids) from the current flags.
     */
    public final void updateSelection() {
        selectedUuids = new ArrayList<>();
        selectedLabels.clear();
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).isSelect()) {
                selectedLabels.add(labels.get(i));
                String uuid = labels.get(i).getLabel_uuid();
                selectedUuids.add(uuid);
            }
        }

        // The confirm colour only follows the selection in mode 3.
        if (tag == 3) {
            if (selectedUuids.size() <= 0) {
                mTxtConfirm.setTextColor(getResources().getColor(R.color.textColorThird));
            } else {
                mTxtConfirm.setTextColor(getResources().getColor(R.color.unifiedBlue));
            }
        }
    }

    /**
     * Replies with RESULT_OK and "uuidList" only when at least one label is ticked; otherwise the
     * tap is ignored.
     */
    public final void confirmUuids() {
        if (selectedUuids != null && selectedUuids.size() > 0) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("uuidList", selectedUuids);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Collects the ticked label uuids and a copy of contactUuids on the executor and writes them
     * in one batch, then on the UI thread opens MainActivity in mode 2 only and finishes.
     */
    public final void batchAddLabels() {
        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // This local list of label uuids shadows the labels field.
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < selectedLabels.size(); i++) {
                    labels.add(selectedLabels.get(i).getLabel_uuid());
                }
                List<String> contacts = new ArrayList<>();
                for (int i = 0; i < contactUuids.size(); i++) {
                    contacts.add(contactUuids.get(i));
                }
                updateTool.updateContactByBatchAddLabel(contacts, labels);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (tag == 2) {
                            Intent intent = new Intent(SelectLabelActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                });
            }
        });
    }

    @OnClick(R.id.mTxtConfirm)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.mTxtConfirm:
                // Recomputed here so the result matches the current flags even if no row was
                // tapped; for example, confirming mode 1 straight away returns the pre-ticked
                // labels.
                updateSelection();
                if (tag == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("label", new Gson().toJson(selectedLabels));
                    // Mode 1 replies with result code 10002 and the ticked models as JSON under
                    // "label", which is "[]" when nothing is ticked.
                    setResult(10002, intent);
                    finish();
                } else if (tag == 3) {
                    confirmUuids();
                } else if (tag == 2 || tag == 4) {
                    batchAddLabels();
                }
                break;
        }
    }
}
