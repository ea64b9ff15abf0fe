/*
 * Builds the statistics screen. It shows summary and today's counts, top-five and recently added
 * contact lists, two line charts, a bar chart, a paged label list tied to a row of points, and a
 * Baidu map with a contact-count marker per city. setupViews must run before any data arrives,
 * because it creates the adapters, dialogs, the city-name-to-coordinate map and the configured map
 * that the later callbacks use. The StatisticalView methods each fill one section of the screen.
 * refreshStatistics asks for data again on every resume and every time the fragment is shown.
 * Location is enabled through a preference flag, a permission dialog and a LocationClient whose
 * LocationReceiver recenters the map and stores the current city.
 */
package com.rallarex.connections.ui.statistical;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.rallarex.basisframe.base.RxBaseFragment;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.ManCountModel;
import com.rallarex.connections.model.PointModel;
import com.rallarex.connections.model.TodayStatisticModel;
import com.rallarex.connections.model.map.Cities;
import com.rallarex.connections.model.map.MapAddressBean;
import com.rallarex.connections.model.map.Provinces;
import com.rallarex.connections.model.statistic.ContactStatisticModel;
import com.rallarex.connections.ui.contacts.SelectContactActivity;
import com.rallarex.connections.ui.statistical.adapter.AllLabelsAdapter;
import com.rallarex.connections.ui.statistical.adapter.ContactTop5Adapter;
import com.rallarex.connections.ui.statistical.adapter.LatelyContactAdapter;
import com.rallarex.connections.ui.statistical.adapter.PointAdapter;
import com.rallarex.connections.widget.view.CustomBarChart;
import com.rallarex.connections.widget.view.HorizontalPageLayoutManager;
import com.rallarex.connections.widget.view.LabelOvalView;
import com.rallarex.connections.widget.view.PagingScrollHelper;
import com.rallarex.connections.widget.view.PointMapView;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.FragmentComponent;
import com.rallarex.basisframe.di.module.ViewModule;
import com.rallarex.basisframe.http.AppAnalytics;
import com.rallarex.connections.contract.StatisticalView;
import app.util.TimerHelper;
import com.rallarex.connections.presenter.StatisticalPresenter;
import app.util.AssetUtils;
import app.util.BarChartUtils;
import app.util.BitmapUtils;
import app.util.ChartUtils;
import app.util.ContactNavigator;
import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.util.WeChatShare;
import app.dialog.ContactCountDialog;
import app.dialog.PermissionDialog;
import app.dialog.ShareDialog2;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also listens for map and POI taps, because gestures on the embedded map are disabled and a tap
 * opens the full region map instead.
 */
public class StatisticalFragment extends RxBaseFragment<StatisticalPresenter> implements StatisticalView, BaiduMap.OnMapClickListener {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_call_time)
    TextView tvCallTime;
    @BindView(R.id.tv_contact_people)
    TextView tvContactPeople;
    @BindView(R.id.tv_contact_count)
    TextView tvContactCount;
    @BindView(R.id.recycler_new_add)
    RecyclerView recyclerNewAdd;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_newly_added)
    TextView tvNewlyAdded;
    @BindView(R.id.tv_need)
    TextView tvNeed;
    @BindView(R.id.tv_contacted)
    TextView tvContacted;
    @BindView(R.id.linechart_contacts_group)
    CustomBarChart mbarchart;
    @BindView(R.id.tv_overdue)
    TextView tvOverdue;
    @BindView(R.id.tv_title)
    TextView mTxtfTitle;
    @BindView(R.id.recycler_top_5)
    RecyclerView recyclerTop5;
    @BindView(R.id.linechart_contacts_add)
    LineChart lineChartContactsAdd;
    @BindView(R.id.linechart_contacts_contact)
    LineChart lineContactsContact;
    @BindView(R.id.lo_view)
    LabelOvalView labelOvalView;
    @BindView(R.id.recycler_label)
    RecyclerView recyclerLabel;
    @BindView(R.id.recycler_point)
    RecyclerView recyclerPoint;
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    @BindView(R.id.iv_add)
    ImageView ivNewAdd;

    private ContactTop5Adapter top5Adapter;
    private PointAdapter pointAdapter;
    /**
     * Reset to 0 each time new labels and points arrive, and it is only changed through
     * selectPoint, so it always mirrors the page the label list shows.
     */
    private int selectedPoint = 0;//表示选中第一个
    private AllLabelsAdapter allLabelsAdapter;
    private PagingScrollHelper pagingHelper;
    private HorizontalPageLayoutManager labelLayoutManager;
    private LatelyContactAdapter latelyContactAdapter;
    /**
     * Filled once by initCityLocations from the bundled address asset, and it is the first place
     * showRegionDistribution looks before falling back to the city JSON.
     */
    private Map<String, String> cityNameMap;
    private TimerHelper pauseTracker;
    private ShareDialog2 shareDialog;
    private ContactCountDialog lackContactDialog;
    /**
     * Thumbnail for both WeChat share actions, decoded once from the logo drawable.
     */
    private Bitmap shareBitmap;
    private LocationClient locationClient;
    private BaiduMap baiduMap;
    /**
     * Lets LocationReceiver animate to the first fix only once; later fixes just move the map.
     */
    private boolean firstLocate = true;




    /**
     * The order matters here: cityNameMap is created before initCityLocations fills it, and
     * baiduMap is fetched before it is configured and given a click listener.
     */
    @Override
    public void setupViews(View view) {
        cityNameMap = new HashMap<>();
        initTop5List();
        initPointList();
        initLatelyContactList();

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTxtfTitle.getLayoutParams();
        // Pushes the title below the status bar: status-bar height plus 22dp, converted to pixels.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this) + DensityUtils.dp2px(getContext(), 22.0f);
        mTxtfTitle.setLayoutParams(layoutParams);

        lackContactDialog = new ContactCountDialog(getActivity());
        // The low-contact dialog's share button opens shareDialog. That field is assigned a few
        // lines later, which is before any click can reach this listener.
        lackContactDialog.setListener(new ContactCountDialog.Listener() {
            @Override
            public void onShareClick() {
                shareDialog.show();
            }
        });

        shareBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.logo_icon);
        shareDialog = new ShareDialog2(getActivity());
        shareDialog.setListener(new ShareDialog2.Listener() {
            @Override
            public void onWeChatShareClick() {
                // Shares the same page, title, description and thumbnail as the moments action,
                // with the stored share token appended. The only difference is the boolean, true
                // here and false for moments. After sharing, the dialog closes and the share is
                // recorded in analytics.
                WeChatShare.shareWebpageToWeChat(getActivity(),"为你推荐一款超好用的人脉管理神器-1LinkS","助你打造构建黄金人脉圈，指数提升你的沟通效率。","https://app.example/web/connections/#/agent?token="+PrefsHelper.getShareToken(),true,shareBitmap);
                shareDialog.dismiss();
                AppAnalytics.getInstance().recordShare();

            }

            @Override
            public void onMomentsShareClick() {

                WeChatShare.shareWebpageToWeChat(getActivity(),"为你推荐一款超好用的人脉管理神器-1LinkS","助你打造构建黄金人脉圈，指数提升你的沟通效率。","https://app.example/web/connections/#/agent?token="+PrefsHelper.getShareToken(),false,shareBitmap);
                shareDialog.dismiss();
                AppAnalytics.getInstance().recordShare();
            }
        });
        initCityLocations();

        baiduMap = mapView.getMap();

        // Start zoom 8.6 lies inside the 4 to 9.5 range set below, so the clamp does not change
        // the initial view.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(8.6f).build()));
        baiduMap.setMyLocationEnabled(true);//开启定位图层
        mapView.removeViewAt(1);//去掉百度默认logo
        baiduMap.setMaxAndMinZoomLevel(4f,9.5f);

        mapView.showZoomControls(false);//隐藏放大缩小按钮
        mapView.showScaleControl(false);//隐藏比例尺
        // Gestures are off, so the map is a static preview and the click listener below is its
        // only interaction.
        baiduMap.getUiSettings().setAllGesturesEnabled(false);//禁用所有手势

        baiduMap.setOnMapClickListener(this);

    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistical;
    }

    @Override
    public void initView() {
        // Builds the dependency component from this fragment's view module and the app component,
        // then injects this fragment.
        FragmentComponent.Builder componentBuilder = FragmentComponent.builder();
        componentBuilder.viewModule(new ViewModule(this));
        componentBuilder.appComponent(ComponentFactory.getAppComponent());
        componentBuilder.build().inject(this);
    }


    @Override
    public void showSummary(HashMap<String, String> map) {
        // Each key fills one summary field; a key missing from the map gives null, which a
        // TextView shows as empty text.
        tvPeopleCount.setText(map.get("all"));
        tvContactPeople.setText(map.get("CONTACT"));
        tvContactCount.setText(map.get("NUMBER"));
        tvCallTime.setText(map.get("TIME"));
    }

    /**
     * TOP5
     */
    private void initTop5List() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerTop5.setLayoutManager(new GridLayoutManager(getActivity(),5));
        top5Adapter = new ContactTop5Adapter(getActivity());

        //--------top5列表底部-------
        View layoutTop5Footer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty,null,false);
        TextView textView = layoutTop5Footer.findViewById(R.id.tv_empty);
        textView.setText("近期暂无联系人");
        top5Adapter.setEmptyView(layoutTop5Footer);

        recyclerTop5.setAdapter(top5Adapter);
    }

    /**
     * 显示top5 列表的数据
     * @param dtoList
     */
    @Override
    public void showTop5Contacts(@NonNull final List<ContactStatisticModel> dtoList) {
        if (top5Adapter != null) {
            top5Adapter.setList(dtoList);
            // The listener captures this call's dtoList, so position indexes the same list the
            // adapter was just given; it is replaced on every update.
            top5Adapter.setOnItemClickListener((adapter, view, position) ->
                    ContactNavigator.openContactDetail(getActivity(),
                            dtoList.get(position).getContact_uuid()));
        }
    }


    /**
     * 人脉标签
     */
    private void initPointList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerPoint.setLayoutManager(linearLayoutManager);
        pointAdapter = new PointAdapter(getActivity());
        recyclerPoint.setAdapter(pointAdapter);
    }
    //显示数据
    @Override
    public void onLabelsAndPoints(List<LabelModel> labels, List<PointModel> points,boolean isShow) {
        showLabelsAndPoints(labels,points,isShow);
    }
    /**
     * 最近新增联系人
     */
    private void initLatelyContactList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerNewAdd.setLayoutManager(layoutManager);
        latelyContactAdapter = new LatelyContactAdapter(getActivity());
        View layoutFooter = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty,
                null, false);
        TextView tvEmpty = layoutFooter.findViewById(R.id.tv_empty);
        tvEmpty.setText("近期添加联系人");
        // Same empty-state layout as the top-five list, with its own text.
        latelyContactAdapter.setEmptyView(layoutFooter);
        recyclerNewAdd.setAdapter(latelyContactAdapter);
    }

    /**
     * 显示获得近期添加的联系人数据
     * @param data
     */
    @Override
    public void showNewContacts(List<ContactsModel> data) {
        // The arrow that opens the full recent-contacts screen appears only when at least one
        // contact came back.
        if (data.size() > 0){
            ivNewAdd.setVisibility(View.VISIBLE);
        }else {
            ivNewAdd.setVisibility(View.GONE);
        }
        latelyContactAdapter.setList(data);
        latelyContactAdapter.setOnItemClickListener((adapter,view,position) -> {
            ContactNavigator.openContactDetail(getActivity(), data.get(position).getContact_uuid());
        });
    }

    /**
     * 在地图上标出各城市的联系人数量
     */
    @Override
    public void showRegionDistribution(ArrayMap<String, Integer> map) {
        if (map != null) {
            // Old markers are removed first, so each call redraws the full set rather than adding
            // to it.
            baiduMap.clear();
            // The raw city JSON is read once per call and parsed again only for cities not found
            // in cityNameMap.
            String cityJson = AssetUtils.readCityJson(getActivity());
            int max = 0;
            int min = Integer.MAX_VALUE;
            // The first pass finds the largest count and the smallest non-zero count, which set
            // the marker size range.
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                int count = entry.getValue().intValue();
                max = Math.max(max, count);
                if (count != 0) {
                    min = Math.min(min, count);
                }
            }
            // If every count is zero, min stays at Integer.MAX_VALUE; clamping it to max (0) makes
            // min equal max, so each marker gets the fixed size 90.
            if (min > max) {
                min = max;
            }
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                if (map.isEmpty()) {
                    return;
                }
                String cityName = entry.getKey();
                String location;
                if (cityNameMap.containsKey(cityName)) {
                    location = cityNameMap.get(cityName);
                } else {
                    try {
                        // A city absent from the JSON throws JSONException, leaves location null,
                        // and is skipped below.
                        location = new JSONObject(cityJson).getString(cityName);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        location = null;
                    }
                }
                if (TextUtils.isEmpty(location)) {
                    continue;
                }
                //坐标格式为 经度,纬度
                String[] lngLat = location.split(",");
                // The stored string is longitude then latitude, so index 1 goes first as latitude.
                // For example "116.4,39.9" gives LatLng(39.9, 116.4).
                LatLng latLng = new LatLng(Double.valueOf(lngLat[1]).doubleValue(), Double.valueOf(lngLat[0]).doubleValue());
                View markerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_map_marker, null);
                markerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                PointMapView pointMapView = markerView.findViewById(R.id.ll_pm);
                Integer count = entry.getValue();
                if (count != null) {
                    pointMapView.setTextNumber(count);
                    //按数量在70到90之间缩放标记大小
                    int markerSize = min == max ? 90 : 20 * (count.intValue() - min) / (max - min) + 70;
                    // The inflated marker view, showing the count, is rendered to a bitmap at
                    // markerSize and used as the marker icon.
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapUtils.createBitmapFromView(getActivity(), markerView, markerSize));
                    MarkerOptions options = new MarkerOptions().position(latLng).icon(descriptor).draggable(true)
                            .flat(true).alpha(1.0f);
                    baiduMap.addOverlay(options);
                }
            }
        }
    }


    @Override
    public void showContactsContactChart(List<Entry> yVals, Integer maxY, List<String> xAxisData) {
        // Delegates to drawContactsContactChart.
        drawContactsContactChart(yVals,maxY,xAxisData);
    }


    @Override
    public void showContactsAddChart(List<Entry> yVals, Integer maxY, List<String> xAxisData) {
        // Delegates to drawContactsAddChart.
        drawContactsAddChart(yVals,maxY,xAxisData);
    }

    @Override
    public void showBarChart(List<BarEntry> yVals, List<Integer> yAxisList, List<String> xAxisData) {
       drawBarChart(yVals,yAxisList,xAxisData);
    }

    /**
     * 显示今日统计
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showTodayStatistic(TodayStatisticModel todayStatisticModel) {
        // Appending an empty string turns each count into text, so setText does not treat the
        // number as a resource id.
        tvNewlyAdded.setText(todayStatisticModel.getAddNum()+"");
        tvNeed.setText(todayStatisticModel.getNeedContactNum()+"");
        tvContacted.setText(todayStatisticModel.getRecordNum()+"");
        tvOverdue.setText(todayStatisticModel.getDelayContactNum()+"");
    }

    @Override
    public void showManCount(ManCountModel model) {
        int total = model.getTotal();
        // Ten contacts is the threshold. At or above it, the contact picker opens with pageType 5,
        // but only if the explore-common-friends preference is 1; otherwise a toast points to the
        // settings. Below it, the dialog shows how many contacts there are.
        if (total >= 10) {
            if (PrefsHelper.getExploreCommonFriends() == 1) {
                Intent intent = new Intent(getActivity(), SelectContactActivity.class);
                intent.putExtra("pageType", 5);
                startActivity(intent);
            } else {
                ToastUtils2.show("请在'我的-权限设置'中开启探索共同好友");
            }
        } else {
            lackContactDialog.show();
            lackContactDialog.setCount(total);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is switched by show and hide, onResume does not run, so becoming
        // visible must refresh the data here too.
        if (!hidden){
            refreshStatistics();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatistics();
        mapView.onResume();
        // Resumes location updates only if a client was already created by a granted permission
        // request.
        if (locationClient != null) {
            locationClient.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        if (pauseTracker != null) {
            // Location is stopped while paused so the client does not keep polling every second in
            // the background.
            pauseTracker.stop();
        }
        mapView.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    private void refreshStatistics() {
        // Every refresh path, resume or becoming visible, comes through here.
        StatisticsHelper.loadStatistics(getContext());
    }

    /**
     * 新增联系人折线图
     */
    private void drawContactsAddChart(List<Entry> yVals,Integer maxY,List<String> xAxisData) {
        LineChart lineChart = lineChartContactsAdd;
        // Both line charts are set up the same way. They differ only in the chart view, the label
        // count (6 here, 4 for the contact chart), the line colour and the last setChartData
        // argument.
        ChartUtils.initChart(lineChart, true, true, true);
        //设置Y轴上的坐标个数
        ChartUtils.setYAxis(lineChart, 6,maxY,6);

        ChartUtils.setAxisLines(lineChart, true, false);
        ChartUtils.setXAxis(lineChart, true,6,true);
        ChartUtils.setLegend(lineChart);
        ChartUtils.setChartData(lineChart,yVals,"#FF6BD991",xAxisData,getActivity(),0);
    }
    /**
     * 联系人联系折线图
     */
    private void drawContactsContactChart(List<Entry> yVals,Integer maxY,List<String> xAxisData) {
        LineChart lineChart = lineContactsContact;
        ChartUtils.initChart(lineChart, true, true, true);
        //设置Y轴上的坐标个数
        ChartUtils.setYAxis(lineChart, 4,maxY,4);

        ChartUtils.setAxisLines(lineChart, true, false);
        ChartUtils.setXAxis(lineChart, true,4,true);
        ChartUtils.setLegend(lineChart);
        ChartUtils.setChartData(lineChart,yVals,"#4151DD",xAxisData,getActivity(),1);
    }

    /**
     * 显示数据柱状图
     */
    public void drawBarChart(List<BarEntry> yVals, List<Integer> yAxisList,List<String> xAxisData) {
        BarChartUtils.setBarData(mbarchart, yVals,xAxisData);
        // The number of Y-axis labels equals the size of yAxisList.
        BarChartUtils.setYAxis(mbarchart, yAxisList.size(), yAxisList);
    }

    /**
     * 显示标签信息和人脉模型
     */
    private void showLabelsAndPoints(List<LabelModel> labels,List<PointModel> points,boolean isShow) {

        // The points row is shown or hidden by the flag; the labels part below is always rebuilt.
        if (isShow){
            llPoint.setVisibility(View.VISIBLE);
        }else {
            llPoint.setVisibility(View.GONE);
        }

        pointAdapter.setList(points);
        // New data starts at the first point, matching the first page of the freshly built label
        // list.
        selectedPoint = 0;

        int size = labels.size();

        tvCount.setText(String.valueOf(size));

        labelOvalView.setData(labels);


        pagingHelper = new PagingScrollHelper();
        int spanRow = StatisticalPresenter.PAGE_SIZE;

        if (getContext() != null){
            // Fewer labels than one page shrink the list to 28dp per row, so 3 labels give 84dp. A
            // full page or more uses a fixed 140dp. With no labels, spanRow and the height both
            // become 0.
            if (size < StatisticalPresenter.PAGE_SIZE){
                spanRow = size;
                int height = DensityUtils.dp2px(getContext(), spanRow * 28);
                recyclerLabel.getLayoutParams().height = height;
            }else {
                spanRow = StatisticalPresenter.PAGE_SIZE;
                int height = DensityUtils.dp2px(getContext(), 140.0f);
                recyclerLabel.getLayoutParams().height = height;
            }
        }else {
            spanRow = StatisticalPresenter.PAGE_SIZE;
        }

        // A new layout manager, paging helper and adapter are created on every data update, so
        // nothing from the previous label set carries over.
        labelLayoutManager = new HorizontalPageLayoutManager(spanRow, 1);
        pagingHelper.setUpRecycleView(recyclerLabel);
        recyclerLabel.setLayoutManager(labelLayoutManager);
        allLabelsAdapter = new AllLabelsAdapter(getActivity());
        allLabelsAdapter.setList(labels);
        recyclerLabel.setAdapter(allLabelsAdapter);
        // Each page change moves the selected point to the page index in this call's points list.
        pagingHelper.setOnPageChangeListener(index -> selectPoint(points,index));
    }

    /**
     * 翻页时更换选中的人脉模型
     */
    private void selectPoint(List<PointModel> points,int index) {
        //先取消上一次选中的样式，再点亮新选中的样式
        //并将选中的索引设置为现在
        if (selectedPoint == index)
            return;
        // Clears the old highlight and sets the new one, then refreshes the whole adapter so both
        // rows are redrawn.
        points.get(selectedPoint).setSelect(false);
        points.get(index).setSelect(true);
        selectedPoint = index;
        pointAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.iv_top_arrow, R.id.cv_map, R.id.iv_explore, R.id.iv_add, R.id.iv_share})
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.iv_top_arrow: //点击top5统计
               startActivity(new Intent(getActivity(),TopContactsCountActivity.class));
               break;
           case R.id.iv_explore://点击标签
              // The explore icon goes through StatisticsHelper.checkContactCount.
              StatisticsHelper.checkContactCount();
               break;
           case R.id.cv_map://点击地域分布图
               openRegionSpreadMap();
               break;
           case R.id.iv_add://点击查看近期添加
               startActivity(new Intent(getActivity(),LatelyContactActivity.class));
               break;
           case R.id.iv_share://点击share
               startActivity(new Intent(getActivity(),ShareImgActivity.class));
               break;
           default:
               break;
       }
    }

    /**
     * 打开地域分布图
     */
    private void openRegionSpreadMap() {
        // 是否有定位权限
        if (XXPermissions.isGranted(getContext(),Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            startActivity(new Intent(getActivity(),RegionSpreadActivity.class));
        } else {
            PermissionDialog permDialog = new PermissionDialog(getContext());
            permDialog.setMessage("需要定位权限才能在更好使用改人脉地域分布图。");
            // If the user confirms the explanation dialog, the system request runs, and the region
            // map opens only from onGranted; a denial does nothing.
            permDialog.setOnConfirmListener(() -> {
                // 是否有定位权限
                XXPermissions permissionUtils = XXPermissions.with(getContext());
                permissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                permissionUtils.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionGranted, boolean notDisplayAgain) {
                        startActivity(new Intent(getActivity(),RegionSpreadActivity.class));
                    }
                });
                return null;
            });
            permDialog.show();
        }
    }

    @Override
    public void checkLocationOnStart() {
        // 检查本地权限
        if (PrefsHelper.isLocationEnabled()) {
            checkLocationPermission();
        }
    }

    private void checkLocationPermission() {
        if (XXPermissions.isGranted(getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Even when permission is already held, the request goes through
            // requestLocationPermission, so its onGranted callback sets the preference and starts
            // locating.
            requestLocationPermission();
        } else {
            // Asked once: location stays off unless this request is granted.
            PrefsHelper.setLocationEnabled(false);
            PermissionDialog permDialog = new PermissionDialog(getContext());
            permDialog.setMessage("需要定位权限才能在更好使用改人脉地域分布图。");
            permDialog.setOnConfirmListener(() -> {
                requestLocationPermission();
                return null;
            });
            permDialog.show();
        }
    }

    /**
     * 开始百度地图定位
     */
    private void startLocationClient(){

        // Stops any earlier client before replacing it, so two clients never deliver fixes into
        // the same map.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(getActivity());
        // Fixes arrive in LocationReceiver, which updates the stored city and moves the map.
        locationClient.registerLocationListener(new LocationReceiver());
        //初始化百度地图
        baiduMap = mapView.getMap();

        LocationClientOption option = new LocationClientOption();
        option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1000ms
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // The address is requested so each fix carries a city name for LocationReceiver to store.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();

    }


    private void requestLocationPermission() {
        XXPermissions permissionUtils = XXPermissions.with(getActivity());
        permissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionUtils.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissionDenied, boolean notDisplayAgain) {
            }

            @Override
            public void onGranted(List<String> permissionGranted, boolean notDisplayAgain) {
                // The preference is turned back on only after a grant, and then locating begins.
                PrefsHelper.setLocationEnabled(true);
                beginLocating();
            }
        });
    }


    /**
     * 开始定位
     */
    private void beginLocating() {
        // 开始定位
        startLocationClient();
    }

    /**
     * 读取各省市的坐标
     */
    private void initCityLocations() {
        // The maps are filled in order: municipalities, other entries, then each province followed
        // by its cities. A name that appears twice keeps the coordinates of the later entry.
        MapAddressBean mapAddressBean = AssetUtils.readMapAddress(getActivity());
        List<Cities> municipalities = mapAddressBean.getMunicipalities();
        for (int i = 0; i < municipalities.size(); i++) {
            cityNameMap.put(municipalities.get(i).getN(), municipalities.get(i).getG());
        }
        List<Cities> other = mapAddressBean.getOther();
        for (int i = 0; i < other.size(); i++) {
            cityNameMap.put(other.get(i).getN(), other.get(i).getG());
        }
        List<Provinces> provinces = mapAddressBean.getProvinces();
        for (int i = 0; i < provinces.size(); i++) {
            // The province name itself is also mapped, so province-level keys in the distribution
            // data can be placed.
            cityNameMap.put(provinces.get(i).getN(), provinces.get(i).getG());
            List<Cities> cities = provinces.get(i).getCities();
            for (int j = 0; j < cities.size(); j++) {
                cityNameMap.put(cities.get(j).getN(), cities.get(j).getG());
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the static map preview opens the full region map, subject to the same
        // permission check as the card click.
        openRegionSpreadMap();
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        openRegionSpreadMap();
    }

    /**
     * Fires every 1000ms while the client runs; each fix may update both the stored city and the
     * map centre.
     */
    private class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            String city = location.getCity();
            if (!TextUtils.isEmpty(city)) {
                // Stored with the city suffix character removed, so only the bare city name is
                // kept.
                PrefsHelper.setCity(city.replace("市",""));
            }

            switch (location.getLocType()){
                case 61://GPS定位结果
                case 161://网络定位结果
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    // Each successful fix recentres the map at once. For the first fix only, it
                    // also animates to the same point and then clears firstLocate.
                    baiduMap.setMapStatus(mapStatusUpdate);
                    if (firstLocate){
                        MapStatusUpdate mapStatusUpdate1 = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                        baiduMap.animateMapStatus(mapStatusUpdate1);
                        firstLocate = false;
                    }
                    break;

            }
        }
    }


}
