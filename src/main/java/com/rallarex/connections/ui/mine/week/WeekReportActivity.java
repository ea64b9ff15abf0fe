package com.rallarex.connections.ui.mine.week;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.WeekReportView;
import com.rallarex.connections.model.WeekReportModel;
import com.rallarex.connections.presenter.WeekReportPresenter;
import com.rallarex.connections.ui.mine.week.adapter.WeekReportAdapter;

import java.util.List;

/** The weekly reports, newest first; the next page loads when the list is scrolled to its end. */
public class WeekReportActivity extends RxBaseActivity<WeekReportPresenter> implements WeekReportView {

    public WeekReportAdapter adapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_week_report;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("人脉周报");
        RecyclerView recycler = findViewById(R.id.recycler_week_report);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WeekReportAdapter();
        recycler.setAdapter(adapter);
        View empty = getLayoutInflater().inflate(R.layout.view_empty_data, recycler, false);
        adapter.setEmptyView(empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadReports(page + 1));
        presenter.loadReports(1);
    }

    @Override
    public void showReports(List<WeekReportModel> reports, int page) {
        this.page = page;
        if (page == 1) {
            adapter.setList(reports);
        } else {
            adapter.addData(reports);
        }
        if (reports.size() < WeekReportPresenter.PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
