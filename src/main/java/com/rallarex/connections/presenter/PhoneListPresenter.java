package com.rallarex.connections.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.PhoneListView;
import com.rallarex.connections.model.PhoneListExcelModel;
import com.rallarex.connections.model.PhoneListModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppExecutors;
import app.util.ExcelContactIo;

/**
 * Phone lists: those the user owns or joined, and a new one read from an Excel file (columns
 * 姓名, 电话) and sent to the server.
 */
public class PhoneListPresenter extends ApiPresenter<PhoneListView> {

    /** The rows read by readRows, sent by send. */
    private final List<PhoneListExcelModel> rows = new ArrayList<>();

    /** The lists the user owns or joined (up to 100). */
    public void loadPhoneLists() {
        Map<String, Object> body = new HashMap<>();
        body.put("page", "1");
        body.put("size", "100");
        this.<List<PhoneListModel>>request(api().phoneLists(body), new TypeToken<List<PhoneListModel>>() {
        }.getType(), true, lists -> view.showPhoneLists(lists), () -> view.showPhoneLists(new ArrayList<>()));
    }

    /** Reads the file's rows off the main thread; showRows gets how many have a number. */
    public void readRows(final String filePath) {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            List<PhoneListExcelModel> read = new ArrayList<>();
            try {
                if (!TextUtils.isEmpty(filePath)) {
                    for (PhoneListExcelModel row : ExcelContactIo.readRowsToObjects(new File(filePath), PhoneListExcelModel.class)) {
                        if (!TextUtils.isEmpty(row.getPhone())) {
                            read.add(row);
                        }
                    }
                }
            } catch (Exception e) {
                read.clear();
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                rows.clear();
                rows.addAll(read);
                if (view != null) {
                    view.showRows(rows.size());
                }
            });
        });
    }

    public void send(String title) {
        if (rows.isEmpty()) {
            view.showToast("文件中没有电话号码");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("title", title);
        body.put("list", new Gson().toJson(rows));
        this.<PhoneListModel>request(api().uploadPhoneList(body), PhoneListModel.class, list -> view.onPhoneListSent());
    }
}
