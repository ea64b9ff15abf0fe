package com.rallarex.connections.ui;

import static com.rallarex.connections.TestWorld.api;
import static com.rallarex.connections.TestWorld.formContact;
import static com.rallarex.connections.TestWorld.row;
import static com.rallarex.connections.TestWorld.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.PullDatasModel;
import com.rallarex.connections.params.ContactParams;
import com.rallarex.connections.params.PhoneParams;
import com.rallarex.connections.ui.contacts.AddContactsActivity;
import com.rallarex.connections.ui.contacts.SelectFieldActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.contact.sync.SystemContactsManager;
import app.util.PrefsHelper;

/** What MainActivity's start and resume do with the account's data: the pull from the server and the sync with the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {
    private final TestWorld world = new TestWorld();
    private String userId;

    @Before
    public void setUp() {
        world.startServer();
        TestWorld.usePhoneContacts();
        // The manager keeps the resolver of the application it was first made with.
        SystemContactsManager.instance = null;
        userId = world.register("13800000001").getUserinfo().getId();
        world.logIn("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        world.close();
    }

    /** Starts (or returns to) the main screen and waits until it pulled everything the server holds and synced it. */
    private static void pulled(Runnable startOrResume) {
        PhoneParams state = new PhoneParams();
        state.setLast_time("");
        PullDatasModel server = ResponseParser.parse(api().syncState(state).blockingFirst(), PullDatasModel.class);
        String latest = server.getLast_time();
        startOrResume.run();
        waitFor("the pull up to " + latest + " is stored", () -> latest.equals(PrefsHelper.getLastTime()));
    }

    private static ActivityController<MainActivity> started() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent());
        pulled(main::setup);
        return main;
    }

    @Test
    public void theFirstStartBringsThePhonesContactsInAndTheAccountsContactsOut() throws Exception {
        TestWorld.addToPhone("钱", "七", "13900007777");
        TestWorld.addToPhone("孙", "八", "13900008888");
        ContactParams saved = new ContactParams();
        saved.optype = "add";
        saved.params = new Gson().toJson(app.contact.sync.ContactFiles.contact("c1", "张", "三", "13900001111", ""));
        ResponseParser.check(api().syncContact(saved).blockingFirst());

        MainActivity main = started().get();

        TestWorld.tap(main.findViewById(R.id.txt_contacts));
        waitFor("the contacts tab's list", () -> main.contactsFragment.mailListFragment != null);
        waitFor("the three contacts in the contacts tab",
                () -> TestWorld.contactRows(main.contactsFragment.mailListFragment).size() == 3);
        assertEquals(Arrays.asList("钱七", "孙八", "张三"), TestWorld.contactRows(main.contactsFragment.mailListFragment));
        List<String> phone = TestWorld.systemRows(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, null);
        Collections.sort(phone);
        assertEquals(Arrays.asList("孙八/13900008888", "张三/13900001111", "钱七/13900007777"), phone);
    }

    @Test
    public void savedContactsComeBackFromThePullAsTheUserLeftThem() throws Exception {
        ActivityController<MainActivity> main = started();
        world.addGroup("g1", "同事");
        world.addLabel("l1", "客户", "#ff0000");
        world.addLabel("l2", "朋友", "#00ff00");
        world.addContact(formContact("c1", "张三", "13900001111"), Collections.singletonList("l1"));
        world.addContact(formContact("c2", "李四", "13900002222"), null);
        DBUpdateTool update = new DBUpdateTool(MyApplication.getContext());
        world.onWorker(() -> {
            update.updateContactByBatchAddGroup(Arrays.asList("c1", "c2"), "g1");
            update.updateContactByBatchAddLabel(Arrays.asList("c1", "c2"), Collections.singletonList("l2"));
            return null;
        });
        waitFor("the uploads", () -> world.server.uploads(userId, "/sync/contact").size() == 4);

        pulled(() -> main.pause().resume());
        waitFor("the phone sync's upload", () -> world.server.uploads(userId, "/sync/contact").size() == 5);
        pulled(() -> main.pause().resume());

        for (String uuid : Arrays.asList("c1", "c2")) {
            ContactTb contact = world.onWorker(() -> world.select.selectContactByUuid(uuid));
            assertEquals(uuid.equals("c1") ? "张三" : "李四", contact.getName());
            assertEquals(uuid.equals("c1") ? "13900001111" : "13900002222", contact.getFirst_mobile());
            assertEquals("g1", contact.getGroup_uuid());
            List<String> labels = new ArrayList<>();
            for (LabelModel label : world.onWorker(() -> world.select.selectLabelListByContactUuid(uuid))) {
                labels.add(label.getLabel_name());
            }
            Collections.sort(labels);
            assertEquals(uuid.equals("c1") ? Arrays.asList("客户", "朋友") : Collections.singletonList("朋友"), labels);
        }
    }

    @Test
    public void aNewAccountsEditorOffersTheBuiltInFieldTypes() throws Exception {
        started();
        AddContactsActivity editor = TestWorld.open(AddContactsActivity.class,
                new Intent().putExtra("type", 0));
        waitFor("the editor's number rows", () -> editor.phoneAdapter != null);
        TestWorld.tap(row(editor.findViewById(R.id.recycler_phone), 0).findViewById(R.id.cl_add));
        TextView title = row(editor.findViewById(R.id.recycler_phone), 1).findViewById(R.id.mTxtTitle);
        assertEquals("手机", title.getText().toString());

        TestWorld.tap(title);
        Intent pick = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity();
        SelectFieldActivity picker = TestWorld.open(SelectFieldActivity.class, pick);
        waitFor("the field list", () -> picker.adapter != null);
        List<String> offered = new ArrayList<>();
        String selected = null;
        for (int i = 0; i < picker.fieldList.size(); i++) {
            if (picker.fieldList.get(i).getItemType() == 1) {
                offered.add(picker.fieldList.get(i).getField_title());
                if (picker.fieldList.get(i).isSelect()) {
                    selected = picker.fieldList.get(i).getField_title();
                }
            }
        }
        assertEquals(Arrays.asList("手机", "住宅", "单位", "其他"), offered);
        assertEquals("手机", selected);
        assertTrue(pick.getStringExtra("uuid").length() > 0);
    }
}
