package com.rallarex.connections.ui.contacts;

import static com.rallarex.connections.ui.contacts.ContactsScreens.all;
import static com.rallarex.connections.ui.contacts.ContactsScreens.findText;
import static com.rallarex.connections.ui.contacts.ContactsScreens.idle;
import static com.rallarex.connections.ui.contacts.ContactsScreens.intent;
import static com.rallarex.connections.ui.contacts.ContactsScreens.laidOut;
import static com.rallarex.connections.ui.contacts.ContactsScreens.latestDialog;
import static com.rallarex.connections.ui.contacts.ContactsScreens.row;
import static com.rallarex.connections.ui.contacts.ContactsScreens.start;
import static com.rallarex.connections.ui.contacts.ContactsScreens.tap;
import static com.rallarex.connections.ui.contacts.ContactsScreens.waitFor;
import static com.rallarex.connections.ui.contacts.ContactsScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.FieldTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.ui.contacts.adapter.BatchAddAdapter;
import com.rallarex.connections.ui.contacts.fragment.MailListFragment;
import com.rallarex.connections.ui.mine.BatchActionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The contacts tab's list (filter chips, swipe to postpone, batch pick, a row's quick-record sheet), and custom fields (SelectFieldActivity). */
@RunWith(RobolectricTestRunner.class)
public class ContactsListJobsTest {
    private final ContactsScreens screens = new ContactsScreens();
    /** The contacts tab contactsTab put on screen. */
    private ContactsFragment tab;

    @Before
    public void setUp() {
        screens.setUp();
    }

    @After
    public void tearDown() throws Exception {
        screens.tearDown();
    }

    /** The contacts tab (ContactsFragment) in a host activity; returns its list child once it shows rows. */
    private MailListFragment contactsTab(int rows) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new ContactsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        MailListFragment list = tab.mailListFragment;
        waitFor("list rows", () -> TestWorld.contactRows(list).size() == rows);
        return list;
    }

    @Test
    public void filterByGroupChipThenRemoveTheChip() throws Exception {
        screens.addGroup("g1", "同事");
        ContactTb colleague = new ContactTb();
        colleague.setContact_uuid("c1");
        colleague.setName("张三");
        colleague.setGiven_name("张三");
        colleague.setGroup_uuid("g1");
        colleague.setMobile("[]");
        screens.db(() -> {
            new DBAddTool(MyApplication.getContext()).addContact(colleague, null);
            return null;
        });
        screens.addContact("c2", "李四", "13800000002");
        MailListFragment list = contactsTab(2);

        tap(list.tvScreen);
        View popup = list.filterPopup;
        waitFor("group chip in the filter", () -> {
            try {
                withText(popup, "同事");
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        tap(withText(popup, "同事"));
        tap(popup.findViewById(R.id.tv_confirm));

        waitFor("only the group's contact", () -> TestWorld.contactRows(list).equals(Collections.singletonList("张三")));
        assertEquals(View.VISIBLE, list.recyclerScreen.getVisibility());
        View chip = row(list.recyclerScreen, 0);
        assertEquals("同事", ((TextView) chip.findViewById(R.id.tv_name)).getText().toString());

        tap(chip.findViewById(R.id.iv_delete));
        waitFor("both contacts again", () -> TestWorld.contactRows(list).size() == 2);
        assertEquals(View.GONE, list.recyclerScreen.getVisibility());
    }

    @Test
    public void batchPickContactsFromTheMorePopupAndAddThemToAGroup() throws Exception {
        PrefsHelper.setVipType(4);
        screens.addGroup("g1", "同事");
        screens.addContact("c1", "张三", "13800000001");
        screens.addContact("c2", "李四", "13800000002");
        contactsTab(2);

        tap(tab.ivMore);
        tap(tab.popupWindow.getContentView().findViewById(R.id.tv_more_group));
        BatchContactActivity batch = batchScreenPicking(shadowOf(tab.getActivity()).getNextStartedActivity(), "张三");
        assertEquals("确定(1)", batch.tvConfirm.getText().toString());
        withText(row(batch.recyclerSelect, 0), "张三");

        batchAction(batch, "加入群组");
        SelectGroupActivity groups = start(SelectGroupActivity.class, shadowOf(batch).getNextStartedActivity());
        RecyclerView groupList = groups.findViewById(R.id.recyclerGroup);
        waitFor("the groups are listed", () -> groupList.getAdapter().getItemCount() == 3);
        withText(row(groupList, 2), "同事");
        tap(row(groupList, 2));
        waitFor("the picker closes", groups::isFinishing);
        assertEquals("g1", screens.db(() -> screens.select.selectContactByUuid("c1")).getGroup_uuid());
        assertTrue(TextUtils.isEmpty(screens.db(() -> screens.select.selectContactByUuid("c2")).getGroup_uuid()));
        ContactsScreens.settle();
    }

    /** The batch screen (opened by the intent) once it has picked the contact of this name. */
    private static BatchContactActivity batchScreenPicking(Intent intent, String name) {
        BatchContactActivity batch = start(BatchContactActivity.class, intent);
        BatchAddAdapter rows = (BatchAddAdapter) batch.recyclerItem.getAdapter();
        int[] at = {-1};
        waitFor("the contact to pick", () -> {
            for (int i = 0; i < rows.getData().size(); i++) {
                if (name.equals(rows.getData().get(i).getName()) && rows.getData().get(i).getItemType() == 1) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        tap(row(batch.recyclerItem, at[0]));
        return batch;
    }

    /** Confirms the batch screen's pick and taps the action entry with this name. */
    private static void batchAction(BatchContactActivity batch, String action) {
        tap(batch.tvConfirm);
        tap((View) withText(latestDialog(), action).getParent());
    }

    @Test
    public void theBatchScreensEntriesOpenTheLabelsAndTheBatchPagesForThePick() throws Exception {
        screens.addContact("c1", "张三", "13800000001");
        screens.addContact("c2", "李四", "13800000002");
        BatchContactActivity batch = batchScreenPicking(intent(BatchContactActivity.class), "张三");
        batchAction(batch, "添加标签");
        Intent labels = shadowOf(batch).getNextStartedActivity();
        assertEquals(SelectLabelActivity.class.getName(), labels.getComponent().getClassName());
        assertEquals("[\"c1\"]", labels.getStringExtra("content"));

        String[] pages = {"批量添加前后缀", "批量删除前后缀", "批量添加公司", "短信群发"};
        BatchActionActivity page = null;
        for (int pageType = 1; pageType <= 4; pageType++) {
            batch = batchScreenPicking(intent(BatchContactActivity.class), "张三");
            batchAction(batch, pages[pageType - 1]);
            page = start(BatchActionActivity.class, shadowOf(batch).getNextStartedActivity());
            assertEquals(pageType, page.pageType);
            BatchActionActivity shown = page;
            waitFor("the pick chosen", () -> "张三等1个联系人".equals(shown.mTxtChoose.getText().toString()));
        }
        page.mEdtContent.setText("周末聚会");
        tap(page.mTxtSure);
        assertEquals("smsto:13800000001?body=" + Uri.encode("周末聚会"),
                shadowOf(page).getNextStartedActivity().getData().toString());
    }

    @Test
    public void swipingARowOpenPostponesItsNextContactByTheSetInterval() throws Exception {
        PrefsHelper.setPushTime(3);
        PrefsHelper.setPushTimeUnit(1);
        screens.addContact("c1", "张三", "13800000001");
        MailListFragment list = contactsTab(1);
        long before = System.currentTimeMillis();

        View contactRow = row(list.recyclerPhone, 1);
        SmartSwipeWrapper wrapper = contactRow.findViewById(R.id.smartSwipeWrapper);
        SwipeConsumer consumer = wrapper.getAllConsumers().get(0);
        assertTrue("the row has a postpone drawer", consumer.getOpenDistance(SwipeConsumer.DIRECTION_LEFT) > 0);
        consumer.smoothOpen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        String[] stored = new String[1];
        waitFor("next contact time written", () -> {
            try {
                ContactTb contact = screens.db(() -> screens.select.selectContactByUuid("c1"));
                stored[0] = contact.getNext_contact_time();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return !TextUtils.isEmpty(stored[0]);
        });
        long next = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(stored[0]).getTime();
        long threeDays = 3L * 24 * 3600 * 1000;
        assertTrue("about three days on: " + stored[0],
                next >= before + threeDays - 2000 && next <= System.currentTimeMillis() + threeDays + 2000);
    }

    @Test
    public void aSwipedRowsMessageButtonTextsAndItsCallButtonCalls() throws Exception {
        PrefsHelper.setPushTime(-1);
        screens.addContact("c1", "张三", "13800000001");
        MailListFragment list = contactsTab(1);
        View contactRow = row(list.recyclerPhone, 1);
        ((SmartSwipeWrapper) contactRow.findViewById(R.id.smartSwipeWrapper)).getAllConsumers().get(0).smoothOpen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        tap(withText(contactRow, "短信"));
        Intent message = shadowOf(list.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("smsto:13800000001", message.getData().toString());
        tap(withText(contactRow, "电话"));
        assertEquals("tel:13800000001", shadowOf(list.getActivity()).getNextStartedActivity().getData().toString());
    }

    @Test
    public void swipingWhileRemindersAreOffChangesNothing() throws Exception {
        PrefsHelper.setPushTime(-1);
        screens.addContact("c1", "张三", "13800000001");
        MailListFragment list = contactsTab(1);

        SmartSwipeWrapper wrapper = row(list.recyclerPhone, 1).findViewById(R.id.smartSwipeWrapper);
        wrapper.getAllConsumers().get(0).smoothOpen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(300);
        idle();

        ContactTb contact = screens.db(() -> screens.select.selectContactByUuid("c1"));
        assertTrue(TextUtils.isEmpty(contact.getNext_contact_time()));
    }

    @Test
    public void aTaskIsCreatedFromARowsQuickRecordSheet() throws Exception {
        PrefsHelper.setVipType(4);
        PrefsHelper.setStartTaskModule(true);
        ContactsScreens.signIn(screens.register("13800000051"));
        screens.addContact("c1", "张三", "13900001111");
        MailListFragment list = contactsTab(1);

        tap(row(list.recyclerPhone, 1).findViewById(R.id.item_main));
        View sheet = latestDialog();
        RecyclerView tasks = laidOut(sheet.findViewById(R.id.list_task));
        tap(sheet.findViewById(R.id.rl_create_task));
        View taskForm = latestDialog();
        all(taskForm, EditText.class, new ArrayList<>()).get(0).setText("周五回访");
        tap(withText(taskForm, "保存"));

        waitFor("the task is listed on the sheet", () -> findText(laidOut(tasks), "周五回访") != null);
    }

    /**
     * On 李娜's record sheet (the contacts row's 记录 action, behind its VIP gate): types the note,
     * picks the next contact time by tapping these choices in turn and saves; returns the time the
     * sheet showed before saving.
     */
    private String savedWithNextTime(String note, String... choices) throws Exception {
        PrefsHelper.setVipType(4);
        screens.addContact("c1", "李娜", "13900001111");
        MailListFragment list = contactsTab(1);

        tap(row(list.recyclerPhone, 1).findViewById(R.id.item_main));
        View sheet = latestDialog();
        TextView name = sheet.findViewById(R.id.tv_name);
        waitFor("the sheet shows the contact", () -> "李娜".equals(name.getText().toString()));
        ((EditText) sheet.findViewById(R.id.et_learn_note)).setText(note);
        tap(sheet.findViewById(R.id.tv_next_time));
        for (String choice : choices) {
            tap(withText(latestDialog(), choice));
        }
        ContactsScreens.settle();
        String shown = ((TextView) sheet.findViewById(R.id.tv_contact_number)).getText().toString();
        tap(sheet.findViewById(R.id.tv_save));
        waitFor("the sheet closes after saving", () -> !sheet.isAttachedToWindow());
        return shown;
    }

    @Test
    public void aNoteTypedBeforePickingTheNextContactTimeIsSavedWithTheTime() throws Exception {
        String shown = savedWithNextTime("电话沟通了报价", "明天");

        List<RecordTb> records = screens.db(() -> screens.select.selectRecordListByContactUuid("c1"));
        assertEquals(1, records.size());
        assertEquals("电话沟通了报价", records.get(0).getNote());
        String stored = screens.db(() -> screens.select.selectContactByUuid("c1")).getNext_contact_time();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(stored, stored.startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow.getTime())));
        assertEquals("the sheet kept showing the picked time", stored.substring(0, 16).replace("-", "."), shown);
    }

    @Test
    public void aCustomNextContactTimeIsConfirmedOnThePicker() throws Exception {
        String shown = savedWithNextTime("约了下周见面", "自定义时间", "确定");

        String stored = screens.db(() -> screens.select.selectContactByUuid("c1")).getNext_contact_time();
        assertEquals(stored.substring(0, 16).replace("-", "."), shown);
    }

    @Test
    public void addCustomFieldShowsItAndStoresIt() throws Exception {
        SelectFieldActivity activity = start(SelectFieldActivity.class,
                intent(SelectFieldActivity.class).putExtra("type", "mobile").putExtra("uuid", ""));
        waitFor("field list", () -> activity.adapter != null);
        RecyclerView fields = activity.recyclerField;
        int header = -1;
        for (int i = 0; i < activity.fieldList.size(); i++) {
            if (activity.fieldList.get(i).getItemType() == 0) {
                header = i;
            }
        }
        tap(row(fields, header).findViewById(R.id.tv_edit));
        View dialog = latestDialog();
        all(dialog, EditText.class, new ArrayList<>()).get(0).setText("工作二号");
        tap(withText(dialog, "确定"));

        laidOut(fields);
        withText(fields, "工作二号");
        List<FieldTb>[] stored = new List[1];
        waitFor("custom field stored", () -> {
            try {
                stored[0] = screens.db(() -> screens.select.selectFieldListByFieldType("mobile"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            for (FieldTb field : stored[0]) {
                if ("工作二号".equals(field.getField_title())) {
                    return field.getIs_sys() == 0;
                }
            }
            return false;
        });
    }
}
