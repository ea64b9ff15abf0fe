package com.rallarex.basisframe.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rallarex.basisframe.http.bean.ResponseBeanEncrypt;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.params.PhoneParams;
import com.rallarex.connections.params.TodoListParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import stubs.server.BackendServer;

/** The client against the backend stand-in: replies read through the envelope's rules. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private BackendServer server;
    private ApiService api;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
        api = ApiClient.getInstance().getService();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static PhoneParams phone(String mobile) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area("86");
        return params;
    }

    private LoginModel registerAndLogin(String mobile, String password) {
        PhoneParams sms = phone(mobile);
        sms.setType("3");
        ResponseParser.check(api.sendSms(sms).blockingFirst());
        PhoneParams register = phone(mobile);
        register.setCode(server.smsCode("86", mobile));
        register.setPassword(password);
        ResponseParser.check(api.register(register).blockingFirst());
        PhoneParams login = phone(mobile);
        login.setPassword(password);
        return ResponseParser.parse(api.login(login).blockingFirst(), LoginModel.class);
    }

    @Test
    public void successReplyIsParsedIntoItsModelAndTheTokenOpensUserInfo() {
        LoginModel login = registerAndLogin("13800000001", "secret1");
        PrefsHelper.setToken(login.getUserinfo().getSession_id());

        LoginModel info = ResponseParser.parse(api.userInfo().blockingFirst(), LoginModel.class);

        assertEquals(login.getUserinfo().getId(), info.getUserinfo().getId());
    }

    @Test
    public void errorRepliesSurfaceTheServersMessage() {
        registerAndLogin("13800000002", "secret2");
        PhoneParams wrong = phone("13800000002");
        wrong.setPassword("nope");
        try {
            ResponseParser.parse(api.login(wrong).blockingFirst(), LoginModel.class);
            fail("a wrong password must be refused");
        } catch (ApiException e) {
            assertEquals("wrong mobile or password", e.getMessage());
        }

        PrefsHelper.setToken("not-a-token");
        try {
            ResponseParser.check(api.userInfo().blockingFirst());
            fail("a wrong token must be refused");
        } catch (ApiException e) {
            assertTrue(e.getCode() != 200);
            assertEquals("login expired, please log in again", e.getMessage());
        }
    }

    @Test
    public void emptyListIsTheSilentEmptyResult() {
        LoginModel login = registerAndLogin("13800000003", "secret3");
        PrefsHelper.setToken(login.getUserinfo().getSession_id());

        ResponseBeanEncrypt reply = api.todoList(new TodoListParams()).blockingFirst();

        assertTrue(reply.isError());
        assertFalse(reply.isNullDataNeedShow());
    }
}
