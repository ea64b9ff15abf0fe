package com.rallarex.connections.ui.statistical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.ui.mine.LocalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.util.TimeUtil;

/** The statistics tab and the two lists it opens, filled from contacts and records made here. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {
    private LocalData data;

    @Before
    public void setUp() throws Exception {
        data = new LocalData();
        String today = TimeUtil.getCurrentTime();
        data.addContact(created(LocalData.contact("c1", "张三", "13900001111"), today), null);
        data.addContact(created(LocalData.contact("c2", "李四", "13900002222"), "2026-01-02 09:00:00"), null);
        data.addContact(created(LocalData.contact("c3", "王五", "13900003333"), "2026-01-01 09:00:00"), null);
        data.addRecord("r1", "c2", today, 65);
        data.addRecord("r2", "c2", today, 0);
        data.addRecord("r3", "c1", today, 0);
    }

    @After
    public void tearDown() throws Exception {
        data.close();
    }

    private static ContactTb created(ContactTb contact, String time) {
        contact.setCreate_time(time);
        return contact;
    }

    @Test
    public void theTabShowsTheSummaryTodayAndTopContactsFromTheDatabase() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StatisticalFragment tab = new StatisticalFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.getView();

        LocalData.waitFor(() -> "3".equals(LocalData.text(root.findViewById(R.id.tv_people_count))));
        assertEquals("2", LocalData.text(root.findViewById(R.id.tv_contact_people)));
        assertEquals("3", LocalData.text(root.findViewById(R.id.tv_contact_count)));
        assertEquals("1min5s", LocalData.text(root.findViewById(R.id.tv_call_time)));
        assertEquals("1", LocalData.text(root.findViewById(R.id.tv_newly_added)));
        assertEquals("2", LocalData.text(root.findViewById(R.id.tv_contacted)));
        assertEquals(Arrays.asList("李四", "张三"),
                LocalData.rowTexts((RecyclerView) root.findViewById(R.id.recycler_top_5), R.id.tv_name));

        LocalData.tap(root.findViewById(R.id.iv_top_arrow));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TopContactsCountActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTopListRanksContactsByTheirRecordCount() throws Exception {
        TopContactsCountActivity screen = Robolectric.buildActivity(TopContactsCountActivity.class).setup().get();

        LocalData.waitFor(() -> screen.adapter.getData().size() == 2);
        assertEquals(Arrays.asList("李四", "张三"), LocalData.rowTexts(screen.mRecycler, R.id.txt_name));
        assertEquals(Arrays.asList("2", "1"), LocalData.rowTexts(screen.mRecycler, R.id.txt_number));
    }

    @Test
    public void recentlyAddedListsTheNewestContactFirst() throws Exception {
        LatelyContactActivity screen = Robolectric.buildActivity(LatelyContactActivity.class).setup().get();

        LocalData.waitFor(() -> screen.recyclerList.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("张三", "李四", "王五"), LocalData.rowTexts(screen.recyclerList, R.id.tv_name));
    }
}
