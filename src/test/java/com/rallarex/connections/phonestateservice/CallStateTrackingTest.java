package com.rallarex.connections.phonestateservice;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.rallarex.connections.TestWorld;
import com.rallarex.connections.db.tool.DBSelectTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.CallUtils;
import app.util.TimeUtil;

/** A call the app places is followed through the phone's call states into the contact's records. */
@RunWith(RobolectricTestRunner.class)
public class CallStateTrackingTest extends TestWorld {
    @Before
    public void setUp() {
        startLocalUser();
        useCallService();
    }

    @After
    public void tearDown() throws Exception {
        close();
    }

    private void addContact(String uuid, String name, String number) throws Exception {
        addContact(formContact(uuid, name, number), null);
    }

    private String lastContactTime(String uuid) throws Exception {
        return onWorker(() -> new DBSelectTool().selectLastContactTime(uuid));
    }

    @Test
    public void aCallStateChangeUpdatesTheLastContactTimeOfTheMatchingContact() throws Exception {
        addContact("c1", "张三", "13911112222");
        addContact("c2", "李四", "13933334444");
        assertNull(lastContactTime("c1"));

        String before = TimeUtil.now();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CallUtils.call(screen, "13911112222");
        shadowOf(Looper.getMainLooper()).idle();

        callEnds("13911112222");

        waitFor("a record for the called contact", () -> {
            try {
                return lastContactTime("c1") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String last = lastContactTime("c1");
        assertTrue(last + " before " + before, last.compareTo(before) >= 0);
        assertNull(lastContactTime("c2"));
    }
}
