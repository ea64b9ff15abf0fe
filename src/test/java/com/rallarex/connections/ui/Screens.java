package com.rallarex.connections.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.params.PhoneParams;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** What the screen tests do as a user: open a screen, type, tap, wait for the app's answer. */
final class Screens {
    private Screens() {
    }

    /** Runs the main thread until the condition holds (server replies and executors finish), at most 5 s. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending replies and posts run for a while, for checks that nothing happened. */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity opens (system intents and the WeChat app's skipped). */
    static Intent nextScreen(Activity from, Class<? extends Activity> expected) {
        return nextStarted(from, expected.getName());
    }

    /** The next intent with a component the activity starts; it must name this class. */
    static Intent nextStarted(Activity from, String className) {
        Intent[] found = new Intent[1];
        waitFor("the next screen after " + from.getClass().getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && (className.startsWith("com.tencent.mm")
                        || !next.getComponent().getPackageName().startsWith("com.tencent.mm"))) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertEquals(className, found[0].getComponent().getClassName());
        return found[0];
    }

    /** No screen (with a component) was opened by the activity. */
    static boolean noScreenOpened(Activity from) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && !next.getComponent().getPackageName().startsWith("com.tencent.mm")) {
                return false;
            }
        }
        return true;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen the intent names (as nextScreen returned it). */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull(intent);
        return open(type, intent);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PhoneParams phone(String mobile) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area("86");
        return params;
    }

    /** An account made on the server (SMS code, password), as another device would have done. */
    static LoginModel registered(BackendServer server, String mobile, String password) {
        PhoneParams sms = phone(mobile);
        sms.setType("3");
        ResponseParser.check(ApiClient.getInstance().getService().sendSms(sms).blockingFirst());
        PhoneParams register = phone(mobile);
        register.setCode(server.smsCode("86", mobile));
        register.setPassword(password);
        return ResponseParser.parse(ApiClient.getInstance().getService().register(register).blockingFirst(), LoginModel.class);
    }

    /** Binds a WeChat account to the user on the server, so login skips the binding screen. */
    static void bindWx(String mobile, String password) {
        PhoneParams bind = phone(mobile);
        bind.setPassword(password);
        bind.setWx_code("wx-" + mobile);
        ResponseParser.check(ApiClient.getInstance().getService().bindWxByPassword(bind).blockingFirst());
    }

    /** Whether the server takes this number and password (login from another device). */
    static LoginModel loginOnServer(String mobile, String password) {
        PhoneParams login = phone(mobile);
        login.setPassword(password);
        return ResponseParser.parse(ApiClient.getInstance().getService().login(login).blockingFirst(), LoginModel.class);
    }

    static void closeDatabase() {
        ContactDataBase db = ContactDataBase.getInstance();
        if (db != null) {
            db.close();
            db.clearDataBase();
        }
    }
}
