package com.rallarex.connections.ui.home;

import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static com.rallarex.connections.ui.home.ScreenTestSupport.find;
import static com.rallarex.connections.ui.home.ScreenTestSupport.row;
import static com.rallarex.connections.ui.home.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recommended contacts of an area, the area chosen in the screen's area dialog. */
@RunWith(RobolectricTestRunner.class)
public class RecommendContactActivityTest {
    private ScreenTestSupport app;

    @Before
    public void setUp() throws Exception {
        app = new ScreenTestSupport();
        ContactTb shenzhen = contact("c1", "张三", "13900001111");
        shenzhen.setAddress("[{\"content\":\"深圳市南山区\"}]");
        ContactTb guangzhou = contact("c2", "李四", "13912345678");
        guangzhou.setAddress("[{\"content\":\"广州市天河区\"}]");
        app.add(shenzhen, guangzhou);
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    private static int rowStarting(ListView list, String prefix) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void choosingACityInTheAreaDialogListsItsContacts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendContactActivity.class)
                .putExtra("key_area", "");
        RecommendContactActivity screen = Robolectric.buildActivity(RecommendContactActivity.class, intent).setup().get();
        waitFor("the area dialog", () -> screen.areaDialog != null);

        screen.tvTitle.performClick();
        waitFor("the provinces", () -> screen.areaDialog.isShowing());
        ListView list = find(screen.areaDialog.getWindow().getDecorView(), ListView.class);
        int province = rowStarting(list, "广东");
        assertTrue("广东 is offered", province >= 0);
        list.performItemClick(null, province, province);
        waitFor("the cities", () -> rowStarting(list, "深圳") >= 0);
        assertEquals("深圳（1人）", list.getAdapter().getItem(rowStarting(list, "深圳")));

        list.performItemClick(null, rowStarting(list, "深圳"), 0);
        waitFor("the contacts", () -> screen.contactAdapter.getData().size() == 1);
        assertFalse(screen.areaDialog.isShowing());
        assertEquals("深圳", screen.tvTitle.getText().toString());
        assertEquals("张三", ((TextView) row(screen.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("为您推荐深圳联系人1人", screen.tvPageHint.getText().toString());
    }
}
