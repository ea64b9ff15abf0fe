package com.rallarex.connections.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBUpdateTool;
import com.rallarex.connections.model.AllContactModel;
import com.rallarex.connections.model.MoreUserPhoneModel;
import com.rallarex.connections.ui.contacts.SelectGroupActivity;
import com.rallarex.connections.ui.mine.adapter.YellowPhoneAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.PrefsHelper;

/** The mine tab's local jobs, started on their screens with contacts made in the test. */
@RunWith(RobolectricTestRunner.class)
public class MineLocalJobsTest {
    private LocalData data;

    @Before
    public void setUp() {
        data = new LocalData();
    }

    @After
    public void tearDown() throws Exception {
        data.close();
    }

    private ContactTb stored(String uuid) throws Exception {
        return data.run(() -> data.select.selectContactByUuid(uuid));
    }

    @Test
    public void oneKeyCleanCountsDuplicateNamesNumbersAndIncompleteContacts() throws Exception {
        data.addContact(LocalData.contact("c1", "张三", "13900001111"), null);
        data.addContact(LocalData.contact("c2", "张三", "13900002222"), null);
        data.addContact(LocalData.contact("c3", "李四", "13900001111"), null);
        data.addContact(LocalData.contact("c4", "", "13900004444"), null);
        data.addContact(LocalData.contact("c5", "王五"), null);

        OnekeyCleanActivity screen = Robolectric.buildActivity(OnekeyCleanActivity.class).setup().get();
        LocalData.waitFor(() -> "1".equals(LocalData.text(screen.tvCountName)));
        assertEquals("1", LocalData.text(screen.tvCountPhone));
        assertEquals("1", LocalData.text(screen.tvCountNoName));
        assertEquals("1", LocalData.text(screen.tvCountNoPhone));

        LocalData.tap(screen.tvCleanName);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OneContactActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void oneKeyCleansNoPhoneListShowsTheContactsWithoutANumber() throws Exception {
        data.addContact(LocalData.contact("c1", "张三", "13900001111"), null);
        data.addContact(LocalData.contact("c4", "", "13900004444"), null);
        data.addContact(LocalData.contact("c5", "王五"), null);
        OnekeyCleanActivity clean = Robolectric.buildActivity(OnekeyCleanActivity.class).setup().get();
        LocalData.waitFor(() -> "1".equals(LocalData.text(clean.tvCountNoPhone)));

        LocalData.tap(clean.tvCleanNoPhone);
        UnContactActivity list = LocalData.open(UnContactActivity.class, shadowOf(clean).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.recycler_un_contact);
        assertEquals(Collections.singletonList("王五"), LocalData.rowTexts(rows, R.id.tv_un_contact_name));
        assertEquals(Collections.singletonList("无电话"), LocalData.rowTexts(rows, R.id.tv_un_contact_phone));
        LocalData.settle();
    }

    @Test
    public void mergeAllJoinsEachGroupWithItsNumbersAndLabelAndLeavesConflicts() throws Exception {
        data.addLabel("l1", "客户", "#FF0000");
        data.addContact(LocalData.contact("c1", "张三", "13900001111"), Collections.singletonList("l1"));
        data.addContact(LocalData.contact("c2", "张三", "13900002222"), null);
        ContactTb li = LocalData.contact("c3", "李四", "13900003333");
        li.setCompany("甲公司");
        data.addContact(li, null);
        ContactTb li2 = LocalData.contact("c4", "李四", "13900004444");
        li2.setCompany("乙公司");
        data.addContact(li2, null);

        Intent intent = new Intent().putExtra("type", 1);
        OneContactActivity screen = Robolectric.buildActivity(OneContactActivity.class, intent).setup().get();
        LocalData.waitFor(() -> screen.adapter.getData().size() == 6);

        LocalData.clickText(screen.getWindow().getDecorView(), "一键合并");
        LocalData.clickInDialog("确定合并");
        LocalData.waitFor(() -> screen.adapter.getData().size() == 3);
        for (AllContactModel row : screen.adapter.getData()) {
            assertEquals("李四", row.getShowText());
        }

        ContactTb kept = stored("c1") != null ? stored("c1") : stored("c2");
        assertTrue("one of the two remains", stored("c1") == null || stored("c2") == null);
        assertEquals("13900001111 13900002222", kept.getAll_mobile());
        List<String> labels = new ArrayList<>();
        data.run(() -> data.select.selectLabelListByContactUuid(kept.getContact_uuid()))
                .forEach(l -> labels.add(l.getLabel_uuid()));
        assertEquals("a merge with exactly one label keeps it", Collections.singletonList("l1"), labels);
        assertTrue(stored("c3") != null && stored("c4") != null);
    }

    @Test
    public void manualMergeKeepsTheContactWhoseNameWasChosen() throws Exception {
        data.addContact(LocalData.contact("c1", "", "13900001111"), null);
        data.addContact(LocalData.contact("c2", "王五", "13900001111"), null);
        data.addContact(LocalData.contact("c3", "王小五", "13900001111", "13900003333"), null);
        List<AllContactModel> group = new ArrayList<>();
        Gson gson = new Gson();
        for (String uuid : Arrays.asList("c1", "c2", "c3")) {
            AllContactModel member = gson.fromJson(gson.toJson(stored(uuid)), AllContactModel.class);
            member.setShowText("13900001111");
            member.setItemType(2);
            group.add(member);
        }

        Intent intent = new Intent().putExtra("content", gson.toJson(group));
        ManualMergeActivity screen = Robolectric.buildActivity(ManualMergeActivity.class, intent).setup().get();
        LocalData.waitFor(() -> screen.nameAdapter.getData().size() == 2);
        LocalData.clickRow(screen.recyclerName, 1);
        LocalData.tap(screen.findViewById(R.id.tv_merge));
        LocalData.clickInDialog("确定合并");
        LocalData.waitFor(screen::isFinishing);

        assertEquals(10, shadowOf(screen).getResultCode());
        assertNull(stored("c1"));
        assertNull(stored("c2"));
        ContactTb kept = stored("c3");
        assertEquals("王小五", kept.getName());
        assertEquals("13900001111 13900003333", kept.getAll_mobile());
    }

    private void inGroupG1(String... contactUuids) throws Exception {
        data.addGroup("g1", "同事");
        data.run(() -> {
            DBUpdateTool update = new DBUpdateTool(MyApplication.getContext());
            for (String uuid : contactUuids) {
                update.updateContactGroup(uuid, "g1");
            }
            return null;
        });
    }

    /** Opens a batch screen and chooses the contacts of group g1 through 从群组选择. */
    private static BatchActionActivity batchOnGroupG1(int pageType, int contacts) throws Exception {
        Intent intent = new Intent().putExtra("pageType", pageType);
        BatchActionActivity screen = Robolectric.buildActivity(BatchActionActivity.class, intent).setup().get();
        LocalData.tap(screen.mTxtChoose);
        LocalData.clickInDialog("从群组选择");
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SelectGroupActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("uuidList", new ArrayList<>(Collections.singletonList("g1"))));
        LocalData.waitFor(() -> screen.adapter.getData().size() == contacts);
        return screen;
    }

    private static void confirm(BatchActionActivity screen, String text) throws Exception {
        screen.mEdtContent.setText(text);
        LocalData.tap(screen.mTxtSure);
        LocalData.waitFor(screen::isFinishing);
    }

    @Test
    public void batchAddPrefixRenamesTheContactsOfAChosenGroup() throws Exception {
        ContactTb zhang = LocalData.contact("c1", "张三", "13900001111");
        zhang.setFamily_name("张");
        zhang.setGiven_name("三");
        ContactTb li = LocalData.contact("c2", "李四", "13900002222");
        li.setFamily_name("李");
        li.setGiven_name("四");
        data.addContact(zhang, null);
        data.addContact(li, null);
        data.addContact(LocalData.contact("c3", "王五", "13900003333"), null);
        inGroupG1("c1", "c2");

        BatchActionActivity screen = batchOnGroupG1(1, 2);
        assertTrue(LocalData.text(screen.mTxtChoose).endsWith("等2个联系人"));

        confirm(screen, "VIP");
        assertEquals("VIP张三", stored("c1").getName());
        assertEquals("VIP李四", stored("c2").getName());
        assertEquals("王五", stored("c3").getName());
    }

    @Test
    public void batchRemovePrefixAndAddCompanyChangeOnlyTheChosenContacts() throws Exception {
        ContactTb zhang = LocalData.contact("c1", "VIP张三", "13900001111");
        zhang.setFamily_name("VIP张");
        zhang.setGiven_name("三");
        data.addContact(zhang, null);
        data.addContact(LocalData.contact("c2", "VIP王五", "13900003333"), null);
        inGroupG1("c1");

        confirm(batchOnGroupG1(2, 1), "VIP");
        assertEquals("张三", stored("c1").getName());
        assertEquals("VIP王五", stored("c2").getName());

        confirm(batchOnGroupG1(3, 1), "星辰科技");
        assertEquals("星辰科技", stored("c1").getCompany());
        assertFalse("星辰科技".equals(stored("c2").getCompany()));
    }

    @Test
    public void groupSmsOpensTheComposerForTheChosenContacts() throws Exception {
        data.addContact(LocalData.contact("c1", "张三", "13900001111"), null);
        data.addContact(LocalData.contact("c2", "李四", "13900002222"), null);

        Intent intent = new Intent().putExtra("pageType", 4);
        BatchActionActivity screen = Robolectric.buildActivity(BatchActionActivity.class, intent).setup().get();
        LocalData.tap(screen.mTxtChoose);
        LocalData.clickInDialog("从通讯录选择");
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, 543,
                new Intent().putStringArrayListExtra("selectUuidList", new ArrayList<>(Arrays.asList("c1", "c2"))));
        LocalData.waitFor(() -> screen.adapter.getData().size() == 2);

        screen.mEdtContent.setText("周末 聚会");
        LocalData.tap(screen.mTxtSure);
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        String uri = sms.getData().toString();
        assertTrue(uri, uri.startsWith("smsto:"));
        assertTrue(uri, uri.contains("13900001111") && uri.contains("13900002222"));
        assertEquals("周末 聚会", Uri.decode(uri.substring(uri.indexOf("?body=") + 6)));
    }

    @Test
    public void advancedSettingsAreStoredAsTheyAreToggled() {
        PrefsHelper.setHideMobile(false);
        PrefsHelper.setStartTaskModule(false);
        PermissionsActivity screen = Robolectric.buildActivity(PermissionsActivity.class).setup().get();

        LocalData.tap(screen.ivCheckHideMobile);
        LocalData.tap(screen.ivStartTaskModule);
        LocalData.tap(screen.ivCheck);
        assertTrue(PrefsHelper.isHideMobile());
        assertTrue(PrefsHelper.isStartTaskModule());
        assertEquals(screen.checkEnabled ? 1 : 0, PrefsHelper.getCheckState());
        boolean copy = PrefsHelper.isCopyEnabled();
        LocalData.tap(screen.ivCheckCopy);
        assertEquals(!copy, PrefsHelper.isCopyEnabled());

        LocalData.tap(screen.findViewById(R.id.ll_contact_count));
        LocalData.clickInDialog("3次");
        assertEquals(3, PrefsHelper.getContactCount());

        LocalData.tap(screen.findViewById(R.id.ll_reset_agreement));
        LocalData.clickInDialog("确定");
        assertEquals(PrefsHelper.getPushTime() + "天", LocalData.text(screen.tvTimes));
        assertEquals(1, PrefsHelper.getPushTimeUnit());
    }

    @Test
    public void yellowPageSearchFindsTheMatchingEntries() throws Exception {
        MoreUserPhoneActivity screen = Robolectric.buildActivity(MoreUserPhoneActivity.class).setup().get();
        LocalData.waitFor(() -> screen.phoneAdapter.getData().size() > 0);

        screen.etContent.setText("银行");
        LocalData.waitFor(() -> screen.typeAdapter.getData().equals(Collections.singletonList("银行")));
        List<String> names = new ArrayList<>();
        for (MoreUserPhoneModel row : screen.phoneAdapter.getData()) {
            if (row.getItemType() == YellowPhoneAdapter.TYPE_ENTRY) {
                names.add(row.getName());
            }
        }
        assertTrue(names.toString(), names.contains("中国工商银行"));
        assertFalse(names.contains("匪警"));
    }

    @Test
    public void numberRegionLookupShowsTheCityOrAsksForAFullNumber() throws Exception {
        BeLongActivity screen = Robolectric.buildActivity(BeLongActivity.class).setup().get();

        screen.edtPhone.setText("123");
        LocalData.tap(screen.findViewById(R.id.txt_belong_query));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        screen.edtPhone.setText("+86 138-0013-8000");
        LocalData.tap(screen.findViewById(R.id.txt_belong_query));
        LocalData.waitFor(() -> LocalData.text(screen.txtResult).contains("北京"));
    }
}
