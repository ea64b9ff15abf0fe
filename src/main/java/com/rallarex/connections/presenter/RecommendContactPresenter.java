package com.rallarex.connections.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.contract.RecommendContactView;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.db_phone.PhoneDataBase;
import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.connections.model.AreaModel;
import com.rallarex.connections.model.ContactsModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppExecutors;
import app.util.TimeUtil;
import base.common.frame.mvp.presenter.BasePresenter;

/**
 * Recommended contacts of an area, read from the phone's database: the contacts whose numbers
 * (or addresses) are in that place. Areas are the provinces and cities of the number-region
 * table, each with its number of contacts. All reads run off the main thread.
 */
public class RecommendContactPresenter extends BasePresenter<RecommendContactView> {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The contacts of {@code area} (none for an empty area). */
    public void getRecommendContacts(final String area) {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            List<ContactsModel> contacts = TextUtils.isEmpty(area) || ContactDataBase.getInstance() == null
                    ? new ArrayList<>() : new DBSelectTool().selectContactModelByCity(area);
            RecommendContactView v = view;
            if (v != null) {
                v.showContacts(contacts);
            }
        });
    }

    /** The provinces, for the area picker. */
    public void getAreas() {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            final List<AreaModel> areas = areas(null);
            main.post(() -> {
                if (view != null) {
                    view.showAreaDialog(areas);
                }
            });
        });
    }

    /** The cities of {@code area}; the provinces when it is empty. */
    public void getSubAreas(final String area) {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            List<AreaModel> areas = areas(area);
            RecommendContactView v = view;
            if (v != null) {
                v.onAreasLoaded(areas);
            }
        });
    }

    /** A contact swiped open is marked for a call: it joins today's call list. */
    public void handleSwipeOpened(final String contactUuid) {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            if (ContactDataBase.getInstance() == null) {
                return;
            }
            new DBUpdateTool(MyApplication.getAppContext()).updateNextContactTime(contactUuid, TimeUtil.now());
            LiveEventBus.get("refreshData").post(contactUuid);
        });
    }

    private List<AreaModel> areas(String province) {
        SimpleSQLiteQuery query = TextUtils.isEmpty(province)
                ? new SimpleSQLiteQuery("select province from regions group by province order by min(id)")
                : new SimpleSQLiteQuery("select city from regions where province = ? group by city order by min(id)",
                new Object[]{province});
        List<AreaModel> areas = new ArrayList<>();
        DBSelectTool db = ContactDataBase.getInstance() == null ? null : new DBSelectTool();
        for (PhoneTb row : PhoneDataBase.getInstance().getPhoneDao().query(query)) {
            String name = TextUtils.isEmpty(province) ? row.getProvince() : row.getCity();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            AreaModel area = new AreaModel();
            area.setArea(name);
            area.setCount(db == null ? 0 : db.selectContactModelByCity(name).size());
            areas.add(area);
        }
        return areas;
    }
}
