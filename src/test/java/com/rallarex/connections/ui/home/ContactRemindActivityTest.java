package com.rallarex.connections.ui.home;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.drainStarted;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.PhoneListModel;
import com.rallarex.connections.model.QrcodeModel;
import com.rallarex.connections.service.PushMessageReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import cn.jpush.android.service.JPushMessageReceiver;

/** The phone lists screen (电话清单): the hot list of today's calls and the user's phone-list tabs. */
@RunWith(RobolectricTestRunner.class)
public class ContactRemindActivityTest {
    private ScreenTestSupport app;

    @Before
    public void setUp() throws Exception {
        app = new ScreenTestSupport();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    private static ContactRemindFragment open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactRemindActivity.class)
                .putExtra("currentType", type);
        ContactRemindActivity screen = Robolectric.buildActivity(ContactRemindActivity.class, intent).setup().get();
        return (ContactRemindFragment) screen.getSupportFragmentManager().findFragmentById(R.id.containerFl);
    }

    @Test
    public void hotListShowsTodaysCallsAndItsRowCalls() throws Exception {
        ContactTb due = contact("c1", "张三", "13900001111");
        due.setNext_contact_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        app.add(due, contact("c2", "李四", "13912345678"));

        ContactRemindFragment list = open(6);
        waitFor("the hot list", () -> list.dialPadAdapter.getData().size() == 1);
        assertEquals(R.id.hot, list.radioGroup.getCheckedRadioButtonId());
        View first = row(list.rvContact, 0);
        assertEquals("张三", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());

        drainStarted(list.getActivity());
        first.findViewById(R.id.ll_contact_right).performClick();
        settle();
        Intent call = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900001111", call.getDataString());
    }

    @Test
    public void aPhoneListGetsATabThatListsItsPeople() throws Exception {
        uploadList();
        ContactRemindFragment list = openTheListsTab();
        View person = row(list.rvContact, 0);
        assertEquals("赵六", ((TextView) person.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13600006666", ((TextView) person.findViewById(R.id.tv_mobile)).getText().toString());
    }

    @Test
    public void aPushedChangeOfASharedListReloadsItsOpenTab() throws Exception {
        app.register("13700000002");
        app.logIn("13700000002");
        String uuid = uploadList();
        Map<String, Object> validity = new HashMap<>();
        validity.put("uuid", uuid);
        validity.put("type", "4");
        validity.put("time", "0");
        QrcodeModel share = ResponseParser.parse(ApiClient.getInstance().getService().updateShareValidTime(validity).blockingFirst(), QrcodeModel.class);
        app.logIn("13700000001");
        Map<String, Object> join = new HashMap<>();
        join.put("share_token", share.getToken());
        ResponseParser.check(ApiClient.getInstance().getService().joinShare(join).blockingFirst());
        ContactRemindFragment list = openTheListsTab();

        // the user leaves the list on another phone, and the server pushes the change
        Map<String, Object> quit = new HashMap<>();
        quit.put("uuid", uuid);
        ResponseParser.check(ApiClient.getInstance().getService().quitShare(quit).blockingFirst());
        new PushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED).putExtra(JPushMessageReceiver.EXTRA_EXTRA, "{\"action\":\"phonebook\"}"));
        waitFor("the list's people reloaded", () -> list.communicationAdapter.getData().isEmpty());
    }

    /** Uploads the phone list 客户清单 with one person (赵六) for the signed-in user; returns its uuid. */
    private static String uploadList() {
        Map<String, Object> upload = new HashMap<>();
        upload.put("title", "客户清单");
        upload.put("list", "[{\"name\":\"赵六\",\"mobile\":\"13600006666\"}]");
        PhoneListModel list = ResponseParser.parse(ApiClient.getInstance().getService().uploadPhoneList(upload).blockingFirst(), PhoneListModel.class);
        return list.getUuid();
    }

    /** Opens the phone lists screen and taps the phone list's tab, once its one person shows. */
    private ContactRemindFragment openTheListsTab() throws Exception {
        ContactTb due = contact("c1", "张三", "13900001111");
        due.setNext_contact_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        app.add(due);

        ContactRemindFragment list = open(6);
        // the hot list loads first; a tab tapped before it lands would be covered by it
        waitFor("the hot list", () -> list.dialPadAdapter.getData().size() == 1);
        waitFor("the list's tab", () -> list.radioGroup.findViewWithTag(tagOf(list)) != null);
        RadioButton tab = list.radioGroup.findViewWithTag(tagOf(list));
        assertEquals("客户清单", tab.getText().toString());

        tab.performClick();
        waitFor("the list's people", () -> list.communicationAdapter != null
                && list.rvContact.getAdapter() == list.communicationAdapter
                && list.communicationAdapter.getData().size() == 1);
        return list;
    }

    /** The uuid of the first phone-list tab (the tabs added after the built-in ones carry it). */
    private static Object tagOf(ContactRemindFragment list) {
        for (int i = 0; i < list.radioGroup.getChildCount(); i++) {
            Object tag = list.radioGroup.getChildAt(i).getTag();
            if (tag != null) {
                return tag;
            }
        }
        return "none";
    }
}
