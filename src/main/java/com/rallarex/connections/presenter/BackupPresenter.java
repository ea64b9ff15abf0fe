package com.rallarex.connections.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.BackupView;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.BackupModel;
import com.rallarex.connections.model.LastBackupModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppExecutors;

/** Backs the local contacts up to the server (with the group and label counts) and lists backups. */
public class BackupPresenter extends ApiPresenter<BackupView> {

    public void loadLastBackup() {
        this.<LastBackupModel>request(api().lastBackup(), LastBackupModel.class, false, model -> {
            if (model != null) {
                view.showLastBackup(model);
            }
        }, null);
    }

    /** Reads the contacts off the main thread, then sends them. */
    public void backup() {
        final Context context = view.getContext().getApplicationContext();
        view.showLoading();
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            DBSelectTool selectTool = new DBSelectTool(context);
            List<ContactTb> contacts = selectTool.selectContactAll();
            final Map<String, Object> body = new HashMap<>();
            body.put("contacts", new Gson().toJson(contacts));
            body.put("group_num", String.valueOf(selectTool.selectGroupList().size()));
            body.put("label_num", String.valueOf(selectTool.selectLabelList().size()));
            new Handler(Looper.getMainLooper()).post(() -> {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                this.<BackupModel>request(api().createBackup(body), BackupModel.class, backup -> {
                    view.onBackedUp(backup);
                    loadLastBackup();
                });
            });
        });
    }

    public void loadBackups() {
        this.<List<BackupModel>>request(api().backups(), new TypeToken<List<BackupModel>>() {
        }.getType(), true, list -> view.showBackups(list), () -> view.showBackups(new ArrayList<>()));
    }
}
