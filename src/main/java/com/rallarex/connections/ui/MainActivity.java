/*
 * Hosts the five-tab main screen and drives contact data through it. The presenter pushes results
 * into the view callbacks. onPullDataResult updates the loading dialog, collects contacts and
 * hands each page to PullDataTask, whose follow-up tasks lead back to ensureContactsPermission and
 * the local sync; all of these share loadingDialog, dbAddTool, contactList and emptyContactFlag.
 * On each resume it scans the clipboard for phone numbers off the UI thread and may request
 * call-log access. Login results decide whether an H5 activity popup, the gift header and a
 * deep-link page appear.
 */
package com.rallarex.connections.ui;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.CallLogTool;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db_yellow.YellowDataBase;
import com.rallarex.connections.model.AppUpdateModel;
import com.rallarex.connections.model.ClipboardPhoneModel;
import com.rallarex.connections.model.H5ActivityModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.PullDatasModel;
import com.rallarex.connections.ui.call.CallFragment;
import com.rallarex.connections.ui.contacts.AddContactsActivity;
import com.rallarex.connections.ui.contacts.ContactsFragment;
import com.rallarex.connections.ui.home.HomeFragment;
import com.rallarex.connections.ui.home.adapter.ClipboardPhoneListAdapter;
import com.rallarex.connections.ui.mine.MineFragment;
import com.rallarex.connections.ui.statistical.StatisticalFragment;
import com.tencent.bugly.crashreport.CrashReport;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.MainView;
import com.rallarex.connections.presenter.MainPresenter;
import app.util.AppExecutors;
import app.util.ClipboardUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.TimeUtil;
import app.util.ToastUtils2;
import app.dialog.H5PopupDialog;
import app.dialog.LoadingDialog;
import app.dialog.PermissionDialog;
import app.dialog.UpdateDialog;
import app.dialog.CommonDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class MainActivity extends RxBaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.img_call_bg)
    public ImageView mImgCallBg;
    @BindView(R.id.img_call)
    public ImageView mImgCall;
    @BindView(R.id.txt_home)
    public TextView mTxtHome;
    @BindView(R.id.txt_contacts)
    public TextView mTxtContacts;
    @BindView(R.id.txt_statistical)
    public TextView mTxtStatistical;
    @BindView(R.id.txt_mine)
    public TextView mTxtMine;
    public FragmentManager fragmentManager;
    /**
     * Each tab fragment is created once in initFragmentsAndObservers and afterwards only shown or
     * hidden.
     */
    public HomeFragment homeFragment;
    public ContactsFragment contactsFragment;
    public CallFragment callFragment;
    public StatisticalFragment statisticalFragment;
    public MineFragment mineFragment;

    /**
     * Shared with PullDataTask and LocalContactSyncTask, which write through it; it is null until
     * initFragmentsAndObservers runs.
     */
    public DBAddTool dbAddTool;
    public CommonDialog clipboardDialog;
    /**
     * Created lazily by onPullDataResult or showLargeContactsDialog. The background task chain
     * reads it without a null check and relies on onPullDataResult having created it first.
     */
    public LoadingDialog loadingDialog;
    /**
     * Guards onResume so only one call-log attempt is in progress at a time. The permission
     * callback clears it after reading or after a plain denial, and leaves it set when the user
     * chose never to be asked again.
     */
    public boolean callLogHandled = false;
    /**
     * Marks that the onboarded path has already prompted during this activity's lifetime. It is
     * never reset, so later resumes read only when access is already granted.
     */
    public boolean permissionRequested = false;

    /**
     * Created on the first clipboard scan and reused for every clipboard dialog.
     */
    public ClipboardPhoneListAdapter clipboardAdapter;

    /**
     * In pull mode 1 this collects contacts across the pages of one pull, and the whole list is
     * handed to the local sync once the pull ends.
     */
    public List<ContactTb> contactList;
    /**
     * onPullDataResult sets this to 1 when a page brings no contacts and the last sync result is
     * "0", and to 0 otherwise; the value is passed to the system contacts sync.
     */
    public int emptyContactFlag;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    public void initInjection() {
        // Builds the activity component from this activity's module and the app-wide component,
        // then injects this activity's fields.
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);
    }

    @Override
    public void initData() {
        initFragmentsAndObservers();
        // Tags crash reports with the stored user id.
        CrashReport.setUserId(PrefsHelper.getUserId());
        // Called only to obtain the YellowDataBase singleton; the returned instance is not kept.
        YellowDataBase.getInstance();
    }
    /**
     * 初始化 Fragment 和相关观察者
     */
    public final void initFragmentsAndObservers() {
        // 获取 FragmentManager
        fragmentManager = getSupportFragmentManager();

        // 初始化各个 Tab 的 Fragment
        homeFragment = new HomeFragment();              // 主页
        contactsFragment = new ContactsFragment();      // 联系人
        callFragment = new CallFragment();              // 打电话界面
        statisticalFragment = new StatisticalFragment();// 统计
        mineFragment = new MineFragment();              // 我的

        mPresenter.prepareData();
        mPresenter.syncState();

        // 默认选中 “拨打电话” 这个 Tab
        selectCallTab();

        // 初始化数据库工具（插入、查询）
        dbAddTool = new DBAddTool(this);
        // Created for its constructor's effect only; no reference is kept.
        new DBSelectTool(this);

        mPresenter.loadCache();

        // 监听 “个性化” 更新事件
        LiveEventBus.get("PersonalUpdate", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the expected label triggers a refresh, and any other posted string is
                // ignored. Observing with this activity as owner ties the subscription to its
                // lifecycle.
                if ("个性化".equals(s)) {
                    mPresenter.refreshData();
                }
            }
        });
    }

    public final void ensureContactsPermission(final PullDatasModel model, final List<ContactTb> list) { // 检测读写联系人权限
        // If both read and write contacts access are held, the import starts at once. Otherwise an
        // explanation dialog comes first and the import runs only when the user confirms;
        // importLocalContacts makes the actual system request.
        if (XXPermissions.isGranted(MainActivity.this, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)) {
            importLocalContacts(model, list);
            return;
        } else {
            PermissionDialog permissionDialog = new PermissionDialog(this);
            String msg = "需要读写通讯录权限才能和系统通讯录同步数据。";
            permissionDialog.setMessage(msg);
            permissionDialog.setOnConfirm(new Function0<Unit>() {
                @Override public Unit invoke() {

                    importLocalContacts(model, list);
                    return null;
                }
            });
            permissionDialog.show();
        }
    }

    public final void importLocalContacts(final PullDatasModel model, final List<ContactTb> list) {   // 读取本地联系人
        LogUtils.debug("onResume ---==onpulldata--=-======readLocalContact");
        // Requests both contacts permissions. LocalContactPermissionCallback receives the outcome
        // together with the pulled list and model needed for the sync.
        final XXPermissions permissionUtils1 = XXPermissions.with(MainActivity.this);
        permissionUtils1.permission(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        permissionUtils1.request(new LocalContactPermissionCallback(this, list, model));
    }

    @Override
    public void onPullDataResult(final PullDatasModel mode) {   // 拉取联系人
        // The dialog is created once, made non-cancelable, and reused by every later page and by
        // the sync tasks.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (loadingDialog.isShowing()) {
            // The current page is clamped to at least 1, and the next page minus one counts as
            // completed. For example, contact page 0 with next page 3 shows page 1 and progress 2.
            loadingDialog.setCurrentPage(mode.getContact_page());
            if (mode.getContact_page() <= 0) {
                loadingDialog.setCurrentPage(1);
            }
            loadingDialog.updateProgress(mode.getNext_page() - 1);
        }
        // In pull mode 1 the list is created on a pull's first page, so it collects every page of
        // that pull.
        if (PrefsHelper.getPullMode() == 1 && (null == contactList || PrefsHelper.getPage() <= 1)) {
            contactList = new ArrayList<>();
        }

        // Outside pull mode 1 the list is filled only if it already exists, and a null contacts
        // list adds nothing.
        if (null != contactList && null != mode.getContacts()) {
            contactList.addAll(mode.getContacts());
        }

        // The syncing flag is cleared for each page and set again by LocalContactSyncTask after
        // the system sync.
        MyApplication.setSyncing(false);
        emptyContactFlag = 0;
        // An empty page following a last sync result of "0" stamps the sync time and raises
        // emptyContactFlag for the local sync.
        if (null == mode.getContacts() || mode.getContacts().size() == 0) {
            if (TextUtils.equals(PrefsHelper.getLastSyncResult(), "0")) {
                PrefsHelper.setSyncTime(TimeUtil.now());
                emptyContactFlag = 1;
            }
        }
        // Database writes run on the disk executor; PullDataTask then returns to the UI thread to
        // decide the next step.
        AppExecutors.getInstance().diskExecutor().execute(new PullDataTask(this, mode));
    }

    @Override
    public void onLoginResult(final LoginModel model) {
        // With the activity status on, the popup logic also sets the gift header; otherwise the
        // header is cleared with an empty icon and link.
        if (model.getUserinfo().isCac_status()) {
            showH5Popup(model.getUserinfo().getCac_data());
        } else {
            homeFragment.setGiftInfo("", "");
        }
        // Deep links are checked on every login result, but handleH5Intent returns at once when
        // the status is off.
        handleH5Intent(model.getUserinfo().isCac_status(), model.getUserinfo().getCac_data());
    }

    public final void showH5Popup(H5ActivityModel model) {
        //初始化顶部礼物布局
        homeFragment.setGiftInfo(model.getIcon(), model.getH5_url());
        String actUrl = model.getH5_url();

        // Rules 1 and 2 store the activity id and show the popup at most once per calendar day.
        // Rule 3 shows it once for each new activity id, whatever the date. Any other rule only
        // sets the gift header.
        if (model.getPop_rule() == 1) {
            // 与上次弹出不在同一天时弹出
            PrefsHelper.setPopId(model.getId());
            LocalDate lastPopTime = new LocalDate(PrefsHelper.getLastPopDate());
            LocalDate nowTime = new LocalDate();
            // Counts the days between the stored popup date and today. A popup shown yesterday
            // gives 1, so it shows again; one shown earlier today gives 0, so nothing shows.
            if (Days.daysBetween(lastPopTime, nowTime).getDays() != 0) {

                new H5PopupDialog(this, model.getPop_url(), model.getH5_url()).show();
                // The date is recorded only when the popup actually shows, so the next check
                // compares against today.
                PrefsHelper.setLastPopTime(nowTime.toDate().getTime());
            }

        } else if (model.getPop_rule() == 2) {
            // 与上次弹出不在同一天，且弹出计数不为 4 时弹出
            PrefsHelper.setPopId(model.getId());
            LocalDate lastPopTime = new LocalDate(PrefsHelper.getLastPopDate());
            LocalDate nowTime = new LocalDate();
            // Rule 2 also stays silent while the stored pop count equals 4.
            if (Days.daysBetween(lastPopTime, nowTime).getDays() != 0 && PrefsHelper.getPopCount() != 4) {

                new H5PopupDialog(this, model.getPop_url(), model.getH5_url()).show();
                PrefsHelper.setLastPopTime(nowTime.toDate().getTime());
            }
        } else if (model.getPop_rule() == 3) {   // 活动变更时启动
            // Rules 1 and 2 also store the id, so switching to rule 3 for the same activity shows
            // nothing.
            if (!TextUtils.equals(PrefsHelper.getPopId(), model.getId())) {

                PrefsHelper.setPopId(model.getId());
                new H5PopupDialog(this, model.getPop_url(), model.getH5_url()).show();
            }
        }
    }

    @Override public void onAppUpdate(AppUpdateModel model) {
        showUpdateDialog(model.getIs_force(), model.getVersion(), model.getDownload_url());
    }

    public final void showUpdateDialog(String updateType, String version, String url) {
        //updateType 为 "1" 时强制更新
        UpdateDialog mAutumnUpdateDialog = new UpdateDialog(this, version, url);
        mAutumnUpdateDialog.show();
        // Only the value "1" locks the dialog, so back, outside taps and its close control stop
        // working. Any other value, null included, leaves it closable.
        if (TextUtils.equals(updateType, "1")) {
            mAutumnUpdateDialog.setCancelable(false);
            mAutumnUpdateDialog.setCanceledOnTouchOutside(false);
            mAutumnUpdateDialog.disableClose();
        }
    }

    public final void handleH5Intent(boolean cacStatus, H5ActivityModel model) {
        if (!cacStatus) {
            return;
        }
        // Any failure while reading the launch link, such as a missing Uri, is caught and logged,
        // and the link is still cleared below.
        try {
            Uri data = getIntent().getData();
            String scheme = data.getHost();
            String type = data.getQueryParameter("t");
            Log.i("WelcomeActivity", data.toString() + "///" + scheme + "///" + type);
            // Only a query parameter t equal to "a" opens H5Activity, and the page it opens is the
            // activity's H5 URL, not the link itself.
            if ("a".equals(type)) {
                Intent intentNe = new Intent(this, H5Activity.class);
                intentNe.putExtra("showUrl", model.getH5_url());
                startActivity(intentNe);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replacing the data with an empty Uri stops the same link from opening the page again on
        // a later login result; onNewIntent installs any new link.
        getIntent().setData(Uri.parse(""));
        setIntent(getIntent());
    }

    private void showClipboardPhones(final List<ClipboardPhoneModel> models) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View clipboardView = inflater.inflate(R.layout.layout_clipboard_phones, null);
        RecyclerView clipboardPhoneRecycler = (RecyclerView) clipboardView.findViewById(R.id.clipboard_phone_recycler);
        TextView addContactsTxt = (TextView) clipboardView.findViewById(R.id.txt_add_contacts_dialog);
        TextView addAllTxt = (TextView) clipboardView.findViewById(R.id.txt_add_all_contacts_dialog);
        ViewGroup.LayoutParams layoutParams = clipboardPhoneRecycler.getLayoutParams();
        // With more than 10 numbers the list is capped at 65% of the window height, so a 2000 px
        // decor view gives 1300 px. Ten or fewer keep the layout's own height.
        if (models.size() > 10) {
            layoutParams.height = (int) (0.65 * getWindow().getDecorView().getMeasuredHeight());
        }
        clipboardPhoneRecycler.setLayoutParams(layoutParams);
        clipboardPhoneRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The shared adapter gets the new models each time, so the dialog lists the latest scan.
        clipboardPhoneRecycler.setAdapter(clipboardAdapter);
        clipboardAdapter.setData(models);

        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
        builder.setTitle("检测到您的剪切板复制了以下号码");
        builder.setGravity(5);
        builder.setCustomView(clipboardView);
        builder.setCancelText("取消");
        clipboardDialog = builder.build(this);
        // Both buttons close the dialog after acting, and any dismissal resets the clipboard flag
        // through the listener.
        addAllTxt.setOnClickListener(v -> onAddAllClicked(models, v));
        addContactsTxt.setOnClickListener(v -> onContactSelectedClicked(models, v));
        clipboardDialog.setOnDismissListener(dialog -> ClipboardUtils.resetClipboardFlag());
        if (!clipboardDialog.isShowing()) clipboardDialog.show();
    }

    private void onContactSelectedClicked(List<ClipboardPhoneModel> models, View v) {
        ArrayList<String> addedPhones = new ArrayList<>();
        // Only checked rows are passed on; with none checked, an empty list still opens
        // AddContactsActivity.
        for (ClipboardPhoneModel model : models) {
            if (model.isChecked()) addedPhones.add(model.getMobile());
        }
        Intent intent = new Intent(this, AddContactsActivity.class);
        intent.putStringArrayListExtra("key_phone_list", addedPhones);
        intent.putExtra("type", 0);
        startActivity(intent);
        clipboardDialog.dismiss();
    }

    private void onAddAllClicked(List<ClipboardPhoneModel> models, View v) {
        // Every listed model goes to the presenter, whether checked or not.
        mPresenter.addContacts(models);
        clipboardDialog.dismiss();
    }

    /**
     * Runs on the io executor. The presenter extracts phone models from the clipboard, and only a
     * non-empty result closes any earlier dialog and posts a new one to the UI thread.
     */
    private void checkClipboard(ClipboardManager clipboard) {
        final List<ClipboardPhoneModel> data = mPresenter.findClipboardPhones(clipboard);
        if (data != null && data.size() != 0) {
            if (clipboardDialog != null) clipboardDialog.dismiss();
            getWindow().getDecorView().post(() -> showClipboardPhones(data));
        }
    }

    @Override
    public void showLargeContactsDialog(PullDatasModel pullDatasModel) {
        mPresenter.refreshData();
        // The progress dialog appears only above 200 contacts; a count of 150 triggers the refresh
        // without a dialog.
        if (pullDatasModel.getContact_count() > 200) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onAddFinished() {
        // Runs on the UI thread so it can be called from a worker; the two bus events tell
        // observers to reload.
        runOnUiThread(() -> {
            ToastUtils2.show("添加完成!");
            LiveEventBus.get("live_event_bus_key_refresh").post(true);
            LiveEventBus.get("refreshData").post("refresh");
        });
    }

    public final void selectTab(TextView v) {
        mTxtHome.setSelected(false);
        mTxtContacts.setSelected(false);
        mTxtStatistical.setSelected(false);
        mTxtMine.setSelected(false);
        mImgCallBg.setSelected(false);
        // The call icon is reset to its on image; selectCallTab then sets it from the call
        // fragment's state.
        mImgCall.setImageResource(R.drawable.call_on);

        // A null view leaves every text tab unselected; selectCallTab uses this before selecting
        // the call button itself.
        if (null == v) {
            return;
        }
        v.setSelected(true);
    }
    public final void selectCallTab() {
        selectTab(null);
        mImgCallBg.setSelected(true);
        showFragment(callFragment);
        setCallButtonState(callFragment.isCallOn());
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleClipboardCheck();

        // 读取通话记录
        if (!callLogHandled) {
            // Set before any prompt, so resumes caused by the permission request itself do not
            // start another attempt.
            callLogHandled = true;
            // Before onboarding, the user is asked at most once ever, through a stored flag, and
            // afterwards the log is read only if access was granted. After onboarding, the first
            // resume of this activity asks, and later resumes read only when access is already
            // held.
            if (!PrefsHelper.isOnboarded()) {
                if (!PrefsHelper.isCallLogAsked()) {
                    PrefsHelper.setCallLogAsked(true); // 只主动询问一次
                    requestCallLogPermission();
                } else {
                    if (XXPermissions.isGranted(this, Manifest.permission.READ_CALL_LOG)) {
                        requestCallLogPermission();
                    }
                }
            } else {
                if (!permissionRequested) {
                    permissionRequested = true;
                    requestCallLogPermission();
                } else if (XXPermissions.isGranted(this, Manifest.permission.READ_CALL_LOG)) {
                    requestCallLogPermission();
                }
            }
        }
        mPresenter.syncState();
    }

    public final void scheduleClipboardCheck() {
        // Does nothing when the clipboard feature is switched off in preferences.
        if (!PrefsHelper.isClipboardEnabled()) return;
        if (null == clipboardAdapter) {
            clipboardAdapter = new ClipboardPhoneListAdapter();
        }
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Posting to the decor view defers the scan to a later UI-thread message before the read
        // moves to the io executor.
        getWindow().getDecorView().post(() -> scanClipboardAsync(clipboard));
    }

    private void scanClipboardAsync(final ClipboardManager clipboard) {
        AppExecutors.getInstance().ioExecutor().execute(() -> checkClipboard(clipboard));
    }

    public final void requestCallLogPermission() {
        // Without access, an explanation dialog comes first and the system request runs only on
        // confirm. With access, readCallLog runs directly.
        if (!XXPermissions.isGranted(this, Manifest.permission.READ_CALL_LOG)) {
            PermissionDialog permissionDialog = new PermissionDialog(this);
            String msg = "需要读取通话记录权限才能和系统同步通话记录权限数据。";
            permissionDialog.setMessage(msg);
            permissionDialog.setOnConfirm(new Function0<Unit>() {
                @Override public Unit invoke() {
                    readCallLog();
                    return null;
                }
            });
            permissionDialog.show();
        } else {
            readCallLog();
        }
    }

    public final void readCallLog() {
        LogUtils.debug("onResume--=-======readCallLog");
        XXPermissions permissionUtils = XXPermissions.with(MainActivity.this);
        permissionUtils.permission(Manifest.permission.READ_CALL_LOG);
        permissionUtils.request(new OnPermissionCallback() {
            @Override public void onGranted(List<String> granted, boolean all) {
                // The log is imported on the disk executor, and clearing callLogHandled afterwards
                // lets the next resume read again.
                AppExecutors.getInstance().diskExecutor().execute(new Runnable() {
                    @Override public void run() {
                        AppExecutors.getInstance().diskExecutor().execute(new Runnable() {
                            @Override public void run() {
                                CallLogTool.getContentCallLog(MainActivity.this);
                                callLogHandled = false;
                            }
                        });
                    }
                });
            }

            @Override public void onDenied(List<String> denied, boolean never) {
                // A plain denial allows another attempt on the next resume. Choosing never to be
                // asked again keeps the flag set, which ends attempts for this activity instance.
                callLogHandled = false;
                if (never) {
                    callLogHandled = true;
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets handleH5Intent see a link delivered to the running activity.
        setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back sends the user to the home screen instead of finishing this activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @OnClick({R.id.txt_home, R.id.txt_contacts, R.id.img_call_bg, R.id.txt_statistical, R.id.txt_mine})
    public void onClick(View view) {
        // Tapping the tab already shown does nothing, except the call tab, which refreshes its
        // fragment instead.
        switch (view.getId()) {
            case R.id.txt_home:
                if (!homeFragment.isVisible()) {
                    selectTab(mTxtHome);
                    showFragment(homeFragment);
                }
                break;
            case R.id.txt_contacts:
                if (!contactsFragment.isVisible()) {
                    selectTab(mTxtContacts);
                    showFragment(contactsFragment);
                }
                break;
            case R.id.img_call_bg:
                if (!callFragment.isVisible()) {
                    selectCallTab();
                } else {
                    callFragment.refreshCall();
                }
                break;
            case R.id.txt_statistical:
                if (!statisticalFragment.isVisible()) {
                    selectTab(mTxtStatistical);
                    showFragment(statisticalFragment);
                }
                break;
            case R.id.txt_mine:
                if (!mineFragment.isVisible()) {
                    selectTab(mTxtMine);
                    showFragment(mineFragment);
                }
                break;
            default:
                break;
        }
    }

    public final void showFragment(Fragment fragment) {
        // 1. 先遍历所有Fragment，确保其它显示着的Fragment被隐藏
        List<Fragment> fragments = fragmentManager.getFragments();
        // Each other visible fragment is hidden in its own transaction, leaving only the target
        // visible.
        for (Fragment f : fragments) {
            if (!f.equals(fragment) && !f.isHidden()) {
                fragmentManager.beginTransaction().hide(f).commit();
            }
        }

        // 2-1. 要显示的Fragment已经存在，则直接显示
        // 2-2. 要显示的Fragment还没添加，则完成"add + commit"
        if (fragment.isAdded()) {
            // A fragment stays added after its first use and is then only toggled with show and
            // hide, which keeps its views and state.
            fragmentManager.beginTransaction().show(fragment).commit();
        } else {
            fragmentManager.beginTransaction().add(R.id.frame_layout, fragment).commit();
        }
    }

    public void setCallButtonState(boolean isOn){
        // The flag comes from the call fragment's state when selectCallTab runs.
        mImgCall.setImageResource(isOn?R.drawable.call_on:R.drawable.call_off);
    }

    // 供同包的任务类访问 Presenter
    public MainPresenter getPresenter() {
        return mPresenter;
    }
}
