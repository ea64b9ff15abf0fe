package com.rallarex.connections.ui.home;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.drainStarted;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.settle;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.ContactDataBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The reminder lists opened from the home tab: birthdays and overdue contacts, with row actions. */
@RunWith(RobolectricTestRunner.class)
public class RemindActivityTest {
    private ScreenTestSupport app;

    @Before
    public void setUp() {
        app = new ScreenTestSupport();
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    private static String daysFromNow(int days, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, days);
        return new SimpleDateFormat(pattern, Locale.US).format(c.getTime());
    }

    private static RemindActivity open(int showType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemindActivity.class).putExtra("showType", showType);
        return Robolectric.buildActivity(RemindActivity.class, intent).setup().get();
    }

    private static String name(RemindActivity screen, int position) {
        return ((TextView) row(screen.mRecycler, position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void birthdaysOfTheComingMonthAreListedAndOfferAMessage() throws Exception {
        ContactTb soon = contact("c1", "张三", "13900001111");
        soon.setBirthday(daysFromNow(10, "1990-MM-dd"));
        ContactTb later = contact("c2", "李四", "13912345678");
        later.setBirthday(daysFromNow(90, "1985-MM-dd"));
        app.add(soon, later);

        RemindActivity screen = open(3);
        waitFor("the birthday list", () -> screen.adapter.getData().size() > 0);

        assertEquals("最近一个月1人过生日", screen.mTxtPageHint.getText().toString());
        assertEquals(1, screen.adapter.getData().size());
        assertEquals("张三", name(screen, 0));

        drainStarted(screen);
        row(screen.mRecycler, 0).findViewById(R.id.item_btn_message).performClick();
        settle();
        Intent message = shadowOf(screen).getNextStartedActivity();
        assertEquals(MessageTemplateActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("13900001111", message.getStringExtra("contactFirstMobile"));
    }

    @Test
    public void overdueContactsAreListedAndCalledOrRecordedFromTheirRow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContactTb overdue = contact("c1", "张三", "13900001111");
        overdue.setNext_contact_time(daysFromNow(-3, "yyyy-MM-dd HH:mm:ss"));
        ContactTb due = contact("c2", "李四", "13912345678");
        due.setNext_contact_time(daysFromNow(3, "yyyy-MM-dd HH:mm:ss"));
        app.add(overdue, due);

        RemindActivity screen = open(4);
        waitFor("the overdue list", () -> screen.adapter.getData().size() > 0);
        assertEquals("过去一年逾期联系1人", screen.mTxtPageHint.getText().toString());
        assertEquals("张三", name(screen, 0));

        drainStarted(screen);
        row(screen.mRecycler, 0).findViewById(R.id.item_btn_call).performClick();
        settle();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900001111", call.getDataString());

        row(screen.mRecycler, 0).findViewById(R.id.item_btn_add_record).performClick();
        waitFor("the row to go", () -> screen.adapter.getData().isEmpty());
        String recorded = app.onWorker(() -> ContactDataBase.getInstance().recordDao().selectLastContactTime("c1"));
        assertTrue("a record of today is stored: " + recorded,
                recorded != null && recorded.startsWith(daysFromNow(0, "yyyy-MM-dd")));
    }

    @Test
    public void aSecondTapOnAddRecordBeforeTheRowGoesLeavesTheOtherRows() throws Exception {
        ContactTb first = contact("c1", "张三", "13900001111");
        first.setNext_contact_time(daysFromNow(-5, "yyyy-MM-dd HH:mm:ss"));
        ContactTb second = contact("c2", "李四", "13912345678");
        second.setNext_contact_time(daysFromNow(-3, "yyyy-MM-dd HH:mm:ss"));
        app.add(first, second);

        RemindActivity screen = open(4);
        waitFor("the overdue list", () -> screen.adapter.getData().size() == 2);
        String kept = name(screen, 1);
        row(screen.mRecycler, 0).findViewById(R.id.item_btn_add_record).performClick();
        row(screen.mRecycler, 0).findViewById(R.id.item_btn_add_record).performClick();
        waitFor("the tapped row to go", () -> screen.adapter.getData().size() < 2);
        settle();
        assertEquals(1, screen.adapter.getData().size());
        assertEquals(kept, screen.adapter.getData().get(0).getName());
        assertEquals("过去一年逾期联系1人", screen.mTxtPageHint.getText().toString());
    }
}
