package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.WeekReportView;
import com.rallarex.connections.model.WeekReportModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The weekly reports the server builds from the synced call records. */
public class WeekReportPresenter extends ApiPresenter<WeekReportView> {
    public static final int PAGE_SIZE = 20;

    public void loadReports(final int page) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", String.valueOf(page));
        body.put("size", String.valueOf(PAGE_SIZE));
        this.<List<WeekReportModel>>request(api().weekReports(body), new TypeToken<List<WeekReportModel>>() {
        }.getType(), page == 1, list -> view.showReports(list, page), () -> view.showReports(new ArrayList<>(), page));
    }
}
