package com.rallarex.connections.ui.statistical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.params.ContactParams;
import com.rallarex.connections.ui.mine.LocalData;
import com.rallarex.connections.widget.view.LabelOvalView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.collection.ArrayMap;

import app.contact.sync.NameUtils;
import app.util.ContactNavigator;
import app.util.PrefsHelper;

/** The statistics tab's charts, labels panel and region counts, and common friends from the server. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsChartsJobsTest {
    private LocalData data;

    @Before
    public void setUp() {
        data = new LocalData();
    }

    @After
    public void tearDown() throws Exception {
        data.close();
    }

    private void addContact(String uuid, String name, String created, String group, String... labels) throws Exception {
        ContactTb contact = LocalData.contact(uuid, name, "1390000000" + uuid.charAt(1));
        contact.setCreate_time(created);
        contact.setGroup_uuid(group);
        data.addContact(contact, labels.length == 0 ? null : Arrays.asList(labels));
    }

    /** Contacts in two groups and with two labels, added in January and March; records in February and March. */
    private void addContactsGroupsLabelsAndRecords() throws Exception {
        data.addGroup("g1", "同事");
        data.addGroup("g2", "同学");
        data.addLabel("l1", "朋友", "#3A7BFF");
        data.addLabel("l2", "客户", "#3A7BFF");
        addContact("c1", "张三", "2026-01-05 09:00:00", "g1", "l1");
        addContact("c2", "李四", "2026-01-20 09:00:00", "g1", "l1", "l2");
        addContact("c3", "王五", "2026-03-01 09:00:00", "g2");
        data.addRecord("r1", "c1", "2026-02-10 10:00:00", 30);
        data.addRecord("r2", "c1", "2026-03-05 10:00:00", 0);
        data.addRecord("r3", "c2", "2026-03-06 10:00:00", 12);
    }

    private static View openTab(StatisticalFragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    private static List<Float> ys(Chart<?> chart) {
        List<Float> ys = new ArrayList<>();
        for (Entry entry : ((ChartData<?>) chart.getData()).getDataSetByIndex(0).getValues()) {
            ys.add(entry.getY());
        }
        return ys;
    }

    private static List<String> xLabels(Chart<?> chart) {
        return Arrays.asList(((IndexAxisValueFormatter) chart.getXAxis().getValueFormatter()).getValues());
    }

    @Test
    public void theLineChartsShowContactsAddedAndRecordsPerMonth() throws Exception {
        addContactsGroupsLabelsAndRecords();
        View root = openTab(new StatisticalFragment());
        Chart<?> added = root.findViewById(R.id.linechart_contacts_add);
        Chart<?> contacted = root.findViewById(R.id.linechart_contacts_contact);

        LocalData.waitFor(() -> added.getData() != null && contacted.getData() != null);
        assertEquals(Arrays.asList(2f, 1f), ys(added));
        assertEquals(Arrays.asList("1月", "3月"), xLabels(added));
        assertEquals(Arrays.asList(1f, 2f), ys(contacted));
        assertEquals(Arrays.asList("2月", "3月"), xLabels(contacted));
    }

    @Test
    public void theBarChartShowsEachGroupsSizeLargestFirst() throws Exception {
        addContactsGroupsLabelsAndRecords();
        View root = openTab(new StatisticalFragment());
        Chart<?> bars = root.findViewById(R.id.linechart_contacts_group);

        LocalData.waitFor(() -> bars.getData() != null);
        assertEquals(Arrays.asList(2f, 1f), ys(bars));
        assertEquals(Arrays.asList("同事", "同学"), xLabels(bars));
    }

    @Test
    public void theLabelsPanelListsEachLabelWithItsContactCount() throws Exception {
        addContactsGroupsLabelsAndRecords();
        View root = openTab(new StatisticalFragment());

        LocalData.waitFor(() -> "2".equals(LocalData.text(root.findViewById(R.id.tv_count))));
        RecyclerView labels = root.findViewById(R.id.recycler_label);
        assertEquals(Arrays.asList("朋友", "客户"), LocalData.rowTexts(labels, R.id.tv_name));
        assertEquals(Arrays.asList("2", "1"), LocalData.rowTexts(labels, R.id.tv_count));
        assertEquals(2, ((LabelOvalView) root.findViewById(R.id.lo_view)).getData().size());
        // One page of labels: no paging dots.
        assertEquals(View.GONE, root.findViewById(R.id.ll_point).getVisibility());
    }

    @Test
    public void contactsAreCountedPerRegionOfTheirNumbersOncePerPlace() throws Exception {
        // Prefixes from the phone database: 1380013 and 1390100 are 北京, 1390210 上海.
        data.addContact(LocalData.contact("c1", "张三", "13800138000"), null);
        data.addContact(LocalData.contact("c2", "李四", "13901001111", "13800132222"), null);
        data.addContact(LocalData.contact("c3", "王五", "13902103333"), null);
        data.addContact(LocalData.contact("c4", "赵六", "17700004444"), null);

        ArrayMap<String, Integer> counts = data.run(() -> NameUtils.getInstance().getRegionCounts());

        assertEquals(2, counts.size());
        assertEquals(Integer.valueOf(2), counts.get("北京"));
        assertEquals(Integer.valueOf(1), counts.get("上海"));
    }

    // ---- common friends: two users of the app who synced their contacts ----

    /** Registers mobile on the server, logs in as the app does and syncs the contacts given as JSON. */
    private void userWithContacts(String mobile, String contactsJson) {
        ContactNavigator.saveUser(data.register(mobile).getUserinfo());
        ContactParams contacts = new ContactParams();
        contacts.optype = "add";
        contacts.params = contactsJson;
        ResponseParser.check(LocalData.api().syncContact(contacts).blockingFirst());
    }

    @Test
    public void commonFriendsOfAContactWhoUsesTheAppAreListedAndShared() throws Exception {
        userWithContacts("13800000052",
                "[{\"contact_uuid\":\"x1\",\"name\":\"阿强\",\"first_mobile\":\"13911112222\"},"
                        + "{\"contact_uuid\":\"x2\",\"name\":\"阿芳\",\"first_mobile\":\"13933334444\"}]");
        userWithContacts("13800000051",
                "[{\"contact_uuid\":\"f1\",\"name\":\"老王\",\"first_mobile\":\"13800000052\"},"
                        + "{\"contact_uuid\":\"c1\",\"name\":\"张三\",\"first_mobile\":\"13911112222\"},"
                        + "{\"contact_uuid\":\"c2\",\"name\":\"李四\",\"first_mobile\":\"13955556666\"}]");

        Intent intent = new Intent().putExtra("content", "{\"uuid\":\"f1\",\"name\":\"老王\"}");
        MyContactsActivity screen = Robolectric.buildActivity(MyContactsActivity.class, intent).setup().get();

        LocalData.waitFor(() -> screen.tvCount.getText().toString().equals("我和老王的共同好友（1）"));
        assertEquals(Collections.singletonList("张三"), LocalData.rowTexts(screen.recyclerList, R.id.tv_name));
        assertEquals(Collections.singletonList("13911112222"), LocalData.rowTexts(screen.recyclerList, R.id.tv_phone));
        // The radar shows each friend a second apart, then the result with the share button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, screen.groupResult.getVisibility());
        assertEquals(View.VISIBLE, screen.ivShare.getVisibility());

        LocalData.tap(screen.ivShare);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonFriendShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(1, share.getIntExtra("count", 0));
    }

    /**
     * Keeps the request that the app hands to WeChat: here the SDK refuses every web page share,
     * as Robolectric writes its 200x200 thumbnail as an uncompressed PNG over the SDK's 64 KB.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class ShadowWeChatApi {
        static BaseReq sent;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                    (api, method, args) -> {
                        if (method.getName().equals("sendReq")) {
                            sent = (BaseReq) args[0];
                        }
                        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                    });
        }
    }

    private static String sharedUrl() {
        return ((WXWebpageObject) ((SendMessageToWX.Req) ShadowWeChatApi.sent).message.mediaObject).webpageUrl;
    }

    @Test
    @Config(shadows = ShadowWeChatApi.class)
    public void theTabInvitesFriendsWithTheShareLinkWhenTooFewUseTheApp() throws Exception {
        userWithContacts("13800000071", "[{\"contact_uuid\":\"c1\",\"name\":\"张三\",\"first_mobile\":\"13911112222\"}]");
        View root = openTab(new StatisticalFragment());

        LocalData.tap(root.findViewById(R.id.iv_explore));
        LocalData.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && LocalData.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请好友") != null);
        LocalData.clickInDialog("邀请好友");
        LocalData.clickInDialog("微信好友");
        assertEquals("https://app.example/web/connections/#/agent?token=" + PrefsHelper.getShareToken(),
                sharedUrl());
    }

    @Test
    @Config(shadows = ShadowWeChatApi.class)
    public void aContactWhoDoesNotUseTheAppHasNoCommonFriendsAndNoShare() throws Exception {
        userWithContacts("13800000061",
                "[{\"contact_uuid\":\"f1\",\"name\":\"老王\",\"first_mobile\":\"13800000099\"},"
                        + "{\"contact_uuid\":\"c1\",\"name\":\"张三\",\"first_mobile\":\"13911112222\"}]");

        Intent intent = new Intent().putExtra("content", "{\"uuid\":\"f1\",\"name\":\"老王\"}");
        MyContactsActivity screen = Robolectric.buildActivity(MyContactsActivity.class, intent).setup().get();

        LocalData.waitFor(() -> screen.tvCount.getText().toString().equals("我和老王的共同好友（0）"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, screen.groupResult.getVisibility());
        assertEquals(View.GONE, screen.ivShare.getVisibility());

        // the invitation to WeChat carries the share token over https, never the login token
        LocalData.tap(screen.findViewById(R.id.tvAdd));
        LocalData.clickInDialog("微信好友");
        assertEquals("https://share.example/web/connections/#/agent?token=" + PrefsHelper.getShareToken(), sharedUrl());
    }
}
