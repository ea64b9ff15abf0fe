package com.rallarex.connections.ui.contacts;

import static com.rallarex.connections.ui.contacts.ContactsScreens.idle;
import static com.rallarex.connections.ui.contacts.ContactsScreens.intent;
import static com.rallarex.connections.ui.contacts.ContactsScreens.laidOut;
import static com.rallarex.connections.ui.contacts.ContactsScreens.row;
import static com.rallarex.connections.ui.contacts.ContactsScreens.start;
import static com.rallarex.connections.ui.contacts.ContactsScreens.tap;
import static com.rallarex.connections.ui.contacts.ContactsScreens.waitFor;
import static com.rallarex.connections.ui.contacts.ContactsScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiService;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.LabelRefTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.GroupModel;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.MembersModel;
import com.rallarex.connections.model.PhoneListModel;
import com.rallarex.connections.model.QrcodeModel;
import com.rallarex.connections.ui.contacts.adapter.GroupNodeAdapter;
import com.rallarex.connections.ui.contacts.fragment.GroupFragment;
import com.rallarex.connections.ui.contacts.fragment.LabelFragment;
import com.rallarex.connections.ui.mine.PhoneListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.util.PrefsHelper;

/** Issue 8 jobs: move a contact into a group, reorder groups, a label's detail list, the quick record sheet, quit a share. */
@RunWith(RobolectricTestRunner.class)
public class GroupLabelListJobsTest {
    private final ContactsScreens screens = new ContactsScreens();

    @Before
    public void setUp() {
        screens.setUp();
    }

    @After
    public void tearDown() throws Exception {
        screens.tearDown();
    }

    private void storeLabelOn(String labelUuid, String labelName, String contactUuid) throws Exception {
        LabelModel label = new LabelModel();
        label.setLabel_uuid(labelUuid);
        label.setLabel_name(labelName);
        label.setLabel_color("#FFFEC02F");
        LabelRefTb ref = new LabelRefTb();
        ref.setLabel_uuid(labelUuid);
        ref.setContact_uuid(contactUuid);
        screens.db(() -> {
            new DBAddTool(MyApplication.getContext()).addLabel(label);
            ContactDataBase.getInstance().labelRefDao().insert(Collections.singletonList(ref));
            return null;
        });
    }

    private static <F extends Fragment> F show(F tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    /** The groups tab's rows as the user reads them: group names and contact names, in order. */
    private static List<String> rows(GroupNodeAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (BaseNode node : adapter.getData()) {
            names.add(node instanceof GroupModel ? ((GroupModel) node).getGroup_name() : ((ContactsModel) node).getName());
        }
        return names;
    }

    private static GroupFragment openGroupsTab(List<String> expectedGroups) throws Exception {
        GroupFragment tab = show(new GroupFragment());
        waitFor("the groups are listed", () -> tab.groupAdapter.getData().size() == expectedGroups.size()
                && rows(tab.groupAdapter).equals(expectedGroups));
        return tab;
    }

    /** Drives a long-press drag the way ItemTouchHelper does: pick up, move over the target row, drop. */
    private static void drag(GroupNodeAdapter adapter, RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder picked = laidOut(list).findViewHolderForAdapterPosition(from);
        RecyclerView.ViewHolder target = list.findViewHolderForAdapterPosition(to);
        ItemTouchHelper.Callback drag = adapter.dragCallback;
        assertNotEquals("the row can't be dragged", 0, drag.getMovementFlags(list, picked));
        drag.onSelectedChanged(picked, ItemTouchHelper.ACTION_STATE_DRAG);
        assertTrue("the move is refused", drag.onMove(list, picked, target));
        drag.onMoved(list, picked, from, target, to, 0, 0);
        drag.clearView(list, picked);
        idle();
    }

    @Test
    public void dragAContactIntoAGroupAndSeeItThereWhenTheTabReopens() throws Exception {
        screens.addGroup("g1", "同事");
        screens.addContact("c1", "张三", "13900001111");
        GroupFragment tab = openGroupsTab(Arrays.asList("同事", "未分组"));

        tap(row(tab.recyclerGroup, 0).findViewById(R.id.ll_layout));
        tap(row(tab.recyclerGroup, 2).findViewById(R.id.ll_layout));
        assertEquals(Arrays.asList("同事", null, "未分组", "张三"), rows(tab.groupAdapter));
        drag(tab.groupAdapter, tab.recyclerGroup, 3, 2);
        waitFor("the contact is stored in the group",
                () -> "g1".equals(dbUnchecked(() -> screens.select.selectContactByUuid("c1").getGroup_uuid())));

        GroupFragment reopened = openGroupsTab(Arrays.asList("同事", "未分组"));
        GroupModel colleagues = (GroupModel) reopened.groupAdapter.getData().get(0);
        assertEquals(1, colleagues.getNumber());
        if (!colleagues.isExpanded()) {
            tap(row(reopened.recyclerGroup, 0).findViewById(R.id.ll_layout));
        }
        assertEquals(Arrays.asList("同事", "张三", "未分组"), rows(reopened.groupAdapter));
        assertEquals("张三", ((TextView) row(reopened.recyclerGroup, 1).findViewById(R.id.tv_contact_name)).getText().toString());
    }

    @Test
    public void dragAGroupAboveAnotherAndTheOrderIsKept() throws Exception {
        screens.addGroup("g1", "同事");
        screens.addGroup("g2", "朋友");
        GroupFragment tab = openGroupsTab(Arrays.asList("朋友", "同事", "未分组"));

        drag(tab.groupAdapter, tab.recyclerGroup, 1, 0);
        assertEquals(Arrays.asList("同事", "朋友", "未分组"), rows(tab.groupAdapter));

        openGroupsTab(Arrays.asList("同事", "朋友", "未分组"));
        screens.addGroup("g3", "家人");
        openGroupsTab(Arrays.asList("同事", "朋友", "家人", "未分组"));
    }

    @Test
    public void openALabelsDetailListWithItsContacts() throws Exception {
        screens.addContact("c1", "张三", "13900001111");
        screens.addContact("c2", "李四", "13900002222");
        storeLabelOn("l1", "客户", "c1");
        LabelFragment tab = show(new LabelFragment());
        RecyclerView labels = tab.getView().findViewById(R.id.recycler_label);
        waitFor("the label is listed", () -> ((BaseQuickAdapter<?, ?>) labels.getAdapter()).getData().size() == 1);

        tap(row(labels, 0).findViewById(R.id.cl_item));
        Intent opened = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LabelDetailActivity.class.getName(), opened.getComponent().getClassName());
        LabelDetailActivity detail = start(LabelDetailActivity.class, opened);
        TextView count = detail.findViewById(R.id.tv_number);
        waitFor("the label's contacts are counted", () -> "1".equals(count.getText().toString()));
        assertEquals("标签：客户", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView contacts = laidOut(detail.findViewById(R.id.recycler_label));
        withText(contacts, "张三");
        assertEquals(2, contacts.getAdapter().getItemCount());
    }

    @Test
    public void addAQuickRecordFromTheBottomSheet() throws Exception {
        PrefsHelper.setVipType(4);
        screens.addContact("c1", "张三", "13900001111");
        storeLabelOn("l1", "客户", "c1");
        LabelDetailActivity detail = start(LabelDetailActivity.class, intent(LabelDetailActivity.class)
                .putExtra("uuid", "l1").putExtra("name", "客户"));
        RecyclerView contacts = detail.findViewById(R.id.recycler_label);
        waitFor("the contact is listed", () -> contacts.getAdapter().getItemCount() == 2);

        tap(row(contacts, 1).findViewById(R.id.item_main));
        android.view.View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView name = sheet.findViewById(R.id.tv_name);
        waitFor("the sheet shows the contact", () -> "张三".equals(name.getText().toString()));
        ((EditText) sheet.findViewById(R.id.et_learn_note)).setText("聊了报价");
        tap(sheet.findViewById(R.id.tv_save));

        waitFor("the sheet closes after saving", () -> !ShadowDialog.getLatestDialog().isShowing());
        List<RecordTb> records = screens.db(() -> screens.select.selectRecordListByContactUuid("c1"));
        assertEquals(1, records.size());
        assertEquals("聊了报价", records.get(0).getNote());
        assertEquals("1", records.get(0).getRecord_type());
        assertTrue(records.get(0).getMobile().contains("13900001111"));
    }

    @Test
    public void aMemberQuitsASharedList() throws Exception {
        ApiService api = ApiClient.getInstance().getService();
        LoginModel owner = screens.register("13800000041");
        LoginModel member = screens.register("13800000042");
        ContactsScreens.signIn(owner);
        Map<String, Object> upload = ContactsScreens.body("title", "客户清单");
        upload.put("list", "[{\"name\":\"赵六\",\"mobile\":\"13600006666\"}]");
        PhoneListModel list = ResponseParser.parse(api.uploadPhoneList(upload).blockingFirst(), PhoneListModel.class);
        Map<String, Object> validity = ContactsScreens.body("uuid", list.getUuid());
        validity.put("type", "4");
        validity.put("time", "0");
        QrcodeModel share = ResponseParser.parse(api.updateShareValidTime(validity).blockingFirst(), QrcodeModel.class);
        ContactsScreens.signIn(member);
        ResponseParser.check(api.joinShare(ContactsScreens.body("share_token", share.getToken())).blockingFirst());

        MembersOfSharedActivity screen = start(MembersOfSharedActivity.class, intent(MembersOfSharedActivity.class)
                .putExtra("key_uuid", list.getUuid()).putExtra("key_phone_list_name", "客户清单"));
        RecyclerView members = screen.findViewById(R.id.recycler_view);
        waitFor("owner and member are listed", () -> members.getAdapter().getItemCount() == 2);
        TextView quit = screen.findViewById(R.id.bt_quit_share);
        assertEquals("退出共享", quit.getText().toString());
        tap(quit);

        waitFor("the phone lists open", () -> {
            Intent next = shadowOf(screen).peekNextStartedActivity();
            return next != null && PhoneListActivity.class.getName().equals(next.getComponent().getClassName());
        });
        ContactsScreens.signIn(owner);
        List<MembersModel> left = ResponseParser.parse(api.shareMembers(ContactsScreens.body("uuid", list.getUuid())).blockingFirst(),
                new TypeToken<List<MembersModel>>() {
                }.getType());
        assertEquals(1, left.size());
        assertEquals(owner.getUserinfo().getId(), left.get(0).getU_id());
    }

    private <T> T dbUnchecked(java.util.concurrent.Callable<T> work) {
        try {
            return screens.db(work);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

}
