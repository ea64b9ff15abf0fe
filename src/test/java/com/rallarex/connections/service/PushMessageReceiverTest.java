package com.rallarex.connections.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.connections.R;
import com.rallarex.connections.ui.H5Activity;
import com.rallarex.connections.ui.WebViewActivity;
import com.rallarex.connections.ui.mine.HistoryBackupActivity;
import com.rallarex.connections.ui.mine.week.WeekReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsHelper;
import cn.jpush.android.service.JPushMessageReceiver;

/** Push messages reaching PushMessageReceiver through the push library's broadcast. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void post(String action, String extras, String title, String alert) {
        Intent intent = new Intent(action);
        intent.putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras);
        intent.putExtra(JPushMessageReceiver.EXTRA_TITLE, title);
        intent.putExtra(JPushMessageReceiver.EXTRA_ALERT, alert);
        new PushMessageReceiver().onReceive(app, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Object> listen(String key) {
        List<Object> events = new ArrayList<>();
        LiveEventBus.get(key).observeForever(events::add);
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    private Intent opened(String extras) {
        post(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, extras, "公告", "点开看看");
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aPhonebookMessageRefreshesTheCommunicationListAndOthersDoNot() {
        List<Object> refreshes = listen("live_event_update_communication_list");
        post(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"action\":\"other\"}", null, null);
        post(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "not json", null, null);
        assertTrue(refreshes.isEmpty());

        post(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED, "{\"action\":\"phonebook\"}", null, null);
        assertEquals(1, refreshes.size());
        assertEquals(true, refreshes.get(0));
    }

    @Test
    public void aFinishedBackupNotificationReportsItsText() {
        List<Object> finished = listen("backup_finish");
        post(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "{\"action\":\"bak\",\"type\":\"start\"}", "备份", "开始");
        assertTrue(finished.isEmpty());

        post(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "{\"action\":\"bak\",\"type\":\"finish\"}", "备份", "备份已完成");
        assertEquals(1, finished.size());
        assertEquals("备份已完成", finished.get(0));
    }

    @Test
    public void anOpenedNoticeShowsItsPageAndTitleInTheWebScreen() {
        Intent intent = opened("{\"action\":\"notice\",\"type\":\"url\",\"remark\":\"https://example.com/notice\"}");
        assertNotNull(intent);
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://example.com/notice", shadowOf(web).getLastLoadedUrl());
        assertEquals("公告", page.getTitle().toString());
    }

    @Test
    public void openedNotificationsRouteByActionAndType() {
        PrefsHelper.setShareToken("tok1");
        Intent active = opened("{\"action\":\"notice\",\"type\":\"active\",\"remark\":\"https://example.com/act\"}");
        assertEquals(H5Activity.class.getName(), active.getComponent().getClassName());
        assertEquals("https://example.com/act?share_token=tok1&from_product=connections",
                active.getStringExtra("showUrl"));

        assertEquals(HistoryBackupActivity.class.getName(),
                opened("{\"action\":\"bak\",\"type\":\"finish\"}").getComponent().getClassName());
        assertEquals(WeekReportActivity.class.getName(),
                opened("{\"action\":\"report\",\"type\":\"week_report\"}").getComponent().getClassName());
        assertNull(opened("{\"action\":\"report\",\"type\":\"month\"}"));
        assertNull(opened(""));
    }

    @Test
    public void theCampaignPageLoadsItsUrlWithATimeParameter() {
        Intent intent = new Intent(app, H5Activity.class);
        intent.putExtra("showUrl", "https://example.com/act?share_token=tok1");
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        String loaded = shadowOf((WebView) page.mCWV).getLastLoadedUrl();
        assertTrue(loaded, loaded.matches("https://example\\.com/act\\?share_token=tok1&t=\\d+"));
    }
}
