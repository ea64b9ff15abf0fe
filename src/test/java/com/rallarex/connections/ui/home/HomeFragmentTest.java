package com.rallarex.connections.ui.home;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.drainStarted;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.ui.H5Activity;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.WelcomeActivity;
import com.rallarex.connections.ui.contacts.SelectContactActivity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialog.H5PopupDialog;
import app.util.CallUtils;
import app.util.PrefsHelper;

/**
 * The home tab's special-attention grid, call list and birthday cards, city label with its same-city
 * link, and gift banner.
 */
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

        // the tile's menu removes the contact again, and the removal is stored
        drainStarted(main);
        row(main.homeFragment.headerRecycler, 0).performLongClick();
        settle();
        tap(ShadowDialog.getLatestDialog(), "确定");
        settle();
        assertTrue(main.homeFragment.headerAdapter.getData().isEmpty());
        assertEquals(View.VISIBLE, main.homeFragment.emptyView.getVisibility());
        assertEquals("", PrefsHelper.getAttentionIds());
        assertTrue("no call on a long press", shadowOf(main).getNextStartedActivity() == null);

        controller.pause().resume();
        waitFor("the grid to stay hidden", () -> main.homeFragment.headerRecycler.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.homeFragment.emptyView.getVisibility());
    }

    @Test
    public void contactDueTodayShowsInTheCallListAndItsDialButtonCalls() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContactTb due = contact("c1", "张三", "13900001111");
        due.setNext_contact_time(DateTime.now().withTime(12, 0, 0, 0).toString("yyyy-MM-dd HH:mm:ss"));
        ContactTb later = contact("c2", "李四", "13912345678");
        later.setNext_contact_time(DateTime.now().plusDays(3).toString("yyyy-MM-dd HH:mm:ss"));
        app.add(due, later);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        main.findViewById(R.id.txt_home).performClick();
        waitFor("the call list", () -> main.homeFragment.callListModel != null
                && main.homeFragment.callListModel.getItemList() != null
                && !main.homeFragment.callListModel.getItemList().isEmpty());
        View card = card(main, "电话清单");
        TextView first = card.findViewById(R.id.dial_0);
        assertEquals("张三\n12:00", first.getText().toString());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.dial_1).getVisibility());

        drainStarted(main);
        CallUtils.takePendingCall();
        first.performClick();
        settle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900001111", call.getDataString());
        assertEquals("c1", CallUtils.takePendingCall().contactUuid);
    }

    @Test
    public void birthdaysFromTodayShowInTheBirthdayCardWhoseMoreOpensTheReminders() throws Exception {
        ContactTb soon = contact("c1", "张三", "13900001111");
        DateTime birthday = DateTime.now();
        soon.setBirthday(birthday.withYear(1990).toString("yyyy-MM-dd"));
        ContactTb later = contact("c2", "李四", "13912345678");
        later.setBirthday(DateTime.now().plusDays(90).withYear(1985).toString("yyyy-MM-dd"));
        ContactTb noYear = contact("c3", "王五", "13900003333");
        DateTime noYearBirthday = DateTime.now().plusDays(5);
        // a birthday saved without a year, as the contact editor stores it
        noYear.setBirthday("[{\"content\":\"" + noYearBirthday.toString("1899-MM-dd") + "\",\"has_year\":0}]");
        app.add(soon, later, noYear);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        main.findViewById(R.id.txt_home).performClick();
        waitFor("the birthday card", () -> main.homeFragment.birthdayModel != null
                && main.homeFragment.birthdayModel.getItemList() != null
                && !main.homeFragment.birthdayModel.getItemList().isEmpty());
        View card = card(main, "生日提醒");
        assertEquals("张三\n" + birthday.toString("MM-dd"),
                ((TextView) card.findViewById(R.id.dial_0)).getText().toString());
        assertEquals("王五\n" + noYearBirthday.toString("MM-dd"),
                ((TextView) card.findViewById(R.id.dial_1)).getText().toString());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.dial_2).getVisibility());

        drainStarted(main);
        card.findViewById(R.id.more).performClick();
        settle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RemindActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("showType", -1));
    }

    @Test
    public void cityOfTheLocationFixShowsAndItsSameCityLinkOpensRecommendations() throws Exception {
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
    public void locationDeclinedInThePermissionDialogIsNotAskedAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.txt_home).performClick();
        settle();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertNotNull(ScreenTestSupport.findText(asked.getWindow().getDecorView(), "需要定位权限才能在左上角显示当前位置。"));
        tap(asked, "取消");
        settle();

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        next.findViewById(R.id.txt_home).performClick();
        settle();
        assertSame(asked, ShadowDialog.getLatestDialog());
        assertEquals(View.INVISIBLE, next.homeFragment.tvTxtCity.getVisibility());
        assertEquals(View.GONE, next.homeFragment.mTxtRecommend.getVisibility());
    }

    @Test
    public void giftBannerOfTheRunningCampaignOpensItsPage() throws Exception {
        String page = app.server.url() + "/campaign/a1";
        app.server.setCampaign("a1", page + ".png", page, 0, "");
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

    @Test
    public void aCampaignPopsUpOnceAndItsPictureOpensThePage() throws Exception {
        String page = app.server.url() + "/campaign/a1";
        app.server.setCampaign("a1", page + ".png", page, 3, "android.resource://com.rallarex.connections/drawable/icon");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the campaign popup", () -> popups().size() == 1);
        Dialog popup = popups().get(0);
        ImageView picture = ScreenTestSupport.find(popup.getWindow().getDecorView(), ImageView.class);
        waitFor("the popup's picture shows", () -> picture.getDrawable() != null);

        drainStarted(main);
        picture.performClick();
        assertEquals(page, shadowOf(main).getNextStartedActivity().getStringExtra("showUrl"));
        assertTrue(!popup.isShowing());

        // rule 3: the same campaign does not pop up again
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals(1, popups().size());
    }

    private static List<Dialog> popups() {
        List<Dialog> popups = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof H5PopupDialog) {
                popups.add(dialog);
            }
        }
        return popups;
    }

    @Test
    public void aTappedCampaignLinkOpensTheAppOnTheCampaignPage() throws Exception {
        String page = app.server.url() + "/campaign/a1";
        app.server.setCampaign("a1", page + ".png", page, 0, "");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("connections://open?t=a"));
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(WelcomeActivity.class.getName(), handler.activityInfo.name);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name)).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        Intent[] opened = new Intent[1];
        waitFor("the campaign page", () -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent() != null && H5Activity.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertEquals(page, opened[0].getStringExtra("showUrl"));
    }

    /** The home card with the title, laid out. */
    private static View card(MainActivity main, String title) {
        HomeFragment home = main.homeFragment;
        for (int i = 0; i < home.listAdapter.getData().size(); i++) {
            if (title.equals(home.listAdapter.getData().get(i).getItemTitle())) {
                View card = row(home.mRecycler, i + home.listAdapter.getHeaderLayoutCount());
                assertEquals(title, ((TextView) card.findViewById(R.id.tv_card_title)).getText().toString());
                return card;
            }
        }
        throw new AssertionError("no card " + title);
    }

    /** Taps the dialog's button with the text. */
    private static void tap(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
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
