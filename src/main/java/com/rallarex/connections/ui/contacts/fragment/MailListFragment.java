/*
 * Shows the contact list with a search box, removable filter chips, a side letter index and
 * per-row call, message and menu actions. Text edits, chip changes, filter reset or confirm,
 * resume and un-hiding all call refreshContacts. refreshContacts splits selectModels into group,
 * tag, name, sort and label lists, then runs loadContacts on an IO thread and hands the result to
 * refreshMailList on the main thread. Along the way fillContactBeans counts contacts per first
 * letter in indexMap. insertHeaderItem turns those counts into header items and
 * updateSliderLetters turns them into the slider letters.
 */
package com.rallarex.connections.ui.contacts.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseFragment;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.MailListBean;
import com.rallarex.connections.model.ScreenModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.ui.contacts.adapter.MailListAdapter;
import com.rallarex.connections.ui.contacts.adapter.ScreenAdapter;
import com.rallarex.connections.widget.view.FilterPopupWindow;
import com.rallarex.connections.widget.view.SliderBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.rallarex.connections.R;

import app.util.AppExecutors;
import app.util.CallUtils;
import app.util.ContactNavigator;
import app.util.PermissionChecker;
import app.util.PrefsHelper;
import app.util.TimeUtil;
import app.util.ToastUtils2;
import app.contact.sync.NameUtils;
import app.dialog.ContactMenuDialog;
import app.dialog.ContactRecordDialog;

import com.hjq.permissions.XXPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表子Fragment
 */
public class MailListFragment extends BaseFragment implements SliderBar.OnLetterChangeListener {
    /**
     * Search query; every edit toggles ivDelete and reloads the list, and fillContactBeans reads
     * its trimmed text on the IO thread.
     */
    @BindView(R.id.et_text)
    public EditText etText;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    @BindView(R.id.ll_permission)
    public LinearLayout llPermission;
    public MailListAdapter mailAdapter;

    @BindView(R.id.tv_screen)
    public TextView tvScreen;
    @BindView(R.id.recycler_phone)
    public RecyclerView recyclerPhone;
    @BindView(R.id.recycler_screen)
    public RecyclerView recyclerScreen;
    @BindView(R.id.slider)
    public SliderBar sliderBar;

    public FilterPopupWindow filterPopup;
    public BasePopupView popupView;

    //索引
    public Map<String, Integer> indexMap;
    //全部数据
    public List<ContactsModel> contactsModels;


    /**
     * Rows currently shown by mailAdapter, header items included, so adapter positions index
     * straight into it; refreshMailList replaces the whole list on each load.
     */
    public List<MailListBean> contactsBeans;


    public DBSelectTool dbSelectTool;

    /**
     * Active filter chips; the filter panel, the chip delete button and saved instance state all
     * write it, and refreshContacts reads it.
     */
    public ArrayList<ScreenModel> selectModels;
    public ScreenAdapter screenAdapter;

    /**
     * Holds the running load; refreshContacts clears it first so an older load cannot overwrite a
     * newer result.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Rebuilt from selectModels on every refreshContacts and passed to the database search
     * together with groupUuids, nameChooses, selectType and selectLabels.
     */
    public List<String> tagUuids;
    public List<String> groupUuids;
    public List<String> nameChooses;
    public List<String> selectLabels;
    /**
     * Uuids of the last search result; filled only when select is true and emptied on every
     * refresh.
     */
    public List<String> contactUuids;
    public DBUpdateTool dbUpdateTool;
    /**
     * Sort option for the search: 0 when no type-4 chip matches, otherwise the position in
     * pinYinIndex plus one.
     */
    public int selectType;

    public ContactMenuDialog contactMenuDialog;
    /**
     * Sort option names; updateSortType maps them by position, so "最近联系" gives selectType 1 and
     * "待联系" gives 4.
     */
    public final String[] pinYinIndex = {"最近联系", "最新添加", "联系最多", "待联系"};
    /**
     * True when the last load used the search or filter query rather than the full contact list.
     */
    public boolean select;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mail_list;
    }

    @Override
    public void initComponents() {
        // All lists are created before initMailList and initScreenList, because the listeners they
        // register read these fields.
        compositeDisposable = new CompositeDisposable();
        contactsModels = new ArrayList<>();
        contactsBeans = new ArrayList<>();
        tagUuids = new ArrayList<>();
        groupUuids = new ArrayList<>();
        nameChooses = new ArrayList<>();
        selectLabels = new ArrayList<>();
        selectModels = new ArrayList<>();
        contactUuids = new ArrayList<>();
        dbUpdateTool = new DBUpdateTool(getActivity());
        indexMap = new HashMap<>();

        initMailList();
        initScreenList();

        //侧边字母索引
        sliderBar.setOnTouchLetterChangeListenner(this);

        //构造筛选
        filterPopup=new FilterPopupWindow(getActivity());

        // Configures the filter panel to slide in from the right without a status bar shadow;
        // after this the popup is shown directly through popupView.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
            }
        });
        builder.popupPosition(PopupPosition.Right);
        builder.hasStatusBarShadow(false);
        builder.asCustom(filterPopup);
        popupView=filterPopup;
        filterPopup.setOnListener(new FilterPopupWindow.OnFilterListener() {
            @Override
            public void onReset() {
                //重置筛选
                selectModels.clear();
                // The chips are emptied and hidden before the reload, so the next query sees no
                // filters.
                recyclerScreen.setVisibility(View.GONE);
                refreshContacts();
            }

            @Override
            public void onConfirm(List<ScreenModel> models) {
                //提交
                selectModels.clear();
                // With null models the selection stays cleared, but the chips and the list are not
                // refreshed.
                if (models != null) {
                    selectModels.addAll(models);
                    if (selectModels.size() > 0) {
                        recyclerScreen.setVisibility(View.VISIBLE);
                    } else {
                        recyclerScreen.setVisibility(View.GONE);
                    }
                    screenAdapter.setList(selectModels);
                    refreshContacts();
                }
            }
        });


        contactMenuDialog = new ContactMenuDialog(getActivity());

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text; clicking it sets empty text,
                // which fires this watcher again and reloads the full list.
                if (!TextUtils.isEmpty(s)) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                refreshContacts();
            }
        });

    }

    /**
     * Sets up the vertical contact list, its empty view and its row handlers; refreshMailList also
     * calls it if the adapter is still missing.
     */
    public final void initMailList() {
        recyclerPhone.setLayoutManager(new LinearLayoutManager(getActivity()));
        mailAdapter = new MailListAdapter(getActivity(), 1);

        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_list, null, false);
        mailAdapter.setEmptyView(inflate);
        recyclerPhone.setAdapter(mailAdapter);
        recyclerPhone.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getActivity() == null) {
                    return;
                }
                // Hides the keyboard only when a single scroll step moves down more than 10
                // pixels, so small jitters keep it open.
                if (dy > 10) {
                    PermissionChecker.hideSoftInput(getActivity());
                }
            }
        });

        // Opening a row's swipe menu postpones that contact's next contact time; rows without a
        // uuid are skipped.
        mailAdapter.setOnSwipeOpenedListener(bean -> {
            if (!TextUtils.isEmpty(bean.getUuid())) {
                postponeContact(bean.getUuid());
            }
        });

        // Positions come from the adapter and include header items, which matches contactsBeans
        // because that list holds the headers too.
        mailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_delete://发短信
                    callOrMessageContact(position, 1);
                    break;
                case R.id.btn_minute:
                    callOrMessageContact(position, 2);
                    break;
                case R.id.item_main:
                    // Shows call records only after the permission check passes; on cancel the
                    // row's first swipe consumer is closed so the row slides back.
                    if (PermissionChecker.checkPermission(getContext(), 3)) {
                        //通话记录
                        ContactRecordDialog contactRecordDialog = new ContactRecordDialog(getActivity());
                        contactRecordDialog.setCancelCallback(new ContactRecordDialog.CancelCallback() {
                            @Override
                            public void onCancel() {
                                SmartSwipeWrapper wrapper = (SmartSwipeWrapper) mailAdapter.getViewByPosition(position, R.id.smartSwipeWrapper);
                                if (wrapper != null) {
                                    SwipeConsumer consumer = wrapper.getAllConsumers().get(0);
                                    consumer.smoothClose();
                                }
                            }
                        });
                        contactRecordDialog.show();
                        contactRecordDialog.setCanceledOnTouchOutside(false);
                        // Loads records by the contact's uuid and first mobile; an empty list
                        // skips loading but the dialog stays open.
                        if (contactsBeans.size() > 0) {
                            String mobile = contactsBeans.get(position).getFirst_mobile();
                            contactRecordDialog.loadContact(contactsBeans.get(position).getUuid(), "", mobile);
                        }
                    }
                    break;
                case R.id.cl_main:
                    //跳转详情
                    List data = adapter.getData();
                    // Guards against a stale position after the data changed, so a click never
                    // reads past the end of the list.
                    if (position < data.size()) {
                        MailListBean bean = (MailListBean) data.get(position);
                        ContactNavigator.openDetail(getActivity(), bean.getUuid());
                    }
                    break;
            }
        });

        // Long clicks on the row body are registered here; without this call the long click
        // listener below would never fire.
        mailAdapter.addChildLongClickViewIds(R.id.cl_main);

        mailAdapter.setOnItemChildLongClickListener((adapter, view, position1) -> {
            // Opens the contact menu for the pressed row; a header item carries the same contact
            // data because it is a clone of its first contact.
            MailListBean listBean = contactsBeans.get(position1);
            contactMenuDialog.show();
            contactMenuDialog.setContact(listBean);
            return true;
        });
    }

    /**
     * Sets up the horizontal chip list; deleting a chip removes it from selectModels, hides the
     * list when none remain and reloads the contacts.
     */
    public final void initScreenList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerScreen.setLayoutManager(layoutManager);

        screenAdapter = new ScreenAdapter(getActivity());
        recyclerScreen.setAdapter(screenAdapter);

        screenAdapter.addChildClickViewIds(R.id.iv_delete);

        screenAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                selectModels.remove(position);
                screenAdapter.setList(selectModels);
                if (selectModels.size() > 0) {
                    recyclerScreen.setVisibility(View.VISIBLE);
                } else {
                    recyclerScreen.setVisibility(View.GONE);
                }
                refreshContacts();
            }
        });
    }


    /**
     * 更新权限提示
     */
    public void updatePermissionState() {
        // Both read and write contacts permissions must be granted to hide the prompt; the list
        // reloads in either case.
        if (getActivity() == null) return;
        if (XXPermissions.isGranted(getActivity(), Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)) {
            llPermission.setVisibility(View.GONE);
        } else {
            llPermission.setVisibility(View.VISIBLE);
        }
        refreshContacts();
    }

    @OnClick({R.id.tv_screen, R.id.iv_delete, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            //开启通讯录权限
            case R.id.tv_setting:
                //打开设置授权界面
                Uri packageURI = Uri.parse("package:com.rallarex.connections");
                // Opens this app's system settings page so the user can grant the contacts
                // permission by hand.
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(i);
                break;
            case R.id.tv_screen:
                // Passes the current chips to the filter panel so it opens with the existing
                // selection.
                filterPopup.setSelectModels(selectModels);
                popupView.show();
                break;
            case R.id.iv_delete:
                //清空
                etText.setText("");
                break;
        }
    }

    @Override
    public void onTouchLetterChanged(boolean focus, String letter) {
        //获取下标
        for (int i = 0; i < contactsBeans.size(); i++) {
            // Finds the first row whose index letter matches; because headers come first in each
            // group, this lands on the header. An unknown letter does nothing.
            if (letter.equals(contactsBeans.get(i).getFirstPinYin())) {
                scrollToLetterIndex(i);
                break;
            }
        }
    }

    /**
     * Coming back into view rechecks the permission and reloads the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updatePermissionState();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //重新刷新界面
        updatePermissionState();
    }

    @Override
    public void onViewCreated(View view) {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the filter chips across recreation; onViewStateRestored puts them back and shows
        // the chip list only if any remain.
        outState.putParcelableArrayList("selectModel", selectModels);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces selectModels with the restored list and updates the chips; the contact list
            // itself reloads later in onResume.
            selectModels = savedInstanceState.getParcelableArrayList("selectModel");
            screenAdapter.setList(selectModels);
            recyclerScreen.setVisibility(selectModels.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }


    //联系该位置的联系人, type: 1 或 2
    public final void callOrMessageContact(int position, int type) {
        // Type 1 sends a message and type 2 places a call; a contact without a number only shows a
        // toast.
        String mobile = getFirstPhone(position);
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils2.showShort("此联系人暂无号码");
            return;
        }

        // A detached fragment does nothing, because both actions need an activity.
        if (getActivity() == null) return;

        if (type == 1) {
            CallUtils.sendSms(getActivity(), mobile);
        } else if (type == 2) {
            CallUtils.callContact(getActivity(), mobile, contactsBeans.get(position).getUuid());
        }
    }

    /**
     * 滚动到索引对应的位置
     *
     * @param currentIndex 当前固定定位滑动到了第几个位置
     */
    public final void scrollToLetterIndex(int currentIndex) {
        // Positions of the first and last attached rows decide how to reach the target.
        int firstVisiblePosition = recyclerPhone.getChildLayoutPosition(recyclerPhone.getChildAt(0));
        int lastVisiblePosition = recyclerPhone.getChildLayoutPosition(recyclerPhone.getChildAt(recyclerPhone.getChildCount() - 1));
        // Targets above or below the visible range use scrollToPosition. A visible target is
        // scrolled by its own top offset instead, so it lands at the top edge: with first visible
        // 10 and target 15, child 5's top is the scroll distance.
        if (currentIndex < firstVisiblePosition) {
            recyclerPhone.scrollToPosition(currentIndex);
        } else if (currentIndex <= lastVisiblePosition) {
            int visiblePosition = currentIndex - firstVisiblePosition;
            if (visiblePosition >= 0 && visiblePosition < recyclerPhone.getChildCount()) {
                int top = recyclerPhone.getChildAt(visiblePosition).getTop();
                recyclerPhone.scrollBy(0, top);
            }
        } else {
            recyclerPhone.scrollToPosition(currentIndex);
        }
    }

    /**
     * 更新排序字段
     */
    public final void updateSortType(String name) {
        // Stops at the first matching name; an unknown name leaves selectType at the 0 set by
        // refreshContacts.
        for (int i = 0; i < pinYinIndex.length; i++) {
            if (name.equals(pinYinIndex[i])) {
                selectType = i + 1;
                break;
            }
        }
    }

    /**
     * 具体的电话号码
     *
     * @param position 选中的第几个位置
     * @return String
     */
    public final String getFirstPhone(int position) {
        // The phone field holds a JSON array of mobile entries; an empty value or "[]" means there
        // is no number.
        String mobiles = contactsBeans.get(position).getPhone();
        if (TextUtils.isEmpty(mobiles) || "[]".equals(mobiles)) {
            return "";
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<ContactMobileModel>>() {
        }.getType();
        List<ContactMobileModel> contactMobileModels = gson.fromJson(mobiles, type);
        // Returns the content of the first entry only, so a contact with several numbers is
        // dialled or messaged on the first one.
        return contactMobileModels.get(0).getContent();
    }

    /**
     * 刷新当前列表UI
     *
     * @param contactsBeans 需要加载的数据
     * @throws Exception 加载数据出错
     */
    private void refreshMailList(List contactsBeans) throws Exception {
        // The adapter is built on demand in case the view setup has not run yet.
        if (mailAdapter == null) {
            initMailList();
        }
        // The field and the adapter get the same list, so later position lookups match what is
        // displayed.
        this.contactsBeans = contactsBeans;
        mailAdapter.setList(contactsBeans);
    }

    /**
     * 根据不同的模式加载不同的数据源
     *
     * @param contactSearch 未使用
     * @return List<MailListBean>
     * @throws Exception 转换数据有误
     */
    private synchronized List loadContacts(String contactSearch) throws Exception {

        // The argument is ignored; the query comes from the search box and the filter lists that
        // refreshContacts prepared.
        List<MailListBean> contactsBeans = new ArrayList<>();
        //判断是否需要搜索,是否有筛选条件
        //加载数据的函数
        fillContactBeans(contactsBeans);

        // Runs after fillContactBeans, because the slider letters are the keys that fill put into
        // indexMap.
        updateSliderLetters();
        return sortContacts(contactsBeans);
    }

    /**
     * 排序联系人并插入字母标题
     *
     * @param contactsBeans 联系人原始数据
     * @return ArrayList<MailListBean>
     */
    public final ArrayList<MailListBean> sortContacts(List<MailListBean> contactsBeans) {
        // When either entry is "#", they are ordered by first letter in reverse. "#" sorts before
        // letters, so the reversal puts "#" contacts last; all other entries sort by lower-cased
        // pinyin.
        Collections.sort(contactsBeans, (o1, o2) -> {
            // Example: o1 "#" and o2 "A" compare as "A" against "#", which is positive, so o1 goes
            // after o2.
            if ("#".equals(o1.getFirstPinYin()) || "#".equals(o2.getFirstPinYin())) {
                return o2.getFirstPinYin().compareTo(o1.getFirstPinYin());
            } else {
                return o1.getPinYin().toLowerCase().compareTo(o2.getPinYin().toLowerCase());
            }
        });
        return insertHeaderItem(contactsBeans);
    }

    /**
     * 刷新联系人,列表
     */
    public final synchronized void refreshContacts() {
        //清空数据
        if (tagUuids != null) {
            tagUuids.clear();
        } else {
            tagUuids = new ArrayList<>();
        }

        if (indexMap != null) {
            indexMap.clear();
        } else {
            indexMap = new HashMap<>();
        }

        if (groupUuids != null) {
            groupUuids.clear();
        } else {
            groupUuids = new ArrayList<>();
        }

        if (nameChooses != null) {
            nameChooses.clear();
        } else {
            nameChooses = new ArrayList<>();
        }

        if (contactUuids != null) {
            contactUuids.clear();
        } else {
            contactUuids = new ArrayList<>();
        }

        if (selectLabels != null) {
            selectLabels.clear();
        } else {
            selectLabels = new ArrayList<>();
        }

        // Reset before the chips are read so that removing the sort chip returns to the default
        // order.
        selectType = 0;
        // Chip types split as 1 group uuid, 2 tag uuid, 3 name choice, 4 sort option, 5 label;
        // other types are ignored.
        for (int i = 0; i < selectModels.size(); i++) {
            ScreenModel screenModel = selectModels.get(i);
            if (screenModel.getType() == 1) {
                //         为组分类
                groupUuids.add(screenModel.getUuid());
            } else if (screenModel.getType() == 2) {
                //        为标签分类
                tagUuids.add(screenModel.getUuid());
            } else if (screenModel.getType() == 3) {
                //         筛选选项
                nameChooses.add(screenModel.getName());
            } else if (screenModel.getType() == 4) {
                //         排列选项
                updateSortType(screenModel.getName());
            } else if (screenModel.getType() == 5) {
                //        标签选项
                selectLabels.add(screenModel.getName());
            }
        }

        //取消订阅
        if (compositeDisposable != null) {
            // Clearing cancels any load still running. The new load runs loadContacts on an IO
            // thread and delivers to refreshMailList on the main thread. Errors are only printed,
            // so the previous list stays on screen.
            compositeDisposable.clear();
        }

        //组合数据源加载
        Disposable disposable = Observable.just("")
                .map(this::loadContacts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::refreshMailList, Throwable::printStackTrace);

        // Tracked so the next refresh can cancel it.
        compositeDisposable.add(disposable);
    }

    /**
     * 延后联系操作
     */
    public final void postponeContact(String uuid) {
        // Called from the swipe listener on the main thread; the database write happens off it.
        AppExecutors.getInstance().backgroundExecutor().execute(() ->
                postponeContactInBackground(uuid));
    }

    /**
     * 在后台再次提交更新下次联系时间的任务
     *
     * @param uuid 联系人的uuid
     */
    private void postponeContactInBackground(String uuid) {
        // Submits the write as a second task on the same background executor, so it runs after
        // this task hands it off.
        AppExecutors.getInstance().backgroundExecutor().execute(() ->
                updateNextContactTime(uuid));
    }

    /**
     * 根据不同的条件加载不同的數據源
     *
     * @param mailListBeans 数据源
     */
    public final void fillContactBeans(List<MailListBean> mailListBeans) {
        // Cleared or recreated each load, because the query result below replaces it.
        if (contactsModels == null) {
            contactsModels = new ArrayList<>();
        } else {
            contactsModels.clear();
        }

        //获取输入的查询条件
        String andThen = "";
        // The trimmed search text is the query; whitespace-only input counts as empty.
        if (etText != null) {
            andThen = etText.getText().toString().trim();
        }
        if (dbSelectTool == null) {
            dbSelectTool = new DBSelectTool();
        }

        // Without chips and text the full contact list is loaded. Otherwise the search query gets
        // the text and the filter lists that refreshContacts built.
        if (selectModels.size() == 0 && TextUtils.isEmpty(andThen)) {
            select = false;
            //搜索框和筛选条件没有任何的内容联系人
            contactsModels = dbSelectTool.selectContactModelList();
        } else {
            select = true;
            //走搜索和筛选的联系人
            contactsModels = dbSelectTool.selectContactBySearch(andThen, groupUuids, tagUuids, nameChooses, selectType, selectLabels);
        }

        // A null query result is treated as no contacts, so the loop below still runs safely.
        if (contactsModels == null) {
            contactsModels = new ArrayList<>();
        }

        // Each contact becomes one list bean of item type 1, and its index letter is counted in
        // indexMap.
        for (int i = 0; i < contactsModels.size(); i++) {
            if (select) {
                //搜索时记录结果的uuid
                contactUuids.add(contactsModels.get(i).getContact_uuid());
            }

            MailListBean bean = new MailListBean();
            ContactsModel model = contactsModels.get(i);

            // The display name is assembled from the full, family, middle and given names, and an
            // empty result sends the contact to the "#" group.
            String name = NameUtils.getFullName(model.getName(), model.getFamily_name(), model.getMiddle_name(), model.getGiven_name());
            bean.setName(name);
            bean.setItemType(1);
            bean.setImage(model.getImage());
            bean.setGroupUuid(model.getGroup_uuid());
            bean.setGroupName(model.getGroup_name());
            bean.setUuid(model.getContact_uuid());
            bean.setPhone(model.getMobile());
            bean.setMobile(model.getMobile());
            bean.setFirst_mobile(model.getFirst_mobile());
            bean.setModel(model);
            bean.setBirthday(model.getBirthday());
            bean.setCall_name(model.getCall_name());
            bean.setFamily_name(model.getFamily_name());
            bean.setGiven_name(model.getGiven_name());
            bean.setMiddle_name(model.getMiddle_name());
            bean.setNext_contact_time(model.getNext_contact_time());
            bean.setPrivate_notice_freq(model.getPrivate_notice_freq());
            if (TextUtils.isEmpty(name)) {
                bean.setFirstPinYin("#");
                bean.setPinYin("#");
            } else {
                String pinyin = model.getName_py();
                if (!TextUtils.isEmpty(pinyin)) {
                    // Only an ASCII letter after upper-casing becomes the index letter. Pinyin
                    // starting with "z" gives "Z", while a digit gives "#".
                    String substring = pinyin.substring(0, 1).toUpperCase();
                    if (substring.matches("[A-Z]")) {
                        bean.setFirstPinYin(substring);
                    } else {
                        bean.setFirstPinYin("#");
                        bean.setPinYin("#");
                    }
                    // Runs after both branches, so the sort key is always the full pinyin here
                    // even when the index letter fell back to "#".
                    bean.setPinYin(pinyin);
                } else {
                    bean.setFirstPinYin("#");
                    bean.setPinYin("#");
                }
            }
            String firstPinYin = bean.getFirstPinYin();
            // Counts contacts per index letter. For example, three "A" contacts leave "A" mapped
            // to 3, which becomes the count on the "A" header.
            if (indexMap.containsKey(firstPinYin)) {
                indexMap.put(firstPinYin, indexMap.get(firstPinYin) + 1);
            } else {
                indexMap.put(firstPinYin, 1);
            }
            mailListBeans.add(bean);
        }
    }

    /**
     * 添加在第一项和第一个的当前字母的标题
     *
     * @param contactsBeans 联系人的数据源
     * @return ArrayList<MailListBean>
     */
    public final ArrayList<MailListBean> insertHeaderItem(List<MailListBean> contactsBeans) {
        // Walks the sorted list and emits a header before each new first letter, then every
        // contact as a row. For Alex (A), Anna (A), Bob (B) this gives header A with count 2,
        // Alex, Anna, header B with count 1, Bob.
        ArrayList<MailListBean> retList = new ArrayList<>();
        for (int i = 0; i < contactsBeans.size(); i++) {
            //遍历出新的数据
            MailListBean bean = contactsBeans.get(i).clone();
            // Each header is a clone of the first contact of its group with item type 0, so header
            // and row never share one object.
            if (i == 0) {
                // 第一个添加字母标题
                bean.setItemType(0);
                if (indexMap.get(bean.getFirstPinYin()) != null) {
                    bean.setCount(indexMap.get(bean.getFirstPinYin()));
                }
                retList.add(bean);
            } else {
                // Compares with the previous contact's letter; a change starts a new group.
                if (!contactsBeans.get(i - 1).clone().getFirstPinYin().equals(bean.getFirstPinYin())) {
                    //添加以此为新的开始
                    bean.setItemType(0);
                    if (indexMap.get(bean.getFirstPinYin()) != null) {
                        bean.setCount(indexMap.get(bean.getFirstPinYin()));
                    }
                    retList.add(bean);
                }
            }

            // Every contact is added again as a separate clone with item type 1.
            MailListBean newBean = contactsBeans.get(i).clone();
            newBean.setItemType(1);
            retList.add(newBean);
        }
        return retList;
    }

    /**
     * 更新下次联系时间
     *
     * @param uuid 联系人的uuid
     */
    private void updateNextContactTime(String uuid) {
        // The notice settings decide the shift: type -1 skips the update, type 2 adds hours and
        // any other type adds days.
        int noticeType = PrefsHelper.getNoticeType();
        int value = PrefsHelper.getNoticeValue();
        if (noticeType == -1) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Example: type 2 with value 3 stores the time three hours from now, formatted as
        // year-month-day hour:minute:second.
        if (noticeType == 2) {
            calendar.add(Calendar.HOUR, value);
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, value);
        }
        dbUpdateTool.updateNextContactTime(uuid, TimeUtil.format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 更新分类的角标索引
     */
    public final void updateSliderLetters() {
        // Uses the same "#"-last order as sortContacts, so slider letters match the order of the
        // headers.
        List<String> letters = new ArrayList<>(indexMap.keySet());
        Collections.sort(letters, (o1, o2) -> {
            if ("#".equals(o1) || "#".equals(o2)) {
                return o2.compareTo(o1);
            } else {
                return o1.toLowerCase().compareTo(o2.toLowerCase());
            }
        });

        String[] indexArray = letters.toArray(new String[]{});
        if (sliderBar != null) {
            SliderBar bar = sliderBar;
            // The letters are posted to the slider's own thread queue, because this runs on the IO
            // thread during loadContacts.
            bar.post(() -> bar.setLetters(indexArray));
        }
    }

    /**
     * 是否处在搜索的情况
     *
     * @return boolean
     */
    public boolean isSearching() {
        // Reflects the most recent load; it reads false until the first load finishes.
        return select;
    }

    /**
     * 获取当前选中的uuid
     *
     * @return List<String>
     */
    public List<String> getSearchedUuids() {
        // Returns the live list itself, which the next refresh clears and refills.
        return contactUuids;
    }


}
