package com.rallarex.connections.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.MineView;
import com.rallarex.connections.model.AppUpdateModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.UserInformationModel;

import java.io.File;
import java.util.List;

import app.util.AppExecutors;
import app.util.ContactNavigator;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.util.UriUtils;

/**
 * The mine tab's work: the user's data from the server (kept in PrefsHelper), the vendor's other
 * apps, and importing the contacts of a picked Excel file (the contact import template).
 */
public class MinePresenter extends ApiPresenter<MineView> {

    /** Refreshes the stored user data (VIP state, coins, nickname, entries' flags) from the server. */
    public void refresh() {
        this.<LoginModel>request(api().userInfo(), LoginModel.class, false, model -> {
            if (model != null && model.getUserinfo() != null) {
                saveUser(model.getUserinfo());
                view.onLoginSucceeded(model);
            }
        }, null);
    }

    /** Stores the user's data and the flags that show the mine tab's activity and invite entries. */
    static void saveUser(UserInformationModel user) {
        ContactNavigator.saveUser(user);
        PrefsHelper.setActivityIntegralState(user.isAc_status() ? 1 : 0);
        PrefsHelper.setInviteCodeState(user.getMy_invite_count() > 0 ? 1 : 0);
    }

    public void loadOtherApps() {
        this.<List<AppUpdateModel>>request(api().otherApps(), new TypeToken<List<AppUpdateModel>>() {
        }.getType(), false, list -> view.onOtherAppsLoaded(list), () -> view.onLoadFailed());
    }

    /**
     * Imports the contacts of the picked Excel file (the contact import template) off the main
     * thread through ContactImporter. onImportSucceeded is called from that thread.
     */
    public void handleImageResult(final Uri uri) {
        final Context context = view.getContext().getApplicationContext();
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            String path = UriUtils.getPath(context, uri);
            try {
                ContactImporter.importExcel(context, new File(path));
            } catch (Exception e) {
                ToastUtils2.show(TextUtils.isEmpty(path) ? "导入失败，请选择Excel文件" : e.getMessage());
                return;
            }
            MineView v = view;
            if (v != null) {
                v.onImportSucceeded();
            }
        });
    }
}
