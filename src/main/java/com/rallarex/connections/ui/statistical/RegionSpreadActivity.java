/*
 * Shows how the user's contacts spread across regions as sized markers on a Baidu map, then
 * centers the map on the device location. onCreate configures the map and, on a background
 * executor, gets per-region counts from NameUtils and finds their minimum and maximum. Back on the
 * UI thread it places one marker per region it can find a coordinate for. Tapping a marker opens
 * RecommendContactActivity for that region. After the markers it asks for location permission,
 * takes a single location fix, moves the map there and saves the city through PrefsHelper.
 */
package com.rallarex.connections.ui.statistical;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.map.Cities;
import com.rallarex.connections.model.map.MapAddressBean;
import com.rallarex.connections.model.map.Provinces;
import com.rallarex.connections.ui.home.RecommendContactActivity;
import com.rallarex.connections.widget.view.PointMapView;

import app.contact.sync.NameUtils;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.util.LocationHelper;
import app.util.TimerHelper;
import app.util.PrefsHelper;
import app.util.AppExecutors;
import app.util.AssetUtils;
import app.util.BitmapUtils;
import app.dialog.PermissionDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionSpreadActivity extends BaseActivity {


    @BindView(R.id.map_view)
    public MapView mapView;
    public BaiduMap baiduMap;
    /**
     * Lower and upper bound of the marker size passed to BitmapUtils.fromView; each region is
     * scaled linearly between them by its count.
     */
    public double minSize = 70, maxSize = 90;
    /**
     * Smallest and largest region count. They are written on the background thread and read later
     * in the UI-thread runnable, and both stay 0 when there are no regions.
     */
    public double minCount = 0, maxCount = 0;
    /**
     * Region name to a "longitude,latitude" string, filled by loadCityCodes from the map address
     * asset.
     */
    public Map<String, String> cityCodes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_region_spread;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleText("人脉地域分布");
        showBackButton();
        cityCodes = new HashMap<>();
        DBSelectTool dbSelectTool = new DBSelectTool(this);
        loadCityCodes();
        baiduMap = mapView.getMap();
        // Starting zoom of 8.6, which falls inside the 4 to 9.5 range set below.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(8.6f).build()));
        baiduMap.setMyLocationEnabled(true);  //开启定位图层
        mapView.removeViewAt(1); //移除 MapView 中索引为 1 的子视图
        baiduMap.setMaxAndMinZoomLevel(4f, 9.5f);
        mapView.showZoomControls(false); //是否取消默认的缩放控件
        mapView.showScaleControl(false);  //取消底部地图比例尺
        UiSettings mUiSettings = baiduMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);  //禁用地图旋转手势
        AppExecutors.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Counts are fetched off the UI thread; only the drawing below runs on the main
                // thread.
                final ArrayMap<String, Integer> counts = NameUtils.getInstance().getRegionCounts();
                int i = 0;
                for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                    int value = entry.getValue();
                    // The first entry sets both bounds, so the counts need no sentinel values.
                    if (i == 0) {
                        minCount = value;
                        maxCount = value;
                    } else {
                        if (value > maxCount)
                            maxCount = value;
                        if (value < minCount)
                            minCount = value;
                    }
                    i++;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                            int value = entry.getValue();
                            // The location JSON is read again for each region, but it is only
                            // parsed when the name is missing from cityCodes.
                            String provinceCodes = AssetUtils.readLocationJson(RegionSpreadActivity.this);
                            String code = null;
                            String provinceName = entry.getKey();
                            // cityCodes wins; the JSON asset is the fallback. If the name is
                            // missing there too, getString throws, code stays null and the region
                            // is skipped below.
                            if (cityCodes.containsKey(provinceName)) {
                                code = cityCodes.get(provinceName);
                            } else {
                                JSONObject provinceObject = null;
                                try {
                                    provinceObject = new JSONObject(provinceCodes);
                                    code = provinceObject.getString(provinceName);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (TextUtils.isEmpty(code))
                                continue;
                            // Longitude comes first in the string, so "116.4,39.9" becomes
                            // LatLng(39.9, 116.4).
                            String[] latLng = code.split(",");
                            LatLng point = new LatLng(Double.valueOf(latLng[1]), Double.valueOf(latLng[0]));
                            View view = LayoutInflater.from(RegionSpreadActivity.this).inflate(R.layout.item_location_statistics, null);
                            view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                            ((PointMapView) view.findViewById(R.id.pmv_count)).setTextNumber(entry.getValue());
                            int pmvSize = 0;
                            // When every region has the same non-zero count, the formula below
                            // would divide by zero, so all markers get the largest size.
                            if (minCount == maxCount && minCount != 0) {
                                pmvSize = (int) maxSize;
                            } else {
                                //计算对应大小的尺寸
                                pmvSize = (int) (minSize + (maxSize - minSize) * (value - minCount) / (maxCount - minCount));
                            }
                            Bitmap bitmap = BitmapUtils.fromView(RegionSpreadActivity.this, view, pmvSize);
                            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
                            OverlayOptions option = new MarkerOptions()
                                    .position(point)
                                    .icon(bitmapDescriptor)
                                    .draggable(true)
                                    .flat(true)
                                    .alpha(1);
                            // addOverlay with MarkerOptions returns a Marker, which is needed to
                            // attach extra info.
                            Marker marker = (Marker) baiduMap.addOverlay(option);
                            Bundle bundle = new Bundle();
                            // The region name travels with the marker under "info" so the click
                            // listener can read it back.
                            bundle.putString("info", provinceName);
                            marker.setExtraInfo(bundle);
                        }
                        //标识的点击事件监听
                        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                            // Returns true so the map treats the tap as handled once the region
                            // screen is opened.
                            public boolean onMarkerClick(Marker marker) {
                                Bundle bundle = marker.getExtraInfo();
                                String provinceName = bundle.getString("info");
                                RecommendContactActivity.startWithArea(RegionSpreadActivity.this, provinceName);
                                return true;
                            }
                        });
                    }
                });
                // Posted after the marker runnable from the same background thread, so the
                // permission prompt comes after the markers are drawn.
                runOnUiThread(RegionSpreadActivity.this::ensureLocationPermission);
            }
        });
    }

    /**
     * Flattens municipalities, "other" entries, provinces and each province's cities into
     * cityCodes. A later entry with the same name overwrites an earlier one, so a city named like
     * a province replaces that province's coordinate.
     */
    public final void loadCityCodes() {
        MapAddressBean addressBean = AssetUtils.readMapAddress(this);
        List<Cities> municipalities = addressBean.getMunicipalities();
        for (int i = 0; i < municipalities.size(); i++) {
            cityCodes.put(municipalities.get(i).getN(), municipalities.get(i).getG());
        }
        List<Cities> other = addressBean.getOther();
        for (int i = 0; i < other.size(); i++) {
            cityCodes.put(other.get(i).getN(), other.get(i).getG());
        }
        List<Provinces> provinces = addressBean.getProvinces();
        for (int i = 0; i < provinces.size(); i++) {
            cityCodes.put(provinces.get(i).getN(), provinces.get(i).getG());
            List<Cities> cities = provinces.get(i).getCities();
            for (int j = 0; j < cities.size(); j++) {
                cityCodes.put(cities.get(j).getN(), cities.get(j).getG());
            }
        }
    }

    /**
     * Without both location permissions, an explanation dialog appears first and the system
     * request only starts when the user confirms. If they are already granted, the request runs
     * directly.
     */
    public final void ensureLocationPermission() {
        if (!XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            PermissionDialog permissionDialog = new PermissionDialog(this);
            permissionDialog.setContent("需要定位权限才能在更好使用改人脉地域分布图。");
            permissionDialog.setOnConfirmListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    requestPermissionAndLocate();
                    // Kotlin's Function0<Unit> requires a return value; null is returned because
                    // nothing uses it.
                    return null;
                }
            });
            permissionDialog.show();
            return;
        }
        requestPermissionAndLocate();
    }

    /**
     * Only a grant starts locating. On denial nothing happens and the map keeps its default
     * center.
     */
    public final void requestPermissionAndLocate() {
        XXPermissions permissionUtils = XXPermissions.with(this);
        permissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionUtils.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean isAllGranted) {
                startLocating();
            }

            @Override
            public void onDenied(List<String> list, boolean isAllGranted) {
            }
        });
    }

    /**
     * The application-wide TimerHelper, set on the first startLocating call and cleared in
     * onDestroy.
     */
    public TimerHelper locator;

    public final void startLocating() {
        // The null check makes the listener register only once per activity, however often
        // locating is started.
        if (locator == null) {
            locator = MyApplication.getInstance().timerHelper;
            locator.registerListener(locationListener);
        }
        locator.start();
    }


    /**
     * A one-shot listener: the first location received centers the map, then the listener
     * unregisters itself and stops the locator.
     */
    public final LocationHelper locationListener = new LocationHelper(new LocationHelper.LocationListener() {
        @Override
        public void onLocationFailed() {
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 更新地图中心
            moveMapToLocation(location);

            // 关闭自动定位
            if (locator != null) {
                locator.unregisterListener(locationListener);
                locator.stop();
            }
        }
    });

    /**
     * Only the center changes; the zoom level stays as it is.
     */
    public final void moveMapToLocation(BDLocation location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.setMapStatus(mapStatusUpdate);
        // The city name is saved without its trailing city character.
        PrefsHelper.setCity(location.getCity().replace("市", ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止定位
        if (locator != null) {
            // Unregistering keeps the shared helper from calling back into this destroyed
            // activity.
            locator.unregisterListener(locationListener);
            locator.stop();
            locator = null;
        }
        // 销毁地图
        if (mapView != null) {
            // MapView has to be told about the destroy so it releases its map resources.
            mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts locating only when it was already started once in this activity.
        if (locator != null) {
            locator.start();
        }
    }
}
