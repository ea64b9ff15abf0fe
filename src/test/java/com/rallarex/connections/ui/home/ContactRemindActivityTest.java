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
        Map<String, Object> upload = new HashMap<>();
        upload.put("title", "客户清单");
        upload.put("list", "[{\"name\":\"赵六\",\"mobile\":\"13600006666\"}]");
        ResponseParser.check(ApiClient.getInstance().getService().uploadPhoneList(upload).blockingFirst());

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
        View person = row(list.rvContact, 0);
        assertEquals("赵六", ((TextView) person.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13600006666", ((TextView) person.findViewById(R.id.tv_mobile)).getText().toString());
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
