package com.rallarex.connections.ui.mine;

import static com.rallarex.connections.ui.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.connections.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The mine tab's "other apps" list, as the server lists them. */
@RunWith(RobolectricTestRunner.class)
public class MineOtherAppsTest {
    private static final String MOBILE = "13800000071";
    private MineTestSupport support;

    @Before
    public void setUp() {
        support = new MineTestSupport();
        support.register(MOBILE);
        support.logIn(MOBILE);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private static MineFragment openMineTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    @Test
    public void theOtherAppsTheServerListsShowOnTheMineTabAndOpenTheirDownload() throws Exception {
        support.server.addOtherApp("记账助手", "", "每天一笔，清清楚楚", "http://app.example/ledger.apk");
        // The first visit fetches the user's switches (the server turns the list on); the list
        // shows from the next visit on.
        openMineTab();
        MineTestSupport.settle();

        MineFragment mine = openMineTab();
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
