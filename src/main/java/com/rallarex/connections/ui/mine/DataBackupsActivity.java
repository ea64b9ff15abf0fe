package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.BackupView;
import com.rallarex.connections.model.BackupModel;
import com.rallarex.connections.model.LastBackupModel;
import com.rallarex.connections.presenter.BackupPresenter;

import app.util.ToastUtils2;

/** Contacts backup: the last backup, a button that backs the contacts up now, and the history. */
public class DataBackupsActivity extends RxBaseActivity<BackupPresenter> implements BackupView {

    public TextView txtLastBackup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_backups;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("通讯录备份");
        txtLastBackup = findViewById(R.id.txt_last_backup);
        txtLastBackup.setText("暂无备份");
        findViewById(R.id.txt_backup_now).setOnClickListener(v -> presenter.backup());
        findViewById(R.id.txt_backup_history).setOnClickListener(v -> startActivity(new Intent(this, HistoryBackupActivity.class)));
        presenter.loadLastBackup();
        // A backup pushed as finished while the page is open updates the last-backup line.
        LiveEventBus.get("backup_finish", String.class).observe(this, text -> presenter.loadLastBackup());
    }

    @Override
    public void showLastBackup(LastBackupModel model) {
        BackupModel last = model.getLast();
        txtLastBackup.setText(last == null ? "暂无备份" : getString(R.string.last_backup_format, last.getCreate_time(),
                last.getContact_num(), last.getGroup_num(), last.getLabel_num()));
    }

    @Override
    public void onBackedUp(BackupModel backup) {
        ToastUtils2.show("备份成功");
    }
}
