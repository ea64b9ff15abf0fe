package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.PhoneListView;
import com.rallarex.connections.model.PhoneListModel;
import com.rallarex.connections.presenter.PhoneListPresenter;

import java.io.File;
import java.util.List;

import app.util.ToastUtils2;

/**
 * Sends a phone list read from an Excel file (extra "filePath", columns 姓名 and 电话) to the
 * server under a title (the file's name unless changed); then the phone lists open.
 */
public class SendPhoneListActivity extends RxBaseActivity<PhoneListPresenter> implements PhoneListView {

    public EditText edtTitle;
    public TextView txtCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_phone_list;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("发送电话清单");
        String filePath = getIntent().getStringExtra("filePath");
        edtTitle = findViewById(R.id.edt_phone_list_title);
        txtCount = findViewById(R.id.txt_phone_list_count);
        if (!TextUtils.isEmpty(filePath)) {
            String name = new File(filePath).getName();
            edtTitle.setText(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        }
        findViewById(R.id.txt_phone_list_send).setOnClickListener(v -> {
            String title = edtTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils2.show("请输入清单名称");
                return;
            }
            presenter.send(title);
        });
        presenter.readRows(filePath);
    }

    @Override
    public void showPhoneLists(List<PhoneListModel> lists) {
    }

    @Override
    public void showRows(int count) {
        txtCount.setText(getString(R.string.phone_list_count_format, count));
    }

    @Override
    public void onPhoneListSent() {
        ToastUtils2.show("发送成功");
        startActivity(new Intent(this, PhoneListActivity.class));
        finish();
    }
}
