package com.rallarex.connections.ui;

import static com.rallarex.connections.ui.Screens.contact;
import static com.rallarex.connections.ui.Screens.nextScreen;
import static com.rallarex.connections.ui.Screens.open;
import static com.rallarex.connections.ui.Screens.registered;
import static com.rallarex.connections.ui.Screens.tap;
import static com.rallarex.connections.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.provider.CallLog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.connections.R;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.QuickContactTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.model.ClipboardPhoneModel;
import com.rallarex.connections.ui.contacts.AddContactsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ContactNavigator;
import app.util.PrefsHelper;
import stubs.calllog.CallLogProviderStandIn;
import stubs.server.BackendServer;

/** The main screen's own jobs: its tabs, back, numbers from the clipboard, and the call-log import it starts. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private final TestWorld world = new TestWorld();
    private BackendServer server;

    @Before
    public void setUp() {
        server = world.startServer();
        ContactNavigator.saveUser(registered(server, "13800000001", "abc123").getUserinfo());
    }

    @After
    public void tearDown() throws Exception {
        world.close();
    }

    private static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private static List<String> mobiles(List<ClipboardPhoneModel> phones) {
        List<String> mobiles = new ArrayList<>();
        for (ClipboardPhoneModel phone : phones) {
            mobiles.add(phone.getMobile());
        }
        return mobiles;
    }

    /** Opens the main screen and waits for the dialog offering the clipboard's numbers. */
    private static MainActivity openWithClipboardOffer() {
        MainActivity main = open(MainActivity.class, new Intent());
        waitFor("the clipboard dialog", () -> main.clipboardDialog != null && main.clipboardDialog.isShowing());
        return main;
    }

    @Test
    public void theBottomBarSwitchesTabsStartingOnTheCallTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        assertShown(main, main.callFragment, main.findViewById(R.id.img_call_bg));

        tap(main, R.id.txt_contacts);
        assertShown(main, main.contactsFragment, main.mTxtContacts);
        tap(main, R.id.txt_home);
        assertShown(main, main.homeFragment, main.mTxtHome);
        tap(main, R.id.txt_statistical);
        assertShown(main, main.statisticalFragment, main.mTxtStatistical);
        tap(main, R.id.txt_mine);
        assertShown(main, main.mineFragment, main.mTxtMine);
        tap(main, R.id.img_call_bg);
        assertShown(main, main.callFragment, main.findViewById(R.id.img_call_bg));
    }

    private static void assertShown(MainActivity main, Fragment shown, View tab) {
        Fragment[] tabs = {main.homeFragment, main.contactsFragment, main.callFragment,
                main.statisticalFragment, main.mineFragment};
        for (Fragment fragment : tabs) {
            assertEquals(fragment.getClass().getSimpleName(), fragment == shown, fragment.isVisible());
        }
        View[] bar = {main.mTxtHome, main.mTxtContacts, main.findViewById(R.id.img_call_bg),
                main.mTxtStatistical, main.mTxtMine};
        for (View view : bar) {
            assertEquals(view == tab, view.isSelected());
        }
    }

    @Test
    public void backFromTheMainScreenGoesHomeAndKeepsTheScreen() {
        MainActivity main = open(MainActivity.class, new Intent());
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened
        }

        main.onBackPressed();

        Intent home = shadowOf(main).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void numbersOnTheClipboardAreOfferedAndAllAddedAsContacts() throws Exception {
        copy("会议联系人：138 0013 8000，+86 139-1234-5678，还有 13800138000");

        MainActivity main = openWithClipboardOffer();
        assertEquals(Arrays.asList("13800138000", "13912345678"), mobiles(main.clipboardAdapter.getData()));

        main.clipboardDialog.findViewById(R.id.txt_add_all_contacts_dialog).performClick();

        waitFor("the added toast", () -> "添加完成!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(main.clipboardDialog.isShowing());
        for (String mobile : Arrays.asList("13800138000", "13912345678")) {
            List<QuickContactTb> rows = world.onWorker(() ->
                    ContactDataBase.getInstance().quickContactDao().selectQuickContactByMobile(mobile));
            assertEquals(mobile, 1, rows.size());
        }
    }

    @Test
    public void addOpensTheNewContactScreenWithTheTickedNumbersOnly() {
        copy("13800138000 13912345678");
        MainActivity main = openWithClipboardOffer();
        RecyclerView list = main.clipboardDialog.findViewById(R.id.clipboard_phone_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        main.clipboardDialog.findViewById(R.id.txt_add_contacts_dialog).performClick();

        Intent add = nextScreen(main, AddContactsActivity.class);
        assertEquals(Arrays.asList("13912345678"), add.getStringArrayListExtra("key_phone_list"));
        assertEquals(0, add.getIntExtra("type", -1));
    }

    @Test
    public void anAnsweredCallFromAStoredContactBecomesItsRecordWhenTheMainScreenStarts() throws Exception {
        Robolectric.setupContentProvider(CallLogProviderStandIn.class, CallLog.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        long lastImport = System.currentTimeMillis() - 3_600_000L;
        PrefsHelper.setCallLogStartTime(lastImport);
        world.addContact(contact("c1", "张三", "13900001111"), null);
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
            return world.onWorker(() -> ContactDataBase.getInstance().recordDao()
                    .selectRecordListByPhoneNumber("%" + number + "%"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
