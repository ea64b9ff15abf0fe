/*
 * Screen for creating or editing a contact group. initData reads the intent's "tag" extra into
 * mode and fills a GroupTb, either with fresh values or with values copied from a GroupModel
 * extra. It also sets up the notice-frequency and delete dialogs. The name watcher and the
 * frequency dialog write the user's choices into that shared groupTb. The confirm click saves it
 * on a background thread, inserting when mode is 0 and updating otherwise, then finishes on the UI
 * thread; deletion runs the same way, keyed by the group uuid.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.GroupModel;

import app.dialog.ConfirmDialog;
import app.dialog.NoticeFrequencyDialog;
import app.util.AppExecutors;
import app.util.KeyboardUtils;
import app.util.TimeUtil;
import app.util.ToastUtils2;
import app.util.UuidUtil;

import java.util.Date;

public class AddGroupActivtiy extends BaseActivity {


    public DBAddTool addTool;
    public DBUpdateTool updateTool;
    /**
     * Record edited in place and later written to the database; initData creates it, and the
     * watcher and dialog listeners change it.
     */
    public GroupTb groupTb;
    /**
     * Copied from the "tag" extra and -1 when that extra is absent; only 0 means create, so any
     * other value, -1 included, takes the edit path.
     */
    public int mode;
    public GroupModel groupModel;
    public DbDeleteTool deleteTool;
    public ConfirmDialog deleteGroupDialog;
    public NoticeFrequencyDialog noticeFrequencyDialog;
    @BindView(com.rallarex.connections.R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(com.rallarex.connections.R.id.tv_delete_group)
    public TextView tvDeleteGroup;
    @BindView(com.rallarex.connections.R.id.et_name)
    public EditText etName;
    @BindView(com.rallarex.connections.R.id.tv_tips)
    public TextView tvTips;


    /**
     * Maps a stored frequency code to the label shown in tvTips; matching is case-sensitive, and
     * any other code, null included, gives an empty string.
     */
    public final String getNoticeFreqLabel(String freq) {
        if ("DAILY".equals(freq)) {
            return "每日提醒";
        } else if ("WEEKLY".equals(freq)) {
            return "每周提醒";
        } else if ("MONTHLY".equals(freq)) {
            return "每月提醒";
        } else if ("YEARLY".equals(freq)) {
            return "每年提醒";
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_group;
    }

    public final void bindNameWatcher() {

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit restores the normal name colour, replacing the dimmed colour set in
                // edit mode.
                etName.setTextColor(getResources().getColor(R.color.text_name));
                String name = s.toString();
                // An empty name only dims the confirm text and leaves groupTb's name as it was;
                // saving is blocked separately by the check in onClick.
                if (TextUtils.isEmpty(name)) {
                    tvConfirm.setTextColor(getResources().getColor(R.color.text_disabled));
                } else {
                    groupTb.setGroup_name(name);
                    tvConfirm.setTextColor(getResources().getColor(R.color.text_enabled));

                }
            }
        });
    }

    @OnClick({com.rallarex.connections.R.id.tv_tips, com.rallarex.connections.R.id.tv_confirm, com.rallarex.connections.R.id.tv_delete_group})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.rallarex.connections.R.id.tv_tips:
                noticeFrequencyDialog.show();
                break;
            case com.rallarex.connections.R.id.tv_confirm:
                // Checked on the trimmed text, so a name of only spaces is rejected, while groupTb
                // keeps the untrimmed text set by the watcher.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils2.showToast("群组内容为空");
                    break;
                }
                // Disabled before the background write so another tap cannot queue a second insert
                // or update; it is not re-enabled because the activity finishes afterwards.
                tvConfirm.setEnabled(false);
                // The database write runs on the background executor, and only the keyboard and
                // finish calls go back to the UI thread.
                AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (mode == 0) {
                            addTool.addGroup(groupTb);
                        } else {
                            updateTool.updateGroup(groupTb);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                KeyboardUtils.hideKeyboard(AddGroupActivtiy.this);
                                finish();
                            }
                        });
                    }
                });

                break;
            case com.rallarex.connections.R.id.tv_delete_group:
                deleteGroupDialog.show();
                break;
        }
    }

    @Override
    public void onLeavePage() {
        // Keyboard is hidden before delegating to the base page-leave handling.
        KeyboardUtils.hideKeyboard(this);
        super.onLeavePage();
    }


    @Override
    public void initData() {
        setPageTitle("新建群组");
        addTool = new DBAddTool(this);
        deleteTool = new DbDeleteTool(this);
        updateTool = new DBUpdateTool(this);
        groupTb = new GroupTb();
        Intent intent = getIntent();
        mode = intent.getIntExtra("tag", -1);

        // tag 0 creates a new group; any other value edits the group passed in the intent
        if (mode == 0) {
            setPageTitle("新建群组");
            // One timestamp is reused so a new group's create and update times are identical.
            long currentTimeMillis = System.currentTimeMillis();
            groupTb.setCreate_time(TimeUtil.formatDate(new Date(currentTimeMillis)));
            groupTb.setUpdate_time(TimeUtil.formatDate(new Date(currentTimeMillis)));
            groupTb.setGroup_uuid(UuidUtil.randomUuid());
            // An empty frequency means no reminder, matching the edit branch, which shows the
            // no-reminder text for an empty value.
            groupTb.setNotice_freq("");
        } else {
            setPageTitle("编辑群组");
            groupModel = (GroupModel) intent.getSerializableExtra("group");
            groupTb.setGroup_name(groupModel.getGroup_name());
            groupTb.setGroup_uuid(groupModel.getGroup_uuid());
            groupTb.setCreate_time(groupModel.getCreate_time());
            groupTb.setUpdate_time(groupModel.getUpdate_time());
            groupTb.setNotice_freq(groupModel.getNotice_freq());
            etName.setText(groupModel.getGroup_name());
            // Cursor is placed after the prefilled name so typing appends to it.
            etName.setSelection(groupModel.getGroup_name().length());
            // Prefilled name is shown dimmed; the watcher is attached only after this setText, so
            // this text does not trigger it and the dim colour stays until the user types.
            etName.setTextColor(getResources().getColor(R.color.text_disabled));
            tvConfirm.setTextColor(getResources().getColor(R.color.text_enabled));
            String freq = groupModel.getNotice_freq();
            if (TextUtils.isEmpty(freq)) {
                tvTips.setText("不提醒");
            } else {
                tvTips.setText(getNoticeFreqLabel(freq));
            }
            tvDeleteGroup.setVisibility(View.VISIBLE);
        }
        bindNameWatcher();

        noticeFrequencyDialog = new NoticeFrequencyDialog(this);
        noticeFrequencyDialog.setOnFrequencySelectedListener(new NoticeFrequencyDialog.OnFrequencySelectedListener() {
            @Override
            public void onFrequencySelected(int type, String label, String value) {
                tvTips.setText(label);
                // The chosen value goes into groupTb only and reaches the database when confirm is
                // pressed.
                groupTb.setNotice_freq(value);
            }
        });

        deleteGroupDialog = new ConfirmDialog(this);
        deleteGroupDialog.setOnConfirmListener(new ConfirmDialog.GroupNameListener() {
            @Override
            public void onConfirm() {
                AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Removes the group by the uuid held in groupTb, which in edit mode is
                        // copied from the passed model.
                        deleteTool.deleteGroupByGroupUuid(groupTb.getGroup_uuid());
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


}
