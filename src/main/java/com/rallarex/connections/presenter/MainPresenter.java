package com.rallarex.connections.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.rallarex.connections.contract.MainView;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db_yellow.YellowDataBase;
import com.rallarex.connections.model.AppUpdateModel;
import com.rallarex.connections.model.ClipboardPhoneModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.PullDatasModel;
import com.rallarex.connections.params.PhoneParams;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppExecutors;
import app.util.ClipboardUtils;
import app.util.ContactNavigator;
import app.util.PrefsHelper;
import app.util.UuidUtil;

/**
 * The main screen's work: the user's data and the newest version from the server, pulling the
 * server's changes page by page, and the numbers found on the clipboard.
 */
public class MainPresenter extends ApiPresenter<MainView> {
    /** Mainland mobile numbers, with an optional +86 and spaces or dashes between the groups. */
    private static final Pattern MOBILE = Pattern.compile("(?:\\+?86[\\s-]?)?(1[3-9]\\d)[\\s-]?(\\d{4})[\\s-]?(\\d{4})(?!\\d)");
    /** True from the first page request until the last page (or a failure): no second pull starts. */
    private boolean pulling;

    /** Refreshes the stored user data from the server, then checks for a newer version. */
    public void prepareData() {
        this.<LoginModel>request(api().userInfo(), LoginModel.class, false, model -> {
            if (model != null && model.getUserinfo() != null) {
                ContactNavigator.saveUser(model.getUserinfo());
                view.onLoginResult(model);
            }
        }, null);
        this.<AppUpdateModel>request(api().appVersion(), AppUpdateModel.class, false, model -> {
            if (model != null && isNewer(model.getVersion(), installedVersion())) {
                view.onAppUpdate(model);
            }
        }, null);
    }

    /** Asks whether the server has changes since the stored last_time; if so the screen pulls them. */
    public void syncState() {
        if (pulling) {
            return;
        }
        PhoneParams params = new PhoneParams();
        params.setLast_time(PrefsHelper.getLastTime());
        this.<PullDatasModel>request(api().syncState(params), PullDatasModel.class, false, model -> {
            if (model != null && !pulling && (TextUtils.isEmpty(PrefsHelper.getLastTime())
                    || !TextUtils.equals(model.getLast_time(), PrefsHelper.getLastTime()))) {
                view.showLargeContactsDialog(model);
            }
        }, null);
    }

    /** Pulls the stored page of changes since the stored last_time. */
    public void refreshData() {
        PhoneParams params = new PhoneParams();
        params.setLast_time(PrefsHelper.getLastTime());
        params.page = String.valueOf(Math.max(1, PrefsHelper.getPage()));
        pulling = true;
        this.<PullDatasModel>request(api().syncPull(params), PullDatasModel.class, false, model -> {
            pulling = model != null && model.getNext_page() != 1;
            if (model != null) {
                view.onPullDataResult(model);
            } else {
                view.dismissLoadingDialog();
            }
        }, () -> {
            pulling = false;
            view.dismissLoadingDialog();
        });
    }

    /** Opens the user's contact database and the yellow-page database off the main thread. */
    public void loadCache() {
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            ContactDataBase contacts = ContactDataBase.getInstance();
            if (contacts != null) {
                contacts.getOpenHelper().getWritableDatabase();
            }
            YellowDataBase.getInstance();
        });
    }

    /** Stores the numbers as quick contacts (off the main thread), then tells the screen. */
    public void addContacts(final List<ClipboardPhoneModel> phones) {
        final Context context = view.getContext().getApplicationContext();
        AppExecutors.getInstance().diskExecutor().execute(() -> {
            new DBAddTool(context).addQuickContactByClipboard(phones);
            MainView v = view;
            if (v != null) {
                v.onAddFinished();
            }
        });
    }

    /**
     * The mobile numbers in the clipboard's text that no contact has yet, each once, all checked;
     * empty when the text was already offered. Runs on a background thread (database look-ups).
     */
    public List<ClipboardPhoneModel> findClipboardPhones(ClipboardManager clipboard) {
        List<ClipboardPhoneModel> phones = new ArrayList<>();
        if (clipboard == null || !clipboard.hasPrimaryClip() || view == null) {
            return phones;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return phones;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(view.getContext());
        if (TextUtils.isEmpty(text) || ClipboardUtils.isHandled(text.toString())) {
            return phones;
        }
        Set<String> numbers = new LinkedHashSet<>();
        Matcher matcher = MOBILE.matcher(text);
        while (matcher.find()) {
            numbers.add(matcher.group(1) + matcher.group(2) + matcher.group(3));
        }
        DBSelectTool selectTool = new DBSelectTool();
        for (String number : numbers) {
            if (ContactDataBase.getInstance() == null || selectTool.selectContactIsExists(number)) {
                continue;
            }
            ClipboardPhoneModel phone = new ClipboardPhoneModel();
            phone.setUuid(UuidUtil.uuid());
            phone.setMobile(number);
            phone.setChecked(true);
            phones.add(phone);
        }
        return phones;
    }

    private String installedVersion() {
        Context context = view.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** True when version (dotted numbers, e.g. "2.1.0") is later than installed. */
    static boolean isNewer(String version, String installed) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = TextUtils.isEmpty(installed) ? new String[0] : installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
