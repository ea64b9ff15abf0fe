package com.rallarex.connections.ui.contacts;

import static com.rallarex.connections.ui.contacts.ContactsScreens.all;
import static com.rallarex.connections.ui.contacts.ContactsScreens.intent;
import static com.rallarex.connections.ui.contacts.ContactsScreens.latestDialog;
import static com.rallarex.connections.ui.contacts.ContactsScreens.laidOut;
import static com.rallarex.connections.ui.contacts.ContactsScreens.row;
import static com.rallarex.connections.ui.contacts.ContactsScreens.start;
import static com.rallarex.connections.ui.contacts.ContactsScreens.tap;
import static com.rallarex.connections.ui.contacts.ContactsScreens.waitFor;
import static com.rallarex.connections.ui.contacts.ContactsScreens.withText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiService;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.PhoneListModel;
import com.rallarex.connections.model.QrcodeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;


/** Server-backed parts of the contacts tab: a shared phone list's members and a contact's task board. */
@RunWith(RobolectricTestRunner.class)
public class SharedAndTaskScreensTest {
    private final ContactsScreens screens = new ContactsScreens();
    private ApiService api;

    @Before
    public void setUp() {
        screens.setUp();
        api = ApiClient.getInstance().getService();
    }

    @After
    public void tearDown() throws Exception {
        screens.tearDown();
    }

    @Test
    public void listASharedListsMembersAndRemoveOne() throws Exception {
        LoginModel owner = screens.register("13800000021");
        LoginModel member = screens.register("13800000022");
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
        ContactsScreens.signIn(owner);

        MembersOfSharedActivity screen = start(MembersOfSharedActivity.class, intent(MembersOfSharedActivity.class)
                .putExtra("key_uuid", list.getUuid()).putExtra("key_phone_list_name", "客户清单"));
        RecyclerView members = screen.findViewById(R.id.recycler_view);
        waitFor("owner and member are listed", () -> members.getAdapter().getItemCount() == 2);
        assertEquals("客户清单", ((TextView) screen.findViewById(R.id.tv_phone_list_name)).getText().toString());
        assertEquals("13800000021", ((TextView) row(members, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, row(members, 0).findViewById(R.id.iv_share_member_delete).getVisibility());
        assertEquals("13800000022", ((TextView) row(members, 1).findViewById(R.id.tv_name)).getText().toString());

        tap(row(members, 1).findViewById(R.id.iv_share_member_delete));
        tap(withText(latestDialog(), "确定"));
        waitFor("the member is gone", () -> laidOut(members).getAdapter().getItemCount() == 1);
        assertEquals("13800000021", ((TextView) row(members, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void loadAContactsTaskBoardAndAddATask() throws Exception {
        ContactsScreens.signIn(screens.register("13800000031"));
        screens.addContact("c1", "张三", "13900001111");

        TaskKanBanActivity screen = start(TaskKanBanActivity.class, intent(TaskKanBanActivity.class)
                .putExtra("name", "张三").putExtra("contactUuid", "c1"));
        TextView count = screen.findViewById(R.id.mTxtCount);
        waitFor("the empty board is loaded", () -> count.getText().toString().equals("0"));

        tap(screen.findViewById(R.id.mTxtAddTask));
        all(latestDialog(), EditText.class, new ArrayList<>()).get(0).setText("发报价单");
        tap(withText(latestDialog(), "保存"));
        waitFor("the new task is on the board", () -> count.getText().toString().equals("1"));
        RecyclerView tasks = screen.findViewById(R.id.mRecycler);
        assertEquals("发报价单", ((TextView) row(tasks, 0).findViewById(R.id.tv_task_title)).getText().toString());
    }
}
