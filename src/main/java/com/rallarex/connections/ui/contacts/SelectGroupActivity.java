/*
 * Shows the contact groups for picking, in a mode read from the "tag" extra: multi-select with a
 * confirm button (1), or a single pick with a "新建群组" header and a leading "无" row (0 and 2).
 * initData reads the extras and builds the list once, and loadGroups reloads the groups on an
 * executor at each onResume, so a group created from the header shows up on return. A single pick
 * either returns the group's name and uuid with result code 10001 or, when "content" holds a JSON
 * list of contact uuids, adds those contacts to the group in the database before finishing. In
 * multi-select, updateConfirmState keeps selectedUuids current and the confirm click returns it.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Intent;
import android.text.TextUtils;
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
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.model.GroupModel;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.contacts.adapter.SelectGroupAdapter;

import app.util.PrefsHelper;
import app.util.AppExecutors;
import app.util.PermissionChecker;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SelectGroupActivity extends BaseActivity {

    @BindView(R.id.recyclerGroup)
    public RecyclerView recyclerGroup;
    public DBSelectTool selectTool;
    /**
     * Holds the rows from the last load; loadGroups refills it in place on the UI thread, and item
     * clicks index into it by position.
     */
    public List<GroupModel> groupList;
    //1多选，0和2显示新建群组及“无”选项
    public int tag = 0;
    @BindView(R.id.mTxtConfirm)
    public TextView mTxtConfirm;
    public SelectGroupAdapter groupAdapter;
    /**
     * Null until the first toggle in multi-select; each updateConfirmState call rebuilds it from
     * scratch, and the confirm click reads it.
     */
    public ArrayList<String> selectedUuids;
    /**
     * The raw "content" extra, a JSON array of contact uuids; when it is empty or absent, a single
     * pick returns the group instead of writing to the database.
     */
    public String content;
    public DBUpdateTool updateTool;
    /**
     * initData replaces this with whatever Gson parses from content.
     */
    public List<String> contactUuids;


    /**
     * Must run after tag is set, because tag decides whether the header is added and how clicks
     * behave; initData calls it last.
     */
    public final void setupList() {
        recyclerGroup.setLayoutManager(new LinearLayoutManager(this));
        View headView = LayoutInflater.from(this).inflate(R.layout.new_group_head, null, false);
        TextView mTxtName = headView.findViewById(R.id.mTxtName);
        ConstraintLayout mClGroup = headView.findViewById(R.id.mClGroup);
        mTxtName.setText("新建群组");
        mClGroup.setOnClickListener(v -> onNewGroupClick(v));
        groupAdapter = new SelectGroupAdapter(this);
        // The header appears in the same modes that get the "无" row in loadGroups.
        if (tag == 0 || tag == 2) {
            groupAdapter.addHeaderView(headView);
        }
        recyclerGroup.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                //多选时切换选中状态
                if (tag == 1) {
                    // Flips the flag in the adapter's data and redraws only that row, then
                    // recomputes the selected uuids and the confirm colour.
                    groupAdapter.getData().get(position).setSelect(!groupAdapter.getItem(position).isSelect());
                    groupAdapter.notifyItemChanged(position);
                    updateConfirmState();
                } else {
                    //单选：无内容时回传所选群组，否则把联系人批量加入该群组
                    if (TextUtils.isEmpty(content)) {
                        Intent intent = new Intent();
                        intent.putExtra("name", groupList.get(position).getGroup_name());
                        intent.putExtra("uuid", groupList.get(position).getGroup_uuid());
                        // Replies with result code 10001 and the extras "name" and "uuid"; for the
                        // "无" row, loadGroups sets a name but no uuid.
                        setResult(10001, intent);
                        finish();
                    } else {
                        
                        // Captured as a final local before the background task, so the target
                        // group stays fixed even if groupList is reloaded in the meantime.
                        final GroupModel groupModel = groupList.get(position);
                        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                List<String> contacts = new ArrayList<>();
                                for (int i = 0; i < contactUuids.size(); i++) {
                                    contacts.add(contactUuids.get(i));
                                }
                                // The database write runs off the UI thread, and navigation waits
                                // until it returns.
                                updateTool.updateContactByBatchAddGroup(contacts, groupModel.getGroup_uuid());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Mode 0 opens MainActivity after the write; mode 2 only
                                        // closes this screen.
                                        if (tag == 0) {
                                            Intent intent = new Intent(SelectGroupActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                        finish();
                                    }
                                });
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    public void initData() {
        setTitleText("选择群组");
        // Defaults to 0 when the extra is missing, which is the single-pick mode with the header.
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 1) {
            // In multi-select the confirm text stays grey (textColorThird) until
            // updateConfirmState finds a selection.
            mTxtConfirm.setVisibility(View.VISIBLE);
            mTxtConfirm.setTextColor(getResources().getColor(R.color.textColorThird));
        }
        selectTool = new DBSelectTool(this);
        groupList = new ArrayList<>();
        // This empty list is overwritten by the parse a few lines below.
        contactUuids = new ArrayList<>();
        updateTool = new DBUpdateTool(this);
        content = getIntent().getStringExtra("content");
        Gson gson = new Gson();
        contactUuids = gson.fromJson(content, new TypeToken<List<String>>() {
        }.getType());
        setupList();
    }

    /**
     * Returns silently when PermissionChecker.check with code 1 fails; otherwise it opens
     * AddGroupActivtiy, and the new group appears once onResume reloads the list.
     */
    private void onNewGroupClick(View view) {
        if (!PermissionChecker.check(SelectGroupActivity.this, 1))
            return;
        Intent intent2 = new Intent(SelectGroupActivity.this, AddGroupActivtiy.class);
        intent2.putExtra("tag", 0);
        startActivity(intent2);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGroups();
    }


    /**
     * Row order is the optional "无" row, then groups in the order saved by PrefsHelper that still
     * exist in the database, then the remaining database groups sorted by name. Example: a saved
     * order [B, A] with database rows {A, B, C} matches B and A and removes them from groupTbs,
     * which leaves C, so the list is 无, B, A, C.
     */
    public final void loadGroups() {
        // The worker builds a new list; groupList is replaced on the UI thread.
        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final List<GroupModel> loaded = new ArrayList<>();
                if (tag == 0 || tag == 2) {
                    GroupModel entity = new GroupModel();
                    entity.setGroup_name("无");
                    entity.setSelect(false);
                    loaded.add(entity);
                }
                // Each matched row is removed from this list, so what is left afterwards are
                // groups that the saved order does not contain.
                List<GroupTb> groupTbs = selectTool.selectGroupList();
                ArrayList<GroupModel> groupModels = PrefsHelper.getGroupList();
                List<GroupModel> groupModels_new = new ArrayList<>();
                if (groupModels != null && groupModels.size() > 0) {
                    for (int i = 0; i < groupModels.size(); i++) {
                        GroupModel groupModel = groupModels.get(i);
                        for (int j = 0; j < groupTbs.size(); j++) {
                            GroupTb groupTb = groupTbs.get(j);
                            // A saved entry with no matching database row is dropped, and a
                            // matched entry is refreshed with the database fields.
                            if (groupModel.getGroup_uuid().equals(groupTb.getGroup_uuid())) {
                                groupModel.setGroup_uuid(groupTb.getGroup_uuid());
                                groupModel.setGroup_name(groupTb.getGroup_name());
                                groupModel.setCreate_time(groupTb.getCreate_time());
                                groupModel.setUpdate_time(groupTb.getUpdate_time());
                                groupModel.setNotice_freq(groupTb.getNotice_freq());
                                groupModel.setSelect(false);
                                // Removing inside the loop is harmless because the break follows
                                // at once.
                                groupTbs.remove(j);
                                groupModels_new.add(groupModel);
                                break;
                            }
                        }
                    }
                }
                // Compares the lower-cased StringUtils.toSortKey of each name.
                Collections.sort(groupTbs, new Comparator<GroupTb>() {
                    @Override
                    public int compare(GroupTb o1, GroupTb o2) {
                        return StringUtils.toSortKey(o1.getGroup_name()).toLowerCase().compareTo(StringUtils.toSortKey(o2.getGroup_name()).toLowerCase());
                    }
                });
                if (groupTbs.size() > 0) {
                    for (int i = 0; i < groupTbs.size(); i++) {
                        GroupTb tb = groupTbs.get(i);
                        GroupModel entity = new GroupModel();
                        entity.setGroup_uuid(tb.getGroup_uuid());
                        entity.setGroup_name(tb.getGroup_name());
                        entity.setCreate_time(tb.getCreate_time());
                        entity.setUpdate_time(tb.getUpdate_time());
                        entity.setNotice_freq(tb.getNotice_freq());
                        entity.setSelect(false);
                        groupModels_new.add(entity);
                    }
                }

                loaded.addAll(groupModels_new);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Every row arrives with its selection cleared, so ticks made before a
                        // reload are not kept in groupList.
                        groupList.clear();
                        groupList.addAll(loaded);
                        groupAdapter.setList(groupList);
                    }
                });
            }
        });
    }

    /**
     * 更新多选的结果，更新选中列表和确定按钮的色值
     */
    public final void updateConfirmState() {
        // A fresh list on each call, so the confirm click sees exactly the rows that were flagged
        // at the last toggle.
        selectedUuids = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            if (groupList.get(i).isSelect()) {
                String uuid = groupList.get(i).getGroup_uuid();
                selectedUuids.add(uuid);
            }
        }
        // The colour is only changed in multi-select, the one mode where the confirm button is
        // made visible.
        if (tag == 1) {
            if (selectedUuids.size() <= 0) {
                mTxtConfirm.setTextColor(getResources().getColor(R.color.textColorThird));
            } else {
                mTxtConfirm.setTextColor(getResources().getColor(R.color.unifiedBlue));
            }
        }
    }

    @OnClick(R.id.mTxtConfirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTxtConfirm:
                // Only multi-select replies here, and only with at least one uuid; a tap with
                // nothing selected does nothing. The reply is RESULT_OK with "uuidList".
                if (tag == 1) {
                    if (selectedUuids != null && selectedUuids.size() > 0) {
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("uuidList", selectedUuids);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }
}
