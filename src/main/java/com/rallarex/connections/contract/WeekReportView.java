package com.rallarex.connections.contract;

import com.rallarex.connections.model.WeekReportModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** The weekly reports, a page at a time. */
public interface WeekReportView extends BatchActionView {

    /** One page (page counts from 1); fewer rows than asked for means it was the last. */
    void showReports(List<WeekReportModel> reports, int page);
}
