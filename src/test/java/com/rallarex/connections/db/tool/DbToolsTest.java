package com.rallarex.connections.db.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db_phone.PhoneTb;
import com.rallarex.connections.model.ContactsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.PrefsHelper;

/** Local contact data through the DB tools, as the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class DbToolsTest extends TestWorld {
    private DBAddTool add;
    private DBUpdateTool update;
    private DbDeleteTool delete;

    @Before
    public void setUp() {
        startLocalUser();
        add = new DBAddTool(MyApplication.getContext());
        update = new DBUpdateTool(MyApplication.getContext());
        delete = new DbDeleteTool();
    }

    @After
    public void tearDown() throws Exception {
        close();
    }

    private static List<String> uuids(List<ContactsModel> contacts) {
        List<String> uuids = new ArrayList<>();
        for (ContactsModel contact : contacts) {
            uuids.add(contact.getContact_uuid());
        }
        return uuids;
    }

    @Test
    public void addedContactIsFoundByNamePinyinInitialsAndT9() throws Exception {
        onWorker(() -> {
            add.addContact(contact("c1", " 张三 ", "13900001111", "13800138000"), null);
            add.addContact(contact("c2", "李四", "13912345678"), null);
            return null;
        });

        ContactTb stored = onWorker(() -> select.selectContactByUuid("c1"));
        assertEquals("张三", stored.getName());
        assertEquals("zhangsan", stored.getName_py());
        assertEquals("zs", stored.getName_py_sub());
        assertEquals("94264726", stored.getName_py_t9());
        assertEquals("13800138000 13900001111", stored.getAll_mobile());
        assertEquals("13900001111", stored.getFirst_mobile());
        assertTrue("the region of a known prefix is stored with the number",
                stored.getMobile().contains("北京"));

        assertEquals(Collections.singletonList("c1"), onWorker(() -> uuids(select.selectContactBySearch("张", null, null))));
        assertEquals(Collections.singletonList("c1"), onWorker(() -> uuids(select.selectContactBySearch("zs", null, null))));
        assertEquals(Collections.singletonList("c2"), onWorker(() -> uuids(select.getContactByCallT9("54"))));
        assertEquals("the dial search finds a full pinyin", Collections.singletonList("c1"),
                onWorker(() -> uuids(select.getContactByCallSearch("zhangsan"))));
        assertEquals(Collections.singletonList("c2"), onWorker(() -> uuids(select.selectContactBySearch("1234", null, null))));
    }

    @Test
    public void editRenewsThePinyinAndDeleteRemovesTheContact() throws Exception {
        onWorker(() -> {
            add.addContact(contact("c1", "张三", "13900001111"), null);
            update.updateContact(contact("c1", "王五", "13900001111"), null);
            return null;
        });
        ContactTb edited = onWorker(() -> select.selectContactByUuid("c1"));
        assertEquals("wangwu", edited.getName_py());
        assertEquals("ww", edited.getName_py_sub());
        assertTrue(onWorker(() -> select.selectContactBySearch("zs", null, null)).isEmpty());

        onWorker(() -> {
            delete.deleteContact("c1", "");
            return null;
        });
        assertNull(onWorker(() -> select.selectContactByUuid("c1")));
    }

    @Test
    public void groupsAndLabelsAreAddedRenamedFilledAndDeleted() throws Exception {
        GroupTb group = new GroupTb();
        group.setGroup_uuid("g1");
        group.setGroup_name("同事");
        LabelTb label = new LabelTb();
        label.setLabel_uuid("l1");
        label.setLabel_name("客户");
        label.setLabel_color("#FF0000");
        onWorker(() -> {
            add.addContact(contact("c1", "张三", "13900001111"), null);
            add.addGroup(group);
            add.addLabel(label);
            update.updateContactGroup("c1", "g1");
            update.updateContact(select.selectContactByUuid("c1"), Arrays.asList("l1"));
            group.setGroup_name("老同事");
            update.updateGroup(group);
            label.setLabel_name("大客户");
            update.updateLabel(label);
            return null;
        });

        assertEquals("老同事", onWorker(() -> select.selectGroupDetailByGroupUuid("g1")).getGroup_name());
        assertEquals(Collections.singletonList("c1"),
                onWorker(() -> uuids(select.selectContactModelByGroupUuid(Collections.singletonList("g1")))));
        assertEquals("大客户", onWorker(() -> select.selectLabelListByContactUuid("c1")).get(0).getLabel_name());
        assertEquals(Collections.singletonList("c1"), onWorker(() -> uuids(select.selectContactModelListByLabelUuid("l1"))));

        onWorker(() -> {
            delete.deleteGroupByGroupUuid("g1");
            delete.deleteLabelByLabelUuid("l1");
            return null;
        });
        assertTrue(onWorker(() -> select.selectGroupList()).isEmpty());
        assertEquals("the contact leaves the deleted group", "", onWorker(() -> select.selectContactByUuid("c1")).getGroup_uuid());
        assertTrue(onWorker(() -> select.selectLabelList()).isEmpty());
        assertTrue(onWorker(() -> select.selectLabelListByContactUuid("c1")).isEmpty());
    }

    @Test
    public void recordIsListedAndTheNextContactTimeFollowsTheGroupsRepeatRule() throws Exception {
        GroupTb group = new GroupTb();
        group.setGroup_uuid("g1");
        group.setGroup_name("朋友");
        group.setNotice_freq("WEEKLY");
        RecordTb record = new RecordTb();
        record.setRecord_uuid("r1");
        record.setContact_uuid("c1");
        record.setRecord_time("2026-01-05 10:07:00");
        record.setNote("谈了合作");
        record.setIs_record(1);
        onWorker(() -> {
            add.addContact(contact("c1", "张三", "13900001111"), null);
            add.addGroup(group);
            update.updateContactGroup("c1", "g1");
            add.addRecordByDelay(record);
            return null;
        });

        List<RecordTb> records = onWorker(() -> select.selectRecordListByContactUuid("c1"));
        assertEquals(1, records.size());
        assertEquals("谈了合作", records.get(0).getNote());
        assertEquals("2026-01-12 10:10:00", onWorker(() -> select.selectContactByUuid("c1")).getNext_contact_time());

        record.setRecord_uuid("r2");
        record.setRecord_time("2026-01-06 10:58:00");
        onWorker(() -> {
            add.addRecordByDelay(record);
            return null;
        });
        assertEquals("rounding up to 11:00 carries the hour", "2026-01-13 11:00:00",
                onWorker(() -> select.selectContactByUuid("c1")).getNext_contact_time());
    }

    @Test
    public void aPendingContactCountUsesTheGlobalIntervalAndCountsDown() throws Exception {
        PrefsHelper.setPushTimeUnit(1);
        PrefsHelper.setPushTime(3);
        ContactTb contact = contact("c1", "张三", "13900001111");
        contact.setPrivate_notice_count(2);
        contact.setPrivate_notice_freq("WEEKLY");
        RecordTb record = new RecordTb();
        record.setRecord_uuid("r1");
        record.setContact_uuid("c1");
        record.setRecord_time("2026-01-05 10:15:00");
        onWorker(() -> {
            add.addContact(contact, null);
            add.addRecordByDelay(record);
            return null;
        });

        ContactTb stored = onWorker(() -> select.selectContactByUuid("c1"));
        assertEquals("2026-01-08 10:15:00", stored.getNext_contact_time());
        assertEquals(1, stored.getPrivate_notice_count());
    }

    @Test
    public void theDatabaseOpensOnlyOnceAUserPrefixIsStored() throws Exception {
        ContactDataBase.getInstance().clearDataBase();
        PrefsHelper.setDbPrefix("");
        assertNull(ContactDataBase.getInstance());
        onWorker(() -> {
            add.addContact(contact("c1", "张三", "13900001111"), null);
            return null;
        });

        PrefsHelper.setDbPrefix("u2");
        assertNull(onWorker(() -> select.selectContactByUuid("c1")));
        assertTrue(MyApplication.getContext().getDatabasePath("u21Contactdb").exists());
    }

    @Test
    public void callLogImportRecordsIncomingAndMissedCallsSinceTheLastImport() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(stubs.calllog.CallLogProviderStandIn.class, android.provider.CallLog.AUTHORITY);
        android.content.ContentResolver resolver = MyApplication.getContext().getContentResolver();
        long start = System.currentTimeMillis() - 3_600_000L;
        PrefsHelper.setCallLogStartTime(start);
        Object[][] calls = {
                {"13900001111", start + 60_000L, 65, 1},   // answered incoming, known contact
                {"13800138000", start + 120_000L, 30, 3},  // missed, unknown number
                {"13900001111", start + 180_000L, 40, 2},  // outgoing: not imported here
                {"13900001111", start - 60_000L, 10, 1},   // before the last import
        };
        for (Object[] call : calls) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.CallLog.Calls.NUMBER, (String) call[0]);
            values.put(android.provider.CallLog.Calls.DATE, (Long) call[1]);
            values.put(android.provider.CallLog.Calls.DURATION, (Integer) call[2]);
            values.put(android.provider.CallLog.Calls.TYPE, (Integer) call[3]);
            resolver.insert(android.provider.CallLog.Calls.CONTENT_URI, values);
        }
        onWorker(() -> {
            add.addContact(contact("c1", "张三", "13900001111"), null);
            com.rallarex.connections.db.tool.CallLogTool.getContentCallLog(MyApplication.getContext());
            return null;
        });

        assertEquals(2, onWorker(() -> ContactDataBase.getInstance().recordDao().selectTotalCount()).getCount());
        assertEquals(65, onWorker(() -> ContactDataBase.getInstance().recordDao().selectTotalCountBySeconds()).getCount());
        assertEquals(start + 120_000L, PrefsHelper.getCallLogStartTime());
    }

    @Test
    public void numberRegionComesFromThePhoneDatabase() throws Exception {
        PhoneTb phone = onWorker(() -> select.selectPhoneMessageByNum("1380013"));
        assertEquals("北京", phone.getCity());
        assertNull(onWorker(() -> select.selectPhoneMessageByNum("1999999")));
    }
}
