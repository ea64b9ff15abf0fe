package com.rallarex.connections.ui;

import static com.rallarex.connections.ui.Screens.bindWx;
import static com.rallarex.connections.ui.Screens.loginOnServer;
import static com.rallarex.connections.ui.Screens.nextScreen;
import static com.rallarex.connections.ui.Screens.nextStarted;
import static com.rallarex.connections.ui.Screens.noScreenOpened;
import static com.rallarex.connections.ui.Screens.open;
import static com.rallarex.connections.ui.Screens.registered;
import static com.rallarex.connections.ui.Screens.settle;
import static com.rallarex.connections.ui.Screens.tap;
import static com.rallarex.connections.ui.Screens.type;
import static com.rallarex.connections.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiException;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.ui.login.AccountLoginActivity;
import com.rallarex.connections.ui.login.AccountStepActivity;
import com.rallarex.connections.ui.login.BindWxActivity;
import com.rallarex.connections.ui.login.ChangePhoneActivity;
import com.rallarex.connections.ui.login.EnterVerifyActivity;
import com.rallarex.connections.ui.login.LoginActivity;
import com.rallarex.connections.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.ContactNavigator;
import app.util.PrefsHelper;
import stubs.server.BackendServer;

/** The login jobs: register, password and SMS login, forgot password, change number, bind WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String MOBILE = "13800000001";
    private final TestWorld world = new TestWorld();
    private BackendServer server;

    @Before
    public void setUp() {
        server = world.startServer();
    }

    @After
    public void tearDown() throws Exception {
        world.close();
    }

    private String code(String mobile) {
        waitFor("an SMS code for " + mobile, () -> server.smsCode("86", mobile) != null);
        return server.smsCode("86", mobile);
    }

    private static void assertSessionOf(String mobile) throws Exception {
        LoginModel info = ResponseParser.parse(ApiClient.getInstance().getService().userInfo().blockingFirst(), LoginModel.class);
        assertEquals(mobile, info.getUserinfo().getMobile());
        assertEquals(info.getUserinfo().getId(), PrefsHelper.getDbPrefix());
        assertEquals(mobile, PrefsHelper.getPhoneNumber());
    }

    @Test
    public void registerFromTheLauncherWithAnSmsCodeAndAPasswordOpensTheMainScreen() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        LoginActivity login = open(nextScreen(welcome, LoginActivity.class), LoginActivity.class);

        type(login, R.id.login_phone_et, MOBILE);
        tap(login, R.id.login_register_tv);
        EnterVerifyActivity verify = open(nextScreen(login, EnterVerifyActivity.class), EnterVerifyActivity.class);
        type(verify, R.id.verify_code_input, code(MOBILE));
        AccountStepActivity step = open(nextScreen(verify, AccountStepActivity.class), AccountStepActivity.class);
        type(step, R.id.step_pwd_et, "abc123");
        tap(step, R.id.step_confirm_tv);

        nextScreen(step, MainActivity.class);
        assertTrue(step.isFinishing());
        assertSessionOf(MOBILE);
        assertEquals(MOBILE, loginOnServer(MOBILE, "abc123").getUserinfo().getMobile());
    }

    @Test
    public void passwordLoginOpensTheMainScreenWithTheSession() throws Exception {
        registered(server, MOBILE, "abc123");
        bindWx(MOBILE, "abc123");
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.login_phone_et, MOBILE);
        tap(login, R.id.login_password_tv);
        AccountLoginActivity account = open(nextScreen(login, AccountLoginActivity.class), AccountLoginActivity.class);
        assertEquals(MOBILE, account.enterPhone.getText().toString());

        type(account, R.id.enter_pwd_et, "abc123");
        tap(account, R.id.acc_login_tv);

        nextScreen(account, MainActivity.class);
        assertSessionOf(MOBILE);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordWithTheServersMessageAndEmptyFields() {
        registered(server, MOBILE, "abc123");
        Intent intent = new Intent().putExtra("phonenum", MOBILE);
        AccountLoginActivity account = open(AccountLoginActivity.class, intent);

        type(account, R.id.enter_pwd_et, "wrong");
        tap(account, R.id.acc_login_tv);
        waitFor("the refusal", () -> "wrong mobile or password".equals(ShadowToast.getTextOfLatestToast()));

        type(account, R.id.enter_pwd_et, "");
        tap(account, R.id.acc_login_tv);
        assertEquals(account.getString(R.string.input_notnull), ShadowToast.getTextOfLatestToast());
        type(account, R.id.enter_phone, "");
        type(account, R.id.enter_pwd_et, "abc123");
        tap(account, R.id.acc_login_tv);
        assertEquals(account.getString(R.string.input_notnull), ShadowToast.getTextOfLatestToast());

        settle();
        assertTrue(noScreenOpened(account));
        assertEquals("", PrefsHelper.getToken());
    }

    @Test
    public void smsCodeLoginOpensTheMainScreen() throws Exception {
        registered(server, MOBILE, "abc123");
        bindWx(MOBILE, "abc123");
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.login_phone_et, MOBILE);
        tap(login, R.id.login_sms_tv);
        EnterVerifyActivity verify = open(nextScreen(login, EnterVerifyActivity.class), EnterVerifyActivity.class);

        type(verify, R.id.verify_code_input, code(MOBILE));

        nextScreen(verify, MainActivity.class);
        assertSessionOf(MOBILE);
    }

    @Test
    public void forgotPasswordSetsANewPasswordThroughAnSmsCode() throws Exception {
        registered(server, MOBILE, "old111");
        AccountLoginActivity account = open(AccountLoginActivity.class, new Intent().putExtra("phonenum", MOBILE));
        tap(account, R.id.forget_pwd_tv);
        AccountStepActivity askCode = open(nextScreen(account, AccountStepActivity.class), AccountStepActivity.class);
        assertEquals(MOBILE, askCode.phoneEt.getText().toString());
        tap(askCode, R.id.step_confirm_tv);
        EnterVerifyActivity verify = open(nextScreen(askCode, EnterVerifyActivity.class), EnterVerifyActivity.class);
        type(verify, R.id.verify_code_input, code(MOBILE));
        AccountStepActivity newPassword = open(nextScreen(verify, AccountStepActivity.class), AccountStepActivity.class);

        type(newPassword, R.id.step_pwd_et, "new222");
        tap(newPassword, R.id.step_confirm_tv);

        waitFor("the step to close", newPassword::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(newPassword).getResultCode());
        assertEquals(MOBILE, loginOnServer(MOBILE, "new222").getUserinfo().getMobile());
        try {
            loginOnServer(MOBILE, "old111");
            fail("the old password must no longer work");
        } catch (ApiException expected) {
            // refused
        }
    }

    @Test
    public void changePhoneMovesTheAccountToTheNewNumber() throws Exception {
        ContactNavigator.saveUser(registered(server, MOBILE, "abc123").getUserinfo());
        ChangePhoneActivity change = open(ChangePhoneActivity.class, new Intent());
        assertEquals("当前手机号：138****0001", ((android.widget.TextView) change.findViewById(R.id.txt_mobile_num)).getText().toString());
        tap(change, R.id.btn_change_phone);
        AccountStepActivity step = open(nextScreen(change, AccountStepActivity.class), AccountStepActivity.class);

        String newMobile = "13900000002";
        type(step, R.id.step_phone_et, newMobile);
        tap(step, R.id.step_send_code_tv);
        type(step, R.id.step_code_et, code(newMobile));
        tap(step, R.id.step_confirm_tv);

        waitFor("the step to close", step::isFinishing);
        assertEquals("手机号已更换", ShadowToast.getTextOfLatestToast());
        assertEquals(newMobile, PrefsHelper.getPhoneNumber());
        assertEquals(newMobile, loginOnServer(newMobile, "abc123").getUserinfo().getMobile());
    }

    @Test
    public void bindWeChatWaitsForWeChatsAnswerThenBindsAndOpensTheMainScreen() throws Exception {
        registered(server, MOBILE, "abc123");
        AccountLoginActivity account = open(AccountLoginActivity.class, new Intent().putExtra("phonenum", MOBILE));
        type(account, R.id.enter_pwd_et, "abc123");
        tap(account, R.id.acc_login_tv);
        org.robolectric.android.controller.ActivityController<BindWxActivity> controller =
                Robolectric.buildActivity(BindWxActivity.class, nextScreen(account, BindWxActivity.class)).setup();
        BindWxActivity bind = controller.get();

        // The tap asks WeChat for a login; no WeChat app answers here, and nothing is bound.
        tap(bind, R.id.wx_button);
        Intent toWeChat = nextStarted(bind, "com.tencent.mm.plugin.base.stub.WXEntryActivity");
        assertEquals("snsapi_userinfo", toWeChat.getStringExtra("_wxapi_sendauth_req_scope"));
        assertEquals("test_login", toWeChat.getStringExtra("_wxapi_sendauth_req_state"));
        controller.pause().resume();
        settle();
        assertTrue(noScreenOpened(bind));
        assertEquals(0, loginOnServer(MOBILE, "abc123").getHas_wx());

        // WeChat's answer arrives at WXEntryActivity; back on the binding screen the account is bound.
        tap(bind, R.id.wx_button);
        controller.pause();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "wx-auth-code";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(answer);
        controller.resume();

        nextScreen(bind, MainActivity.class);
        assertEquals(1, loginOnServer(MOBILE, "abc123").getHas_wx());
        assertSessionOf(MOBILE);
        assertFalse(PrefsHelper.getToken().isEmpty());
    }
}
