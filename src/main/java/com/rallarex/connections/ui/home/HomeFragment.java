/*
 * Runs the home screen: a header grid of followed contacts, a list of sections (call list, an
 * optional task board and birthday reminders), a footer, a city label fed by location updates, and
 * an optional gift image. initData builds the adapters and the three section models; these same
 * model objects stay in the adapter, and later loads only replace their item lists and then notify
 * the adapter. refreshHomeData rebuilds the section order and calls refreshContactData, which asks
 * the presenter to load, rereads the followed ids from prefs and runs the database queries on a
 * background executor. Their results are posted back to the UI thread before any model or view
 * changes. Location starts only after the permission path grants access, and the client is stopped
 * in onPause and restarted in onResume.
 */
package com.rallarex.connections.ui.home;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.base.RxBaseFragment;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.FragmentComponent;
import com.rallarex.basisframe.di.module.ViewModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.HomeView;
import com.rallarex.connections.db.tool.DBSelectTool;
import app.util.TimerHelper;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.GeographyModel;
import com.rallarex.connections.model.HomeListModel;
import com.rallarex.connections.model.PageModel;
import com.rallarex.connections.model.RecommendContactModel;
import com.rallarex.connections.presenter.HomePresenter;
import com.rallarex.connections.ui.H5Activity;
import com.rallarex.connections.ui.contacts.TaskKanBanActivity;
import com.rallarex.connections.ui.home.adapter.HomeHeaderAdapter;
import com.rallarex.connections.ui.home.adapter.HomeListAdapter;
import app.util.AppExecutors;
import app.util.CallUtils;
import app.util.ContactNavigator;
import app.util.ContactsHelper;
import app.util.LogUtils;
import app.util.PhoneFormat;
import app.util.PrefsHelper;
import app.dialog.ConfirmDialog;
import app.dialog.ContactMenuDialog;
import app.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HomeFragment extends RxBaseFragment<HomePresenter> implements HomeView {
    @BindView(R.id.txt_recommend)
    public TextView mTxtRecommend;

    @BindView(R.id.txt_city)
    public TextView tvTxtCity;

    @BindView(R.id.img_gift)
    public ImageView mImgGift;

    @BindView(R.id.recycler_home)
    public RecyclerView mRecycler;

    /**
     * Grid inside the header view that initData inflates; it is found by id there, not bound by
     * the view binder, so it is null before initData runs.
     */
    public RecyclerView headerRecycler;

    /**
     * Shown in place of the header grid when no followed contact is loaded; tapping it opens the
     * attention selection screen with the current ids.
     */
    public TextView emptyView;

    /**
     * Only stopped in onPause, and only when it has been set.
     */
    public TimerHelper resourceHolder;

    public HomeHeaderAdapter headerAdapter;

    public HomeListAdapter listAdapter;

    public DBSelectTool dbSelectTool;

    public ContactsHelper contactRepository;

    /**
     * These three instances are reused across refreshes: refreshHomeData puts them into the
     * adapter's list, and the loaders replace only their item lists. Their titles are also the
     * keys that the click handlers compare against.
     */
    public HomeListModel callListModel;
    public HomeListModel taskBoardModel;
    public HomeListModel birthdayModel;

    /**
     * Ids of followed contacts, parsed from the comma-separated preference in refreshContactData.
     * The same list is passed to the selection screen and to headerAdapter.removeAttention.
     */
    public ArrayList<String> attentionIds;

    public ConfirmDialog removeAttentionDialog;

    public ContactMenuDialog contactDialog;

    /**
     * Followed contacts found in the database, built on the executor thread but assigned only on
     * the UI thread in loadContactData.
     */
    public List<RecommendContactModel> recommendContacts;

    /**
     * Cleared after the first GPS or network fix, so centerMapOnLocation acts only once per
     * fragment instance.
     */
    public boolean isFirstLocation = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initHelpers(View view) {
        // Database access used by loadContactData on the executor thread, both directly and
        // through contactRepository.
        dbSelectTool = new DBSelectTool(getContext());
        contactRepository = new ContactsHelper();

    }

    @Override
    public void showContacts(PageModel<ContactsModel> data) {
        // Fills the task board section from the page's list. If the task board preference is off,
        // this model is not in the adapter's list, so the update is kept but not shown. Needs
        // taskBoardModel and listAdapter from initData, or it throws.
        taskBoardModel.setItemList(data.getList());
        listAdapter.notifyDataSetChanged();

    }

    @Override
    public void initView() {
        // Builds the fragment component with this view and the app component and injects this
        // fragment; presenter, used by refreshContactData, comes from this injection.
        FragmentComponent.Builder builder = FragmentComponent.builder();
        builder.viewModule(new ViewModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);

    }

    @Override
    public void initData() {
        // The city label stays invisible, and no permission check runs, unless the preference
        // enables location.
        if (PrefsHelper.isShowLocation()) {
            checkLocationPermission();
            tvTxtCity.setVisibility(View.VISIBLE);
        } else {
            tvTxtCity.setVisibility(View.INVISIBLE);
        }
        mTxtRecommend.setText("同城推荐");
        updateGiftView();
        attentionIds = new ArrayList<>();
        // The stored city is cleared and the label shows a placeholder until a fix arrives; the
        // recommendation text stays hidden until onReceiveLocation finds a non-empty city.
        PrefsHelper.setCity("");
        tvTxtCity.setText("定位中...");
        mTxtRecommend.setVisibility(View.GONE);
        // Each "refreshData" event reloads the followed contacts and the database lists. Observing
        // with the fragment as owner ties delivery to its lifecycle, so no events arrive after it
        // is destroyed.
        LiveEventBus
                .get("refreshData", String.class)
                .observe(
                        this,
                        new Observer<String>() {
                            @Override
                            public void onChanged(@Nullable String eventUuid) {
                                LogUtils.d("refreshHomeData--------==" + eventUuid);
                                refreshContactData();
                            }
                        });

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent because the adapter attaches it as a header view further down.
        View headerView = layoutInflater.inflate(R.layout.recycler_header_home_top, null);
        headerRecycler = headerView.findViewById(R.id.recycler_header);
        emptyView = headerView.findViewById(R.id.tv_empty);
        emptyView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContactNavigator.selectAttention(getActivity(), attentionIds);
                    }
                });
        headerAdapter = new HomeHeaderAdapter();
        // Five tiles per row.
        headerRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        headerRecycler.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                        // Type 1 tiles open the attention selection screen; every other type dials
                        // the contact at that position.
                        int type = adapter.getItemViewType(position);
                        if (type == 1) {
                            ContactNavigator.selectAttention(getActivity(), attentionIds);
                        } else {
                            RecommendContactModel item = headerAdapter.getData().get(position);
                            // The mobile value only decides whether a call is placed; dialContact
                            // does nothing when it is empty.
                            dialContact(item.getMobile(), item.getFirst_mobile(), item.getContact_uuid(), false);
                        }
                    }
                });
        headerAdapter.setOnItemLongClickListener(
                new OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        int type = adapter.getItemViewType(position);
                        // Only type 0 tiles offer removal; other tiles return false so their
                        // normal click still runs.
                        if (type == 0) {
                            if (removeAttentionDialog == null) {
                                removeAttentionDialog = new ConfirmDialog(getContext());
                            }
                            // The listener is replaced on each long press so that it captures the
                            // position just pressed, even though the dialog instance is reused.
                            removeAttentionDialog.setListener(
                                    new ConfirmDialog.GroupNameListener() {
                                        @Override
                                        public void onConfirm() {
                                            // removeAttention gets the shared id list. The list's
                                            // size afterwards decides whether the grid stays or is
                                            // cleared and replaced by the empty view.
                                            headerAdapter.removeAttention(position, attentionIds);
                                            if (attentionIds.size() > 0) {
                                                emptyView.setVisibility(View.GONE);
                                            } else {
                                                headerAdapter.setList(null);
                                                emptyView.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                            removeAttentionDialog.show();
                            removeAttentionDialog.setTitleText("从特别关注列表中删除");
                            removeAttentionDialog.setContentText("该操作不会将联系人从通讯录删除");
                        }
                        // Consumed, so the tile's click (which dials) does not follow.
                        return type == 0;
                    }
                });
        // Starts with an empty list so the grid has data before the first load.
        headerAdapter.setNewInstance(new ArrayList<RecommendContactModel>());
        callListModel = new HomeListModel();
        taskBoardModel = new HomeListModel();
        birthdayModel = new HomeListModel();
        // These title strings are compared in the child click handlers below; changing one here
        // without changing those comparisons breaks navigation.
        callListModel.setItemTitle("电话清单");
        taskBoardModel.setItemTitle("任务看板");
        birthdayModel.setItemTitle("生日提醒");
        listAdapter = new HomeListAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setAdapter(listAdapter);
        // Header and footer are extra adapter rows; the child click positions below are what the
        // adapter reports, which listAdapter.getItem resolves to a section model.
        listAdapter.addHeaderView(headerView);
        LayoutInflater footLayoutInflater = getLayoutInflater();
        View footerView = footLayoutInflater.inflate(R.layout.recycler_footer_home_bottom, null);
        listAdapter.addFooterView(footerView);
        listAdapter.setOnItemChildClickListener(
                new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(
                            @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        HomeListModel model = listAdapter.getItem(position);
                        switch (view.getId()) {
                            case R.id.more:
                                // For the call list, the remind screen mode comes from the first
                                // item: multiType 6 gives mode 6, any other value (for example 3)
                                // gives mode 9. An empty or null list also opens mode 6.
                                if (TextUtils.equals(model.getItemTitle(), "电话清单")) {
                                    if (model.getItemList() != null && model.getItemList().size() > 0) {
                                        ContactsModel contactsModel = model.getItemList().get(0);
                                        if (contactsModel.getMultiType() == 6) {
                                            ContactRemindActivity.start(getActivity(), 6);
                                        } else {
                                            ContactRemindActivity.start(getActivity(), 9);
                                        }
                                    } else {
                                        ContactRemindActivity.start(getActivity(), 6);
                                    }
                                } else {
                                    // Other sections navigate only when they have items. A title
                                    // that matches none of the three comparisons does nothing.
                                    if (model.getItemList() != null && model.getItemList().size() > 0) {
                                        if (TextUtils.equals(model.getItemTitle(), "生日提醒")) {
                                            ContactNavigator.openBirthdayRemind(getContext());
                                        } else if (TextUtils.equals(model.getItemTitle(), "逾期提醒")) {
                                            ContactNavigator.openOverdueRemind(getContext());
                                        } else if (TextUtils.equals(model.getItemTitle(), "任务看板")) {
                                            startActivity(new Intent(getActivity(), HomeTaskActivity.class));
                                        }
                                    }
                                }
                                break;

                            // dial_0 to dial_4 map to item indexes 0 to 4. get(N) needs at least
                            // N+1 items in the section, or it throws. On the task board a tap
                            // opens that contact's board; elsewhere it dials the contact's first
                            // mobile.
                            case R.id.dial_0:
                                ContactsModel contactsModel = model.getItemList().get(0);

                                if (TextUtils.equals(model.getItemTitle(), "任务看板")) {
                                    TaskKanBanActivity.start(
                                            getContext(),
                                            contactsModel.getName(),
                                            contactsModel.getContact_uuid());
                                } else {
                                    dialFirstMobile(contactsModel);
                                }

                                break;
                            case R.id.dial_1:
                                contactsModel = model.getItemList().get(1);
                                if (TextUtils.equals(model.getItemTitle(), "任务看板")) {
                                    TaskKanBanActivity.start(
                                            getContext(),
                                            contactsModel.getName(),
                                            contactsModel.getContact_uuid());
                                } else {
                                    dialFirstMobile(contactsModel);
                                }

                                break;
                            case R.id.dial_2:
                                contactsModel = model.getItemList().get(2);
                                if (TextUtils.equals(model.getItemTitle(), "任务看板")) {
                                    TaskKanBanActivity.start(
                                            getContext(),
                                            contactsModel.getName(),
                                            contactsModel.getContact_uuid());
                                } else {
                                    dialFirstMobile(contactsModel);
                                }

                                break;
                            case R.id.dial_3:
                                contactsModel = model.getItemList().get(3);
                                if (TextUtils.equals(model.getItemTitle(), "任务看板")) {
                                    TaskKanBanActivity.start(
                                            getContext(),
                                            contactsModel.getName(),
                                            contactsModel.getContact_uuid());
                                } else {
                                    dialFirstMobile(contactsModel);
                                }
                                break;
                            case R.id.dial_4:
                                contactsModel = model.getItemList().get(4);
                                if (TextUtils.equals(model.getItemTitle(), "任务看板")) {
                                    TaskKanBanActivity.start(
                                            getContext(),
                                            contactsModel.getName(),
                                            contactsModel.getContact_uuid());
                                } else {
                                    dialFirstMobile(contactsModel);
                                }

                                break;
                            default:
                                break;
                        }
                    }
                });
        listAdapter.setOnItemChildLongClickListener(
                new OnItemChildLongClickListener() {
                    @Override
                    public boolean onItemChildLongClick(
                            @NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        HomeListModel model = listAdapter.getItem(position);
                        // Task board items have no long-press menu; returning false leaves the
                        // event unconsumed.
                        if (TextUtils.equals(model.getItemTitle(), "任务看板")) {
                            return false;
                        }
                        // Same index mapping as the click handler: dial_N long-press opens the
                        // menu for item N.
                        switch (view.getId()) {
                            case R.id.dial_0:
                                ContactsModel contactsModel = model.getItemList().get(0);
                                showContactDialog(contactsModel);
                                break;
                            case R.id.dial_1:
                                contactsModel = model.getItemList().get(1);
                                showContactDialog(contactsModel);
                                break;
                            case R.id.dial_2:
                                contactsModel = model.getItemList().get(2);
                                showContactDialog(contactsModel);
                                break;
                            case R.id.dial_3:
                                contactsModel = model.getItemList().get(3);
                                showContactDialog(contactsModel);
                                break;
                            case R.id.dial_4:
                                contactsModel = model.getItemList().get(4);
                                showContactDialog(contactsModel);
                                break;
                            default:
                                break;
                        }
                        // Every other section consumes the long press, including child ids that
                        // match no case.
                        return true;
                    }
                });
    }

    /**
     * Bound to the three header views by the view binder, which routes their clicks here.
     */
    @OnClick({R.id.txt_recommend, R.id.img_gift, R.id.txt_city})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.txt_recommend:
                RecommendContactActivity.start(getContext());
                break;

            case R.id.img_gift:
                intent = new Intent(getContext(), H5Activity.class);
                // The gift view is only visible when both gift URLs are non-empty, so the link
                // passed here is set whenever the image can be tapped.
                intent.putExtra("showUrl", giftLinkUrl);
                startActivity(intent);
                break;
            case R.id.txt_city:
                LogUtils.d("--=-=-" + PhoneFormat.getInstance().format("+1869"));
                break;
        }
    }

    public void refreshContactData() {

        // The presenter load is started first; the id parsing and database work below run
        // independently of it.
        presenter.loadData();
        // Parsing example: "a,b" becomes [a, b]. An empty or null preference gives an empty list.
        // String.split drops trailing empty parts, so "a,b," also becomes [a, b].
        String ids = PrefsHelper.getAttentionIds();
        ArrayList<String> newIds = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            String[] idArray = ids.split(",");
            Collections.addAll(newIds, idArray);
        }
        // The field is replaced with a new list rather than cleared in place.
        attentionIds = newIds;
        // The database queries run off the main thread; loadContactData posts its results back.
        AppExecutors.getInstance()
                .getExecutor()
                .execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                loadContactData();
                            }
                        });
    }

    /**
     * Runs on the executor thread. Ids with no database row are skipped, so the header may show
     * fewer contacts than there are ids. Then the call list and birthday list are queried before
     * anything is posted to the UI thread.
     */
    private void loadContactData() {
        final List<RecommendContactModel> contacts = new ArrayList<>();
        for (int i = 0; i < attentionIds.size(); i++) {
            RecommendContactModel item = dbSelectTool.selectAttentionData(attentionIds.get(i));
            if (item != null) {
                contacts.add(item);
            }
        }
        final List<ContactsModel> planedList = contactRepository.getCallList(dbSelectTool);
        final List<ContactsModel> allReminds = contactRepository.getBirthdayList(dbSelectTool);
        // The fragment may be detached when the queries finish. Then neither the models nor the
        // views are updated.
        if (getActivity() == null) {
            return;
        }
        getActivity()
                .runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                recommendContacts = contacts;
                                // Guards the model writes in case the models have not been created
                                // yet; updateContactViews has its own null check.
                                if (callListModel != null) {
                                    callListModel.setItemList(planedList);
                                    birthdayModel.setItemList(allReminds);
                                }
                                updateContactViews();
                            }
                        });
    }

    private void updateContactViews() {
        // Nothing to update before initData has created the adapter.
        if (listAdapter == null) {
            return;
        }
        listAdapter.notifyDataSetChanged();
        // A non-empty result shows the grid and hands the list to the header adapter; a null or
        // empty one hides the grid and shows the empty view instead.
        if (recommendContacts != null && recommendContacts.size() > 0) {
            headerRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            headerAdapter.setNewInstance(recommendContacts);
        } else {
            headerRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gift target URL, opened in H5Activity when the gift image is tapped.
     */
    public String giftLinkUrl;

    public String giftImageUrl;

    /**
     * Stores both URLs and then redraws; the image is shown only if both are non-empty.
     */
    public void setGiftInfo(String imgUrl, String linkUrl) {
        this.giftImageUrl = imgUrl;
        this.giftLinkUrl = linkUrl;
        updateGiftView();
    }

    public void updateGiftView() {
        // Does nothing until the image view is bound; without both URLs the image is hidden.
        if (mImgGift == null) {
            return;
        }
        if (TextUtils.isEmpty(giftLinkUrl) || TextUtils.isEmpty(giftImageUrl)) {
            mImgGift.setVisibility(View.GONE);
        } else {
            mImgGift.setVisibility(View.VISIBLE);
            // Loads the image URL into the bound view each time this runs with both URLs set.
            Glide.with(getContext()).load(giftImageUrl).into(mImgGift);
        }
    }

    /**
     * The section order is call list, task board only when the preference allows it, then birthday
     * reminders. The contact reload runs even when the adapter does not exist yet.
     */
    public final void refreshHomeData() {
        if (listAdapter != null) {
            List<HomeListModel> datas = new ArrayList<>();
            datas.add(callListModel);
            if (PrefsHelper.isShowTaskBoard()) {
                datas.add(taskBoardModel);
            }
            datas.add(birthdayModel);
            listAdapter.setList(datas);
        }
        refreshContactData();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            refreshHomeData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both stop only what exists; onResume restarts the location client if it has one.
        if (resourceHolder != null) {
            resourceHolder.stop();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts a client created by startLocation; no client is created here, so location stays
        // off until the permission path has run.
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
        // Reloads only when the fragment is currently visible, so hidden fragments wait for
        // onHiddenChanged.
        if (isVisible()) {
            refreshHomeData();
        }
    }

    public void showContactDialog(ContactsModel contactsModel) {
        // Quick entries and contacts without a uuid get no menu. The dialog is created once and
        // reused, with the contact set after show().
        if (!contactsModel.isQuickData() && !TextUtils.isEmpty(contactsModel.getContact_uuid())) {
            if (contactDialog == null) {
                contactDialog = new ContactMenuDialog(getContext());
            }
            contactDialog.show();
            contactDialog.setContact(contactsModel);
        }
    }

    public void dialFirstMobile(ContactsModel contactsModel) {
        // No call is placed when the contact has no first mobile.
        if (!TextUtils.isEmpty(contactsModel.getFirst_mobile())) {
            CallUtils.call(
                    getActivity(),
                    contactsModel.getFirst_mobile(),
                    contactsModel.getContact_uuid(),
                    false,
                    contactsModel.isQuickData());
        }
    }

    public void dialContact(String phone, String mobileTag, String uuid, boolean isQuickData) {
        // Nothing happens when phone is empty.
        if (!TextUtils.isEmpty(phone)) {
            CallUtils.call(getActivity(), mobileTag, uuid, false, isQuickData);
        }
    }

    public LocationClient locationClient;

    /**
     * Any earlier client is stopped before a new one replaces it. Each call registers a new
     * receiver on the new client.
     */
    public final void startLocation() {
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(getActivity());
        //注册监听函数
        LocationReceiver myListener = new LocationReceiver();
        locationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();

        int span = 1000;
        // Scan span is in milliseconds, so fixes are requested about once per second while the
        // client runs.
        option.setScanSpan(span);

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置需要地址信息
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);

        locationClient.start();
    }

    /**
     * Called for each fix. A non-empty city updates the label and stores the city and a JSON
     * record of city, longitude and latitude, then shows the recommendation text. An empty city
     * only sets the unknown-location label and stores nothing.
     */
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            String city = bdLocation.getCity();
            if (TextUtils.isEmpty(city)) {
                tvTxtCity.setText("未知位置");
            } else {
                tvTxtCity.setText(city);
                // replace removes every occurrence of that character, not only a trailing one.
                PrefsHelper.setCity(city.replace("市", ""));
                GeographyModel geographyModel = new GeographyModel();
                geographyModel.setCity(city);
                geographyModel.setLon(String.valueOf(bdLocation.getLongitude()));
                geographyModel.setLat(String.valueOf(bdLocation.getLatitude()));
                String geographyContent = new Gson().toJson(geographyModel);
                PrefsHelper.setGeography(geographyContent);
                mTxtRecommend.setVisibility(View.VISIBLE);
            }
            // Only GPS or network fixes go to centerMapOnLocation; other location types only
            // update the label and prefs.
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                centerMapOnLocation(bdLocation);
            }
        }
    }

    public final void centerMapOnLocation(BDLocation bdLocation) {
        // The flag is cleared on the first qualifying fix, so later fixes skip this block.
        if (isFirstLocation) {
            MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            isFirstLocation = false;
        }
    }

    /**
     * With both permissions already granted, this goes straight to the request path, whose
     * onGranted starts location. Otherwise a dialog explains the need first, and its confirm
     * button starts the same request.
     */
    public final void checkLocationPermission() {
        if (XXPermissions.isGranted(
                getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            requestLocationPermission();
        } else {
            // Asked once: location stays off unless this request is granted.
            PrefsHelper.setLocationEnabled(false);
            PermissionDialog dialog = new PermissionDialog(getContext());
            dialog.setMessage("需要定位权限才能在左上角显示当前位置。");
            dialog.setOnConfirm(
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            requestLocationPermission();
                            return null;
                        }
                    });
            dialog.show();
        }
    }

    public final void requestLocationPermission() {
        // Fine and coarse location are requested together.
        XXPermissions permissionUtils = XXPermissions.with(getActivity());
        permissionUtils.permission(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionUtils.request(
                new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean isAll) {
                        // Location is marked enabled before startLocation creates the client.
                        PrefsHelper.setLocationEnabled(true);
                        startLocationFromPermission();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, boolean quick) {
                        // A denial only changes the label; no client is created, so onResume
                        // starts nothing.
                        tvTxtCity.setText("定位失败");
                    }
                });

    }

    /**
     * Permission success always comes through here into startLocation.
     */
    public final void startLocationFromPermission() {
        startLocation();
    }

}
