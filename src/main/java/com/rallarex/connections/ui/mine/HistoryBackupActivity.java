package com.rallarex.connections.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.BackupView;
import com.rallarex.connections.model.BackupModel;
import com.rallarex.connections.presenter.BackupPresenter;
import com.rallarex.connections.ui.mine.adapter.BackupAdapter;

import java.util.List;

/** The user's backups, newest first. */
public class HistoryBackupActivity extends RxBaseActivity<BackupPresenter> implements BackupView {

    public BackupAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_backup;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("历史备份");
        RecyclerView recycler = findViewById(R.id.recycler_backup);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BackupAdapter();
        recycler.setAdapter(adapter);
        View empty = getLayoutInflater().inflate(R.layout.view_empty_data, recycler, false);
        adapter.setEmptyView(empty);
        presenter.loadBackups();
        // A backup pushed as finished while the list is open joins the list.
        LiveEventBus.get("backup_finish", String.class).observe(this, text -> presenter.loadBackups());
    }

    @Override
    public void showBackups(List<BackupModel> backups) {
        adapter.setList(backups);
    }
}
