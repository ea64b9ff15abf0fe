package com.rallarex.connections.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.rallarex.connections.contract.StatisticalView;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.ManCountModel;
import com.rallarex.connections.model.PointModel;
import com.rallarex.connections.model.TodayStatisticModel;
import com.rallarex.connections.model.statistic.ContactStatisticModel;
import com.rallarex.connections.model.statistic.GroupStatisticModel;
import com.rallarex.connections.model.statistic.StatisticCountModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.contact.sync.NameUtils;
import app.util.AppExecutors;

/**
 * The statistics tab: every panel is computed from the local database off the main thread and
 * handed to the view on the main thread; the count of contacts using the app comes from the
 * server. The presenter attached last is the one StatisticsHelper reaches ({@link #current()}).
 */
public class StatisticalPresenter extends ApiPresenter<StatisticalView> {

    /** Label rows on one page of the labels panel. */
    public static int PAGE_SIZE = 5;
    /** Recently added contacts shown on the tab. */
    private static final int NEW_CONTACTS = 3;

    private static StatisticalPresenter current;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public StatisticalPresenter() {
    }

    /** The attached presenter of the statistics tab, or null. */
    public static synchronized StatisticalPresenter current() {
        return current;
    }

    @Override
    public void attachView(StatisticalView view) {
        super.attachView(view);
        synchronized (StatisticalPresenter.class) {
            current = this;
        }
    }

    @Override
    public void detachView() {
        synchronized (StatisticalPresenter.class) {
            if (current == this) {
                current = null;
            }
        }
        super.detachView();
    }

    /** Reads every panel's numbers and shows them. */
    public void loadStatistics() {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            DBSelectTool db = new DBSelectTool();

            HashMap<String, String> summary = new HashMap<>();
            summary.put("all", String.valueOf(count(db.selectTotalContactNumber())));
            summary.put("CONTACT", String.valueOf(count(db.selectTotalContactNumberByRecord())));
            summary.put("NUMBER", String.valueOf(count(db.selectTotalRecordNumber())));
            summary.put("TIME", formatDuration(count(db.selectTotalRecordSeconds())));
            TodayStatisticModel today = db.selectNeedContactCountByToday();
            List<ContactStatisticModel> top5 = db.selectContactRecordCountByTop5();
            List<ContactsModel> newContacts = db.selectContactListByRecentlyAdd(NEW_CONTACTS);
            List<LabelModel> labels = db.selectLabelModelData();
            ArrayMap<String, Integer> regions = NameUtils.getInstance().getRegionCounts();
            List<StatisticCountModel> added = months(db.selectAddCountByMonth());
            List<StatisticCountModel> contacted = months(db.selectRecordCountByMonth());
            List<GroupStatisticModel> groups = db.selectGroupCountData();

            post(v -> {
                v.showSummary(summary);
                v.showTodayStatistic(today);
                v.showTop5Contacts(top5 != null ? top5 : new ArrayList<>());
                v.showNewContacts(newContacts != null ? newContacts : new ArrayList<>());
                showLabels(v, labels != null ? labels : new ArrayList<>());
                v.showRegionDistribution(regions);
                v.showContactsAddChart(entries(added), maxOf(added), monthLabels(added));
                v.showContactsContactChart(entries(contacted), maxOf(contacted), monthLabels(contacted));
                showGroups(v, groups != null ? groups : new ArrayList<>());
            });
        });
    }

    /** Asks the server how many of the user's contacts use the app and shows the answer. */
    public void checkContactCount() {
        this.<ManCountModel>request(api().friendCount(), ManCountModel.class, model -> {
            if (view != null) {
                view.showManCount(model != null ? model : new ManCountModel());
            }
        });
    }

    private void showLabels(StatisticalView v, List<LabelModel> labels) {
        int pages = (labels.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        List<PointModel> points = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            PointModel point = new PointModel();
            point.setSelect(i == 0);
            points.add(point);
        }
        v.onLabelsAndPoints(labels, points, pages > 1);
    }

    private void showGroups(StatisticalView v, List<GroupStatisticModel> groups) {
        List<BarEntry> bars = new ArrayList<>();
        List<String> names = new ArrayList<>();
        int max = 0;
        for (int i = 0; i < groups.size(); i++) {
            bars.add(new BarEntry(i, groups.get(i).getCount()));
            names.add(groups.get(i).getGroup_name());
            max = Math.max(max, groups.get(i).getCount());
        }
        // Five ticks from 0 in whole steps, the last at or above the largest group.
        int step = Math.max(1, (max + 3) / 4);
        List<Integer> yAxis = new ArrayList<>();
        for (int i = 0; i <= 4; i++) {
            yAxis.add(i * step);
        }
        v.showBarChart(bars, yAxis, names);
    }

    private interface ViewAction {
        void run(StatisticalView view);
    }

    private void post(ViewAction action) {
        mainHandler.post(() -> {
            if (view != null) {
                action.run(view);
            }
        });
    }

    private static int count(StatisticCountModel model) {
        return model == null ? 0 : model.getCount();
    }

    /** The months oldest first (the queries give the newest first). */
    private static List<StatisticCountModel> months(List<StatisticCountModel> newestFirst) {
        List<StatisticCountModel> months = newestFirst != null ? new ArrayList<>(newestFirst) : new ArrayList<>();
        Collections.reverse(months);
        return months;
    }

    private static List<Entry> entries(List<StatisticCountModel> months) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            entries.add(new Entry(i, months.get(i).getCount()));
        }
        return entries;
    }

    private static Integer maxOf(List<StatisticCountModel> months) {
        int max = 0;
        for (StatisticCountModel month : months) {
            max = Math.max(max, month.getCount());
        }
        return max;
    }

    /** "yyyy-MM" as "M月". */
    private static List<String> monthLabels(List<StatisticCountModel> months) {
        List<String> labels = new ArrayList<>();
        for (StatisticCountModel month : months) {
            String text = month.getMonth() == null ? "" : month.getMonth();
            int dash = text.lastIndexOf('-');
            String number = dash >= 0 ? text.substring(dash + 1) : text;
            try {
                labels.add(Integer.parseInt(number) + "月");
            } catch (NumberFormatException e) {
                labels.add(text);
            }
        }
        return labels;
    }

    /** Seconds as hours, minutes and seconds, e.g. "1h5min" or "40s"; "0" for none. */
    private static String formatDuration(int seconds) {
        if (seconds <= 0) {
            return "0";
        }
        StringBuilder text = new StringBuilder();
        if (seconds >= 3600) {
            text.append(seconds / 3600).append("h");
        }
        if (seconds % 3600 >= 60) {
            text.append(seconds % 3600 / 60).append("min");
        }
        if (seconds % 60 > 0 && seconds < 3600) {
            text.append(seconds % 60).append("s");
        }
        return text.toString();
    }
}
