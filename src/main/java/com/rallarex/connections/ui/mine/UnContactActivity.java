package com.rallarex.connections.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DbDeleteTool;
import com.rallarex.connections.ui.mine.adapter.UnContactAdapter;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ConfirmDialog;
import app.util.AppExecutors;
import app.util.ContactNavigator;
import app.util.PrefsHelper;
import app.util.ToastUtils2;

/**
 * The contacts one-key clean found without a name (type 1) or without a number (type 2), handed
 * over as JSON in PrefsHelper's clean contacts. A tap opens the contact; "全部删除" deletes them
 * all after confirming.
 */
public class UnContactActivity extends BaseActivity {

    public UnContactAdapter adapter;
    public List<ContactTb> contacts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_contact;
    }

    @Override
    public void initView() {
        int type = getIntent().getIntExtra("type", 1);
        setTitleText(type == 2 ? "无号码联系人" : "无名字联系人");
        contacts = new Gson().fromJson(PrefsHelper.getCleanContacts(), new TypeToken<List<ContactTb>>() {
        }.getType());
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        RecyclerView recycler = findViewById(R.id.recycler_un_contact);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UnContactAdapter();
        recycler.setAdapter(adapter);
        View empty = getLayoutInflater().inflate(R.layout.view_empty_data, recycler, false);
        adapter.setEmptyView(empty);
        adapter.setList(contacts);
        adapter.setOnItemClickListener((a, view, position) ->
                ContactNavigator.openContactDetail(this, adapter.getData().get(position).getContact_uuid()));
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setListener(this::deleteAll);
        findViewById(R.id.txt_delete_all).setOnClickListener(v -> {
            if (contacts.isEmpty()) {
                return;
            }
            confirmDialog.show();
            confirmDialog.setTitleText("确定要删除这些联系人吗？");
            confirmDialog.setContentText("该操作无法撤销！");
        });
    }

    /** Deletes the listed contacts (with their numbers, labels and records) off the main thread. */
    public final void deleteAll() {
        final List<String> uuids = new ArrayList<>();
        final List<String> sysIds = new ArrayList<>();
        for (ContactTb contact : contacts) {
            uuids.add(contact.getContact_uuid());
            sysIds.add(contact.getSys_id());
        }
        showLoading();
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            new DbDeleteTool(this).deleteContactBatch(uuids, sysIds);
            runOnUiThread(() -> {
                hideLoading();
                contacts.clear();
                adapter.setList(contacts);
                ToastUtils2.show("删除成功");
            });
        });
    }
}
