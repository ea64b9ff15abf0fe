package com.rallarex.connections.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.PersonnelDetailView;
import com.rallarex.connections.model.CommunicationRecordModel;
import com.rallarex.connections.presenter.PersonnelDetailPresenter;
import com.rallarex.connections.ui.contacts.adapter.PersonnelDetailAdapter;

import java.util.List;

/**
 * One person of a shared phone list: the communication records everyone sharing the list wrote
 * about them (from the server), and an input to add one.
 */
public class PersonnelDetailActivity extends RxBaseActivity<PersonnelDetailPresenter> implements PersonnelDetailView {

    private static final String EXTRA_CHILD_UUID = "child_uuid";

    private String childUuid;
    private PersonnelDetailAdapter adapter;
    private TextView tvEmpty;
    private EditText etContent;

    public static void start(Context context, String childUuid) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PersonnelDetailActivity.class);
        intent.putExtra(EXTRA_CHILD_UUID, childUuid);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel_detail;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.title_personnel_detail));
        childUuid = getIntent().getStringExtra(EXTRA_CHILD_UUID);
        RecyclerView recycler = findViewById(R.id.recycler_records);
        tvEmpty = findViewById(R.id.tv_empty);
        etContent = findViewById(R.id.et_record_content);
        adapter = new PersonnelDetailAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        findViewById(R.id.tv_add_record).setOnClickListener(v -> addRecord());
    }

    @Override
    public void initData() {
        presenter.loadRecords(childUuid);
    }

    private void addRecord() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.personnel_record_hint));
            return;
        }
        presenter.addRecord(childUuid, content);
    }

    @Override
    public void showRecords(List<CommunicationRecordModel> records) {
        adapter.setList(records);
        tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecordAdded() {
        etContent.setText("");
        presenter.loadRecords(childUuid);
    }
}
