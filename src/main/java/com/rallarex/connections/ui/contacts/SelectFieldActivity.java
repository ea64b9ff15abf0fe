/*
 * Lets the user pick one field of a given type for a contact, add custom fields and delete custom
 * ones, and returns the picked field as JSON to the caller. initView reads the type and the
 * current field's uuid from the intent. loadFieldList then reads the database on a background
 * thread, orders the rows into fieldList and posts setupRecyclerView to the UI thread, which
 * creates the adapter. Adding and deleting change fieldList at once and write the database on the
 * background executor; picking a row ends the screen through confirmSelection.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.model.FieldModel;
import com.rallarex.connections.ui.contacts.adapter.SelectFieldAdapter;

import app.util.AppExecutors;
import app.util.ToastUtils2;
import app.util.UuidUtil;
import app.util.TimeUtil;
import app.dialog.InputDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectFieldActivity extends BaseActivity {
    @BindView(R.id.recycler_field)
    public RecyclerView recyclerField;

    /**
     * Read from the intent's type extra; it filters the database query and is stamped on each new
     * custom field.
     */
    public String fieldType;
    /**
     * Shared by the background loader, the adapter and the click handlers; the layout is system
     * fields, then one header item of item type 0, then custom fields.
     */
    public List<FieldModel> fieldList;
    public SelectFieldAdapter adapter;
    public InputDialog inputDialog;
    public DBSelectTool selectTool;
    public DBAddTool addTool;
    public DbDeleteTool deleteTool;
    /**
     * Uuid of the field currently chosen, used to preselect the matching row once loading
     * finishes.
     */
    public String fieldUuid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_field;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        fieldType = intent.getStringExtra("type");
        fieldUuid = intent.getStringExtra("uuid");

        setToolbarTitle("字段选择");

        selectTool = new DBSelectTool(this);
        addTool = new DBAddTool(this);
        deleteTool = new DbDeleteTool(this);

        fieldList = new ArrayList<>();
        loadFieldList();

        inputDialog = new InputDialog(this);
        // A new field always gets item type 1 and is_sys 0, which makes it a deletable custom row.
        // It is appended after the header with a fresh uuid and identical create and update times.
        inputDialog.setOnInputListener(new InputDialog.InputDialogListener() {
            @Override
            public void onInput(String content) {
                long currentTime = System.currentTimeMillis();
                FieldModel fieldModel = new FieldModel();
                fieldModel.setField_title(content);
                fieldModel.setSelect(false);
                fieldModel.setItemType(1);
                fieldModel.setField_type(fieldType);
                fieldModel.setField_uuid(UuidUtil.newUuid());
                fieldModel.setCreate_time(TimeUtil.formatDate(new Date(currentTime)));
                fieldModel.setUpdate_time(TimeUtil.formatDate(new Date(currentTime)));
                fieldModel.setIs_sys(0);
                fieldList.add(fieldModel);
                adapter.setList(fieldList);
                adapter.notifyDataSetChanged();

                insertFieldToDb(fieldModel);
            }
        });
    }

    public final void loadFieldList() {
        AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                List<FieldTb> fieldTbList = selectTool.selectFieldListByFieldType(fieldType);
                //前端数据处理
                for (int j = 0; j < fieldTbList.size(); j++) {
                    FieldTb fieldTb = fieldTbList.get(j);
                    if (fieldTb.getIs_sys() == 1) {//系统标签
                        FieldModel fieldModel = new FieldModel();
                        fieldModel.setField_title(fieldTb.getField_title());
                        fieldModel.setIs_sys(fieldTb.getIs_sys());
                        fieldModel.setItemType(1);
                        fieldModel.setSelect(false);
                        fieldModel.setField_type(fieldTb.getField_type());
                        fieldModel.setField_uuid(fieldTb.getField_uuid());
                        fieldModel.setCreate_time(fieldTb.getCreate_time());
                        fieldModel.setUpdate_time(fieldTb.getUpdate_time());
                        fieldList.add(fieldModel);
                        fieldTbList.remove(j);
                        j--;
                    }
                }
                // The header item has item type 0 and no uuid; the click handler treats it as the
                // place to add a custom field.
                FieldModel fieldModel = new FieldModel();
                fieldModel.setItemType(0);
                fieldList.add(fieldModel);
                for (int j = 0; j < fieldTbList.size(); j++) {
                    FieldTb fieldTb = fieldTbList.get(j);
                    if (fieldTb.getIs_sys() == 0) {//自定义标签
                        FieldModel fieldModel1 = new FieldModel();
                        fieldModel1.setField_title(fieldTb.getField_title());
                        fieldModel1.setIs_sys(fieldTb.getIs_sys());
                        fieldModel1.setItemType(1);
                        fieldModel1.setSelect(false);
                        fieldModel1.setField_type(fieldTb.getField_type());
                        fieldModel1.setField_uuid(fieldTb.getField_uuid());
                        fieldModel1.setCreate_time(fieldTb.getCreate_time());
                        fieldModel1.setUpdate_time(fieldTb.getUpdate_time());
                        fieldList.add(fieldModel1);
                        fieldTbList.remove(j);
                        j--;
                    }
                }
                // Header items are skipped, and only the first row with the passed uuid is marked
                // selected.
                for (int i = 0; i < fieldList.size(); i++) {
                    if (fieldList.get(i).getItemType() != 0) {
                        if (fieldUuid.equals(fieldList.get(i).getField_uuid())) {
                            fieldList.get(i).setSelect(true);
                            break;
                        }
                    }
                }
                // The adapter is created only here, on the UI thread, after fieldList is fully
                // built.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupRecyclerView();
                    }
                });
            }
        });

    }

    public final void setupRecyclerView() {
        recyclerField.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectFieldAdapter(fieldList, this);
        recyclerField.setAdapter(adapter);
        //select click
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Field rows (item type 1) handle select and delete; any other row only reacts to
                // tv_edit by opening the input dialog with empty text.
                if (fieldList.get(position).getItemType() == 1) {
                    switch (view.getId()) {
                        case R.id.layout_edit:
                            confirmSelection(position);
                            break;
                        case R.id.tv_delete:
                            // System fields can't be removed: the toast is shown and neither the
                            // list nor the database changes.
                            if (fieldList.get(position).getIs_sys() == 1) {
                                ToastUtils2.showLong("无法删除系统标签");
                                return;
                            }
                            // The database delete is queued with the model before it is removed
                            // from the list, and the position-based removal relies on the
                            // adapter's positions matching fieldList.
                            removeField(fieldList.get(position));
                            fieldList.remove(position);
                            SelectFieldActivity.this.adapter.setList(fieldList);
                            SelectFieldActivity.this.adapter.notifyDataSetChanged();
                            break;
                    }
                } else {
                    if (view.getId() == R.id.tv_edit) {//custom field
                        inputDialog.show();
                        inputDialog.setInputText("");
                    }
                }
            }
        });
    }

    public final void insertFieldToDb(FieldModel fieldModel) {
        AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                addTool.addField(fieldModel);
            }
        });
    }

    public final void removeField(FieldModel fieldModel) {
        AppExecutors.getInstance().backgroundExecutor().execute(new Runnable() {
            @Override
            public void run() {
                deleteTool.deleteFieldByFieldUuid(fieldModel.getField_uuid());
            }
        });
    }

    /**
     * Exactly one row ends up selected, because the clicked position clears every other flag.
     */
    public final void confirmSelection(int position) {
        for (int i = 0; i < fieldList.size(); i++) {
            if (i == position) {
                fieldList.get(i).setSelect(true);
            } else {
                fieldList.get(i).setSelect(false);
            }
        }
        adapter.setList(fieldList);
        adapter.notifyDataSetChanged();
        Intent intent = new Intent();
        // The chosen model is passed back as Gson JSON under the field extra with result code
        // 10003, so the caller has to check that code to read it.
        intent.putExtra("field", new Gson().toJson(fieldList.get(position)));
        setResult(10003, intent);
        finish();
    }
}
