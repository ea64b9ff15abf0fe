package com.rallarex.connections.ui.mine;

import static com.rallarex.connections.ui.mine.MineTestSupport.api;
import static com.rallarex.connections.ui.mine.MineTestSupport.findText;
import static com.rallarex.connections.ui.mine.MineTestSupport.laidOut;
import static com.rallarex.connections.ui.mine.MineTestSupport.tap;
import static com.rallarex.connections.ui.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.params.ContactParams;
import com.rallarex.connections.service.PushMessageReceiver;
import com.rallarex.connections.ui.CdkeyH5Activity;
import com.rallarex.connections.ui.WebViewActivity;
import com.rallarex.connections.ui.login.ChangePhoneActivity;
import com.rallarex.connections.ui.mine.week.WeekReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.util.PrefsHelper;
import cn.jpush.android.service.JPushMessageReceiver;

/** Mine-tab jobs on the user's data: the profile, backing contacts up to the server, the weekly report, the other apps, the agreement links. */
@RunWith(RobolectricTestRunner.class)
public class MineDataJobsTest {
    private static final String MOBILE = "13800000031";
    private MineTestSupport support;

    @Before
    public void setUp() {
        support = new MineTestSupport();
        support.register(MOBILE);
        support.logIn(MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        support.close();
    }

    private static ContactTb contact(String uuid, String name) {
        ContactTb contact = new ContactTb();
        contact.setContact_uuid(uuid);
        contact.setName(name);
        contact.setMobile("[]");
        return contact;
    }

    @Test
    public void backupSendsTheContactsAndTheHistoryListsIt() throws Exception {
        support.add(contact("c1", "张三"), contact("c2", "李四"));
        DataBackupsActivity screen = Robolectric.buildActivity(DataBackupsActivity.class).setup().get();
        assertEquals("暂无备份", screen.txtLastBackup.getText().toString());

        tap(screen.findViewById(R.id.txt_backup_now));
        waitFor("the new last backup", () -> screen.txtLastBackup.getText().toString().contains("联系人2个"));
        assertEquals("备份成功", ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.txt_backup_history));
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(HistoryBackupActivity.class.getName(), history.getComponent().getClassName());
        HistoryBackupActivity list = Robolectric.buildActivity(HistoryBackupActivity.class, history).setup().get();
        waitFor("the backup list", () -> list.adapter.getData().size() == 1);
        assertEquals("2", list.adapter.getData().get(0).getContact_num());
    }

    @Test
    public void aBackupPushedAsFinishedShowsOnTheOpenBackupPages() throws Exception {
        DataBackupsActivity screen = Robolectric.buildActivity(DataBackupsActivity.class).setup().get();
        HistoryBackupActivity list = Robolectric.buildActivity(HistoryBackupActivity.class).setup().get();
        support.settle();
        assertEquals("暂无备份", screen.txtLastBackup.getText().toString());

        // a backup made on another phone; the server pushes that it finished
        Map<String, Object> backup = new HashMap<>();
        backup.put("contacts", "[{\"contact_uuid\":\"c1\",\"name\":\"张三\"}]");
        backup.put("group_num", "0");
        backup.put("label_num", "0");
        ResponseParser.check(api().createBackup(backup).blockingFirst());
        new PushMessageReceiver().onReceive(screen, new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, "{\"action\":\"bak\",\"type\":\"finish\"}")
                .putExtra(JPushMessageReceiver.EXTRA_ALERT, "备份已完成"));

        waitFor("the new last backup", () -> screen.txtLastBackup.getText().toString().contains("联系人1个"));
        waitFor("the backup listed", () -> list.adapter.getData().size() == 1);
    }

    @Test
    public void weeklyReportShowsTheWeeksLongestAndMostContacted() throws Exception {
        ContactParams contacts = new ContactParams();
        contacts.optype = "add";
        contacts.params = "[{\"contact_uuid\":\"c1\",\"name\":\"张三\"}]";
        ResponseParser.check(api().syncContact(contacts).blockingFirst());
        Map<String, Object> records = new HashMap<>();
        records.put("optype", "add");
        records.put("params", "[{\"record_uuid\":\"r1\",\"contact_uuid\":\"c1\",\"record_time\":\"2026-12-14 10:00:00\",\"seconds\":\"125\"},"
                + "{\"record_uuid\":\"r2\",\"contact_uuid\":\"c1\",\"record_time\":\"2026-12-15 09:30:00\",\"seconds\":\"40\"}]");
        ResponseParser.check(api().syncRecords(records).blockingFirst());

        WeekReportActivity screen = Robolectric.buildActivity(WeekReportActivity.class).setup().get();
        waitFor("the report", () -> screen.adapter.getData().size() == 1);
        RecyclerView list = screen.findViewById(R.id.recycler_week_report);
        laidOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2分钟5秒", ((TextView) row.findViewById(R.id.longest_connection_duration_tv)).getText().toString());
        assertEquals("(张三)", ((TextView) row.findViewById(R.id.longest_connection_user_tv)).getText().toString());
        assertEquals("张三", ((TextView) row.findViewById(R.id.most_connections_user_tv)).getText().toString());
        assertEquals("12.14-12.20", ((TextView) row.findViewById(R.id.week_date_range_tv)).getText().toString());
        assertNotNull(findText(row, "2026年12月20日"));
        assertTrue(((TextView) row.findViewById(R.id.latest_connection_time_tv)).getText().toString().endsWith("09:30"));
    }

    @Test
    public void editingTheNicknameFromTheMineTabSavesItAndShowsIt() throws Exception {
        MineFragment mine = MineTestSupport.openMineTab();

        tap(mine.getView().findViewById(R.id.img_user_head));
        Intent edit = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), edit.getComponent().getClassName());
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class, edit).setup().get();
        assertEquals(MOBILE, screen.edtNickName.getText().toString());
        screen.edtNickName.setText("小王");
        tap(screen.findViewById(R.id.txt_save_info));
        waitFor("the saved profile", screen::isFinishing);

        shadowOf(mine.getActivity()).receiveResult(edit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("小王", mine.mTxtUserNikeName.getText().toString());
        assertEquals("小王", support.login(MOBILE).getUserinfo().getNickname());
    }

    @Test
    public void theProfilesNumberRowShowsTheNumberAndOpensTheNumberChange() {
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(MOBILE, ((TextView) screen.findViewById(R.id.userinfo_txt_mobilenum)).getText().toString());
        tap(screen.findViewById(R.id.userinfo_group_mobilenum));
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the link (the agreement text's index-th span) and shows the page it opens. */
    private static WebViewActivity follow(BuyVIPActivity screen, int index, String title) {
        Spanned text = (Spanned) screen.mTxtAgree.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        ClickableSpan link = links[0];
        for (ClickableSpan candidate : links) {
            if ((text.getSpanStart(candidate) > text.getSpanStart(link)) == (index == 1)) {
                link = candidate;
            }
        }
        link.onClick(screen.mTxtAgree);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(title, opened.getStringExtra(WebViewActivity.EXTRA_TITLE));
        return Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
    }

    @Test
    public void aProtocolLinkOpensItsPage() throws Exception {
        BuyVIPActivity screen = Robolectric.buildActivity(BuyVIPActivity.class).setup().get();
        MineTestSupport.settle();

        WebViewActivity agreement = follow(screen, 0, "用户协议");
        assertEquals("https://www.vendor.example/vip.html",
                shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());

        WebViewActivity privacy = follow(screen, 1, "隐私条款");
        assertEquals("https://www.vendor.example/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theActivityBannerOpensTheActivityPageWithTheUsersShareToken() throws Exception {
        MineFragment mine = MineTestSupport.openMineTab();
        String token = PrefsHelper.getShareToken();
        assertTrue("the server gave the user a share token", token != null && !token.isEmpty());
        tap(mine.getView().findViewById(R.id.img_activity_integral));

        CdkeyH5Activity page = MineTestSupport.open(CdkeyH5Activity.class, shadowOf(mine.getActivity()).getNextStartedActivity());
        MineTestSupport.settle();
        String loaded = shadowOf((WebView) page.mCWV).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://app.example/web/connections/#/link-activity?share_token=" + token + "&t="));
    }

    @Test
    public void theOtherAppsTheServerListsShowOnTheMineTabAndOpenTheirDownload() throws Exception {
        support.server.addOtherApp("记账助手", "", "每天一笔，清清楚楚", "http://app.example/ledger.apk");
        // the login stores the server's switch (on while it lists apps): the first visit shows them
        support.logIn(MOBILE);
        MineFragment mine = MineTestSupport.openMineTab();
        RecyclerView list = mine.getView().findViewById(R.id.recycler_more_app);
        waitFor("the other apps", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.txt_other_app_title).getVisibility());
        assertEquals(Collections.singletonList("记账助手"), LocalData.rowTexts(list, R.id.tv_app_name));
        assertEquals(Collections.singletonList("每天一笔，清清楚楚"), LocalData.rowTexts(list, R.id.tv_app_desc));

        LocalData.clickRow(list, 0);
        Intent download = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/ledger.apk", download.getDataString());
    }
}
