package com.rallarex.connections.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.MineView;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.model.AppUpdateModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.PhoneListExcelModel;
import com.rallarex.connections.model.UserInformationModel;
import com.rallarex.connections.model.db.ContactMobileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppExecutors;
import app.util.ContactNavigator;
import app.util.ExcelContactIo;
import app.util.PrefsHelper;
import app.util.TimeUtil;
import app.util.ToastUtils2;
import app.util.UriUtils;
import app.util.UuidUtil;

/**
 * The mine tab's work: the user's data from the server (kept in PrefsHelper), the vendor's other
 * apps, and importing the contacts of a picked Excel file (columns 姓名, 电话).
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
        PrefsHelper.setMoreAppEnabled(user.isMr_status());
        PrefsHelper.setInviteCodeState(user.getMy_invite_count() > 0 ? 1 : 0);
    }

    public void loadOtherApps() {
        this.<List<AppUpdateModel>>request(api().otherApps(), new TypeToken<List<AppUpdateModel>>() {
        }.getType(), false, list -> view.onOtherAppsLoaded(list), () -> view.onLoadFailed());
    }

    /**
     * Imports the contacts of the picked Excel file off the main thread: one contact per row with
     * a name or a number. onImportSucceeded is called from that thread.
     */
    public void handleImageResult(final Uri uri) {
        final Context context = view.getContext().getApplicationContext();
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            String path = UriUtils.getPath(context, uri);
            List<PhoneListExcelModel> rows;
            try {
                rows = TextUtils.isEmpty(path) ? null : ExcelContactIo.readRowsToObjects(new File(path), PhoneListExcelModel.class);
            } catch (Exception e) {
                rows = null;
            }
            if (rows == null) {
                ToastUtils2.show("导入失败，请选择Excel文件");
                return;
            }
            List<ContactTb> contacts = new ArrayList<>();
            for (PhoneListExcelModel row : rows) {
                if (!TextUtils.isEmpty(row.getName()) || !TextUtils.isEmpty(row.getPhone())) {
                    contacts.add(toContact(row.getName(), row.getPhone()));
                }
            }
            if (!contacts.isEmpty()) {
                new DBAddTool(context).addContactByImport(contacts);
            }
            MineView v = view;
            if (v != null) {
                v.onImportSucceeded();
            }
        });
    }

    /** A new contact with a name and (when given) one mobile number. */
    static ContactTb toContact(String name, String mobile) {
        ContactTb contact = new ContactTb();
        contact.setContact_uuid(UuidUtil.uuid());
        contact.setName(name == null ? "" : name.trim());
        String now = TimeUtil.now();
        contact.setCreate_time(now);
        contact.setUpdate_time(now);
        if (!TextUtils.isEmpty(mobile)) {
            ContactMobileModel number = new ContactMobileModel();
            number.setUuid(UuidUtil.uuid());
            number.setContact_uuid(contact.getContact_uuid());
            number.setContent(mobile.trim());
            number.setIs_default(1);
            contact.setMobile(new Gson().toJson(Collections.singletonList(number)));
        }
        return contact;
    }
}
