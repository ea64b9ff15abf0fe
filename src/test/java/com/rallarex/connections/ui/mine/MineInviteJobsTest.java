package com.rallarex.connections.ui.mine;

import static com.rallarex.connections.ui.mine.MineTestSupport.api;
import static com.rallarex.connections.ui.mine.MineTestSupport.findText;
import static com.rallarex.connections.ui.mine.MineTestSupport.laidOut;
import static com.rallarex.connections.ui.mine.MineTestSupport.settle;
import static com.rallarex.connections.ui.mine.MineTestSupport.tap;
import static com.rallarex.connections.ui.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.model.PhoneListModel;
import com.rallarex.connections.model.QrcodeModel;
import com.rallarex.connections.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.PrefsHelper;

/** Mine-tab invitation jobs: the invite-code gate and list, and inviting to a shared phone list. */
@RunWith(RobolectricTestRunner.class)
public class MineInviteJobsTest {
    private static final String INVITER = "13800000021";
    private static final String INVITEE = "13800000022";
    private MineTestSupport support;

    @Before
    public void setUp() {
        support = new MineTestSupport();
        support.register(INVITER);
        support.register(INVITEE);
    }

    @After
    public void tearDown() throws Exception {
        support.close();
    }

    @Test
    public void inviteGateRefusesAWrongCodeAndAdmitsWithAnotherUsersCode() throws Exception {
        support.server.requireInviteCode(INVITEE);
        support.logIn(INVITEE);
        assertEquals(1, PrefsHelper.getInviteStatus());
        InviteCodeMainActivity gate = Robolectric.buildActivity(InviteCodeMainActivity.class).setup().get();

        gate.inviteCode.setText("WRONG99");
        tap(gate.submit);
        waitFor("the refusal", () -> "invalid invite code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(gate).getNextStartedActivity());
        assertFalse(gate.isFinishing());
        assertEquals(1, PrefsHelper.getInviteStatus());

        gate.inviteCode.setText(support.server.inviteCodesOf(INVITER).get(0));
        tap(gate.submit);
        waitFor("admission", gate::isFinishing);
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, PrefsHelper.getInviteStatus());

        support.logIn(INVITEE);
        assertEquals("the server keeps the user admitted", 0, PrefsHelper.getInviteStatus());
    }

    @Test
    public void inviteListShowsTheUsersCodesAndOpensTheUsedOnes() throws Exception {
        List<String> codes = support.server.inviteCodesOf(INVITER);
        support.logIn(INVITEE);
        Map<String, Object> submit = new HashMap<>();
        submit.put("code", codes.get(1));
        ResponseParser.check(api().submitInviteCode(submit).blockingFirst());
        support.logIn(INVITER);

        InviteCodeListActivity screen = Robolectric.buildActivity(InviteCodeListActivity.class).setup().get();
        waitFor("the codes", () -> "3".equals(screen.count.getText().toString()));
        laidOut(screen.list);
        for (String code : codes) {
            assertNotNull(code, findText(screen.list, code));
        }

        tap(screen.invited);
        Intent used = shadowOf(screen).getNextStartedActivity();
        assertTrue(used.getBooleanExtra("isInvited", false));
        InviteCodeListActivity usedScreen = Robolectric.buildActivity(InviteCodeListActivity.class, used).setup().get();
        waitFor("the used codes", () -> usedScreen.list.getAdapter() != null);
        laidOut(usedScreen.list);
        assertEquals(1, usedScreen.list.getAdapter().getItemCount());
        assertNotNull(findText(usedScreen.list, codes.get(1)));
        assertNotNull(findText(usedScreen.list, "已使用"));
    }

    @Test
    public void anInvitationWithAValidityIsSharedAsQrAndJoinsTheList() throws Exception {
        support.logIn(INVITER);
        Map<String, Object> upload = new HashMap<>();
        upload.put("title", "客户名单");
        upload.put("list", "[{\"name\":\"张三\",\"phone\":\"13900001111\"}]");
        PhoneListModel list = ResponseParser.parse(api().uploadPhoneList(upload).blockingFirst(), PhoneListModel.class);

        Intent open = new Intent().putExtra("uuid", list.getUuid());
        InviteVaildTimeActivity validity = Robolectric.buildActivity(InviteVaildTimeActivity.class, open).setup().get();
        tap(validity.findViewById(com.rallarex.connections.R.id.mOptvSetOver));
        waitFor("the QR screen", () -> shadowOf(validity).peekNextStartedActivity() != null);
        Intent qr = shadowOf(validity).getNextStartedActivity();
        assertEquals(SellQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        String content = qr.getStringExtra("content");
        assertFalse(new Gson().fromJson(content, QrcodeModel.class).getToken().isEmpty());

        support.logIn(INVITEE);
        InviteJoinActivity join = Robolectric.buildActivity(InviteJoinActivity.class,
                new Intent().putExtra("content", content)).setup().get();
        assertEquals(INVITER, join.tvName.getText().toString());
        tap(join.tvJoin);
        waitFor("joining", join::isFinishing);
        assertEquals(PhoneListActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> page = new HashMap<>();
        page.put("page", "1");
        page.put("size", "20");
        List<PhoneListModel> mine = ResponseParser.parse(api().phoneLists(page).blockingFirst(),
                new TypeToken<List<PhoneListModel>>() {
                }.getType());
        assertEquals(1, mine.size());
        assertEquals(list.getUuid(), mine.get(0).getUuid());
        settle();
    }
}
