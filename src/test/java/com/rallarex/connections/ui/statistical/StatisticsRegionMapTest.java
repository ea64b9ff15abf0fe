package com.rallarex.connections.ui.statistical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.rallarex.connections.R;
import com.rallarex.connections.ui.home.RecommendContactActivity;
import com.rallarex.connections.ui.mine.LocalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.DensityUtils;

/** Contacts per region as markers on the statistics tab's mini-map and the region spread screen. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsRegionMapTest {
    private LocalData data;

    @Before
    public void setUp() throws Exception {
        data = new LocalData();
        // Prefixes from the phone database: 1380013 and 1390100 are 北京, 1390210 上海.
        data.addContact(LocalData.contact("c1", "张三", "13800138000"), null);
        data.addContact(LocalData.contact("c2", "李四", "13901001111"), null);
        data.addContact(LocalData.contact("c3", "王五", "13902103333"), null);
    }

    @After
    public void tearDown() throws Exception {
        data.close();
    }

    /** The marker at this coordinate (assets/map_address.json, "lng,lat"). */
    private static Marker markerAt(BaiduMap map, double lat, double lng) {
        for (Overlay overlay : map.getOverlays()) {
            Marker marker = (Marker) overlay;
            if (Math.abs(marker.getPosition().latitude - lat) < 1e-6 && Math.abs(marker.getPosition().longitude - lng) < 1e-6) {
                return marker;
            }
        }
        return null;
    }

    /** Badges scale from 70 dp for the smallest count to 90 dp for the largest count. */
    private static void assertBadge(Context context, Marker marker, int dp) {
        assertNotNull(marker);
        assertEquals(DensityUtils.dp2px(context, dp), marker.getIcon().getBitmap().getWidth());
    }

    @Test
    public void theTabsMiniMapMarksEachRegionAtItsPlaceOnceAfterARefresh() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StatisticalFragment tab = new StatisticalFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();
        BaiduMap map = ((MapView) root.findViewById(R.id.map_view)).getMap();

        LocalData.waitFor(() -> map.getOverlays().size() == 2);
        assertBadge(host, markerAt(map, 39.9, 116.4), 90);
        assertBadge(host, markerAt(map, 31.2, 121.5), 70);

        // Two more in 上海 (1300210, 1390210): back on the tab, the markers are redrawn, not stacked.
        data.addContact(LocalData.contact("c4", "赵六", "13002105555"), null);
        data.addContact(LocalData.contact("c5", "孙七", "13902106666"), null);
        host.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        int big = DensityUtils.dp2px(host, 90);
        LocalData.waitFor(() -> map.getOverlays().size() > 2
                || markerAt(map, 31.2, 121.5).getIcon().getBitmap().getWidth() == big);
        assertEquals(2, map.getOverlays().size());
        assertBadge(host, markerAt(map, 31.2, 121.5), 90);
        assertBadge(host, markerAt(map, 39.9, 116.4), 70);
    }

    @Test
    public void theRegionSpreadScreenMarksEachRegionWithItsName() throws Exception {
        RegionSpreadActivity screen = Robolectric.buildActivity(RegionSpreadActivity.class).setup().get();

        LocalData.waitFor(() -> screen.baiduMap.getOverlays().size() == 2);
        Marker beijing = markerAt(screen.baiduMap, 39.9, 116.4);
        Marker shanghai = markerAt(screen.baiduMap, 31.2, 121.5);
        assertBadge(screen, beijing, 90);
        assertBadge(screen, shanghai, 70);
        assertEquals("北京", beijing.getExtraInfo().getString("info"));
        assertEquals("上海", shanghai.getExtraInfo().getString("info"));
    }

    @Test
    public void aTapOnAMarkerOpensTheRecommendedContactsOfItsRegion() throws Exception {
        RegionSpreadActivity screen = Robolectric.buildActivity(RegionSpreadActivity.class).setup().get();
        LocalData.waitFor(() -> screen.baiduMap.getOverlays().size() == 2);

        // The map opens on 北京, whose marker stands on the centre.
        MapView map = screen.mapView;
        long down = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, map.getWidth() / 2f, map.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecommendContactActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("北京", opened.getStringExtra("key_area"));
    }
}
