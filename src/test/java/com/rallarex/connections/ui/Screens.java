package com.rallarex.connections.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.params.PhoneParams;

/** What the screen tests do as a user: open a screen, type, tap, wait for the app's answer. */
final class Screens extends TestWorld {
    private Screens() {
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

    /** Opens the screen the intent names (as nextScreen returned it). */
    static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull(intent);
        return open(type, intent);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Binds a WeChat account to the user on the server, so login skips the binding screen. */
    static void bindWx(String mobile, String password) {
        PhoneParams bind = phone(mobile);
        bind.setPassword(password);
        bind.setWx_code("wx-" + mobile);
        ResponseParser.check(api().bindWxByPassword(bind).blockingFirst());
    }
}
