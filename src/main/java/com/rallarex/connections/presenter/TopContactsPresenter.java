package com.rallarex.connections.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rallarex.connections.contract.TopContactsView;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.model.statistic.ContactStatisticModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppExecutors;
import base.common.frame.mvp.presenter.BasePresenter;

/**
 * The 100 contacts with the most records, read off the main thread.
 */
public class TopContactsPresenter extends BasePresenter<TopContactsView> {

    private static final int LIMIT = 100;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TopContactsPresenter() {
    }

    public void loadTopContacts(Context context) {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            List<ContactStatisticModel> top = ContactDataBase.getInstance().contactDao().selectRecordCountByMost(LIMIT);
            List<ContactStatisticModel> data = top != null ? top : new ArrayList<>();
            mainHandler.post(() -> {
                if (view != null) {
                    view.showTopContacts(data);
                }
            });
        });
    }
}
