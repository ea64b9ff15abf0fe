package com.rallarex.connections.contract;

import androidx.collection.ArrayMap;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.ManCountModel;
import com.rallarex.connections.model.PointModel;
import com.rallarex.connections.model.TodayStatisticModel;
import com.rallarex.connections.model.statistic.ContactStatisticModel;

import java.util.HashMap;
import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/**
 * The statistics tab as its presenter sees it. Every callback runs on the main thread.
 */
public interface StatisticalView extends BatchActionView {

    /** Keys "all" (contacts), "CONTACT" (contacts with records), "NUMBER" (records), "TIME" (call time). */
    void showSummary(HashMap<String, String> map);

    void showTodayStatistic(TodayStatisticModel todayStatisticModel);

    void showTop5Contacts(List<ContactStatisticModel> dtoList);

    void showNewContacts(List<ContactsModel> data);

    /** Labels with their contact counts, one dot per page of labels (the first selected), and whether the dots show. */
    void onLabelsAndPoints(List<LabelModel> labels, List<PointModel> points, boolean isShow);

    /** Contacts per city (or province). */
    void showRegionDistribution(ArrayMap<String, Integer> map);

    /** Contacts added per month: points, the largest value and the month labels. */
    void showContactsAddChart(List<Entry> yVals, Integer maxY, List<String> xAxisData);

    /** Records made per month: points, the largest value and the month labels. */
    void showContactsContactChart(List<Entry> yVals, Integer maxY, List<String> xAxisData);

    /** Contacts per group: bars, the y axis values and the group names. */
    void showBarChart(List<BarEntry> yVals, List<Integer> yAxisList, List<String> xAxisData);

    /** How many of the user's contacts use the app (from the server). */
    void showManCount(ManCountModel model);
}
