package com.rallarex.connections.ui.home;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.drainStarted;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rallarex.connections.R;
import com.rallarex.connections.ui.H5Activity;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.contacts.SelectContactActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PrefsHelper;

/** The home tab's special-attention grid, city label with its same-city link, and gift banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ScreenTestSupport app;

    @Before
    public void setUp() {
        app = new ScreenTestSupport();
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    @Test
    public void contactChosenForSpecialAttentionShowsInTheGrid() throws Exception {
        app.add(contact("c1", "张三", "13900001111"), contact("c2", "李四", "13912345678"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        settle();
        main.findViewById(R.id.txt_home).performClick();
        waitFor("the empty special-attention prompt", () -> main.homeFragment.emptyView != null
                && main.homeFragment.emptyView.getVisibility() == View.VISIBLE);

        drainStarted(main);
        main.homeFragment.emptyView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectContactActivity.class.getName(), open.getComponent().getClassName());
        SelectContactActivity picker = Robolectric.buildActivity(SelectContactActivity.class, open).setup().get();
        waitFor("the contacts to pick", () -> indexOf(picker, "c2") >= 0);
        row(picker.recyclerItem, indexOf(picker, "c2")).performClick();
        settle();
        picker.findViewById(R.id.tv_confirm).performClick();
        settle();

        controller.pause().resume();
        waitFor("the grid", () -> !main.homeFragment.headerAdapter.getData().isEmpty());
        assertEquals(View.GONE, main.homeFragment.emptyView.getVisibility());
        assertEquals("李四", ((TextView) row(main.homeFragment.headerRecycler, 0).findViewById(R.id.tv_name))
                .getText().toString());
    }

    @Test
    public void cityOfTheLocationFixShowsAndItsSameCityLinkOpensRecommendations() throws Exception {
        PrefsHelper.setLocationEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        Bundle address = new Bundle();
        address.putString("city", "杭州市");
        fix.setExtras(address);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        main.findViewById(R.id.txt_home).performClick();
        waitFor("the city label", () -> main.homeFragment.tvTxtCity != null
                && "杭州市".equals(main.homeFragment.tvTxtCity.getText().toString()));
        assertEquals("杭州", PrefsHelper.getCity());
        assertEquals(View.VISIBLE, main.homeFragment.mTxtRecommend.getVisibility());

        drainStarted(main);
        main.homeFragment.mTxtRecommend.performClick();
        settle(); // lets ButterKnife's click debounce (static) re-enable for the next test
        assertEquals(RecommendContactActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void giftBannerOfTheRunningCampaignOpensItsPage() throws Exception {
        String page = app.server.url() + "/campaign/a1";
        app.server.setCampaign("a1", page + ".png", page);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        main.findViewById(R.id.txt_home).performClick();
        waitFor("the gift banner", () -> main.homeFragment.mImgGift != null
                && main.homeFragment.mImgGift.getVisibility() == View.VISIBLE);

        drainStarted(main);
        main.homeFragment.mImgGift.performClick();
        settle(); // lets ButterKnife's click debounce (static) re-enable for the next test
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(page, open.getStringExtra("showUrl"));
    }

    private static int indexOf(SelectContactActivity picker, String uuid) {
        if (picker.itemList == null) {
            return -1;
        }
        for (int i = 0; i < picker.itemList.size(); i++) {
            if (picker.itemList.get(i).getItemType() == 1 && uuid.equals(picker.itemList.get(i).getUuid())) {
                return i;
            }
        }
        return -1;
    }
}
