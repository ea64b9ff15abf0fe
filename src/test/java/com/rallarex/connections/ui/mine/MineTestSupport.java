package com.rallarex.connections.ui.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiService;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.params.PhoneParams;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.util.ContactNavigator;
import stubs.server.BackendServer;

/** The backend stand-in and a user logged in on it the way the app stores a login. */
final class MineTestSupport {
    final BackendServer server;

    MineTestSupport() {
        server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
    }

    static ApiService api() {
        return ApiClient.getInstance().getService();
    }

    /** Registers mobile on the stand-in and returns its login reply (nothing stored). */
    LoginModel register(String mobile) {
        PhoneParams sms = phone(mobile);
        sms.setType("3");
        ResponseParser.check(api().sendSms(sms).blockingFirst());
        PhoneParams register = phone(mobile);
        register.setCode(server.smsCode("86", mobile));
        register.setPassword("secret");
        ResponseParser.check(api().register(register).blockingFirst());
        return login(mobile);
    }

    LoginModel login(String mobile) {
        PhoneParams login = phone(mobile);
        login.setPassword("secret");
        return ResponseParser.parse(api().login(login).blockingFirst(), LoginModel.class);
    }

    /** Logs mobile in and stores the session and user data as the login screen does. */
    void logIn(String mobile) {
        ContactNavigator.saveUser(login(mobile).getUserinfo());
    }

    private static PhoneParams phone(String mobile) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area("86");
        return params;
    }

    /** Runs the main looper until condition holds (the server replies on another thread), at most 5 s. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets pending replies arrive when nothing visible is expected to change. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps v and lets the main looper run, as between a user's taps: ButterKnife's debounced
     * listeners ignore every tap until their re-enable message has run.
     */
    static void tap(View v) {
        assertTrue("tapped view is missing", v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog with a view showing text (the latest such), or null. */
    static Dialog dialogWith(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && findText(dialog, text) != null ? dialog : null;
    }

    /** The view under root showing exactly text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView findText(Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text);
    }

    void stop() {
        ContactDataBase db = ContactDataBase.getInstance();
        if (db != null) {
            db.close();
            db.clearDataBase();
        }
        server.stop();
    }
}
