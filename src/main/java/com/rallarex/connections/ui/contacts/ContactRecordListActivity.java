/*
 * Shows the contact records of the one contact named by the "uuid" extra, under a header with the
 * contact's name and the record count. initView reads the extras, cuts the "phone" JSON list down
 * to its first entry and sets up the adapter. onResume then reloads the list on the database
 * executor every time the screen comes back, so records added or edited elsewhere appear. Tapping
 * a record opens it for editing, tapping an image opens the preview, and the add button starts a
 * new record with the contact uuid and that first phone.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.ui.contacts.adapter.RecordAdapter;
import com.rallarex.connections.ui.preview.PreviewImgActivity;

import app.util.AppExecutors;

import java.util.ArrayList;
import java.util.List;

public class ContactRecordListActivity extends BaseActivity {

    @BindView(R.id.recycler_record)
    public RecyclerView recyclerRecord;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    private DBSelectTool selectTool;
    private List<RecordTb> records;
    private RecordAdapter recordAdapter;
    private String contactUuid;
    private String phoneJson;
    private String contactName;

    /**
     * Reloading here means the list is refreshed on return from the add or edit screen; it depends
     * on initView having already created selectTool and records.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadRecords();
    }

    /**
     * The query runs on the database executor and its result replaces records. The count text and
     * adapter are then updated on the UI thread, so for a contact named A with 3 records the
     * header reads "A 共3条".
     */
    private void loadRecords() {
        AppExecutors.getInstance().getDbExecutor().execute(new Runnable() {
            @Override
            public void run() {
                records.clear();
                records = selectTool.selectRecordListByContactUuid(contactUuid);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvCount.setText(contactName + " 共" +
                                records.size() + "条");
                        recordAdapter.setList(records);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initView() {
        setTitleText("联系记录");
        Intent intent = getIntent();
        contactUuid = intent.getStringExtra("uuid");
        phoneJson = intent.getStringExtra("phone");
        contactName = intent.getStringExtra("name");
        Gson gson = new Gson();
        // Gson returns null for a missing extra, and the check below also covers an empty list; in
        // both cases phoneJson becomes "".
        List<ContactMobileModel> models =gson.fromJson(phoneJson, new TypeToken<List<ContactMobileModel>>() {
        }.getType());
        if (models!=null&&models.size()>0){
            // Only the first phone is kept, serialised again as a single object rather than a
            // list, and passed on when a record is added.
            phoneJson = gson.toJson(models.get(0));
        }else {
            phoneJson ="";
        }

        selectTool = new DBSelectTool(this);
        records = new ArrayList<>();

        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerRecord.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RecordAdapter(this);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false);
        // The adapter shows this view whenever the record list is empty.
        recordAdapter.setEmptyView(view);
        recyclerRecord.setAdapter(recordAdapter);

        recordAdapter.setRecordItemClickListener(new RecordAdapter.RecordItemClickListener() {
            @Override
            public void onRecordClick(RecordTb record) {
                AddContactRecordActivity.startEditRecord(ContactRecordListActivity.this, record);
            }

            @Override
            public void onImageClick(List<String> imgs, int index) {
                PreviewImgActivity.start(ContactRecordListActivity.this, imgs, index);
            }
        });
    }

    @OnClick(R.id.tv_add_record)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_record:
                AddContactRecordActivity.startAddRecord(ContactRecordListActivity.this, contactUuid, phoneJson);
                break;
        }
    }
}
