package com.rallarex.connections.ui;

import static com.rallarex.connections.ui.Screens.open;
import static com.rallarex.connections.ui.Screens.registered;
import static com.rallarex.connections.ui.Screens.waitFor;
import static com.rallarex.connections.ui.home.ScreenTestSupport.contact;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CallLog;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.ContactNavigator;
import app.util.PrefsHelper;
import stubs.calllog.CallLogProviderStandIn;
import stubs.server.BackendServer;

/** The main screen imports the phone's call log: calls from stored contacts become their records. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenCallLogTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
        ContactNavigator.saveUser(registered(server, "13800000001", "abc123").getUserinfo());
    }

    @After
    public void tearDown() throws Exception {
        worker.submit(Screens::closeDatabase).get();
        worker.shutdown();
        server.stop();
    }

    @Test
    public void anAnsweredCallFromAStoredContactBecomesItsRecordWhenTheMainScreenStarts() throws Exception {
        Robolectric.setupContentProvider(CallLogProviderStandIn.class, CallLog.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        long lastImport = System.currentTimeMillis() - 3_600_000L;
        PrefsHelper.setCallLogStartTime(lastImport);
        worker.submit(() -> {
            new DBAddTool(MyApplication.getContext()).addContact(contact("c1", "张三", "13900001111"), null);
            return null;
        }).get();
        ContentValues call = new ContentValues();
        call.put(CallLog.Calls.NUMBER, "13900001111");
        call.put(CallLog.Calls.DATE, lastImport + 60_000L);
        call.put(CallLog.Calls.DURATION, 65);
        call.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE);
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);

        open(MainActivity.class, new Intent());

        waitFor("the call's record", () -> !records("13900001111").isEmpty());
        List<RecordTb> records = records("13900001111");
        assertEquals(1, records.size());
        assertEquals("c1", records.get(0).getContact_uuid());
        assertEquals(65, records.get(0).getSeconds());
        assertEquals(1, records.get(0).getLink_status());
    }

    private List<RecordTb> records(String number) {
        try {
            return worker.submit(() -> ContactDataBase.getInstance().recordDao()
                    .selectRecordListByPhoneNumber("%" + number + "%")).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
