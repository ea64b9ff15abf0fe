package com.rallarex.connections.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.rallarex.connections.TestWorld;

import app.util.ContactNavigator;

/** Shared setup of the home and call screen tests: a signed-in user, contacts in the DB, waiting. */
public final class ScreenTestSupport extends TestWorld {
    /** Starts the backend stand-in and signs a new user in, as the login screen does. */
    public ScreenTestSupport() {
        startServer();
        ContactNavigator.saveUser(register("13700000001").getUserinfo());
    }

    /** Forgets the screens started so far, so the next one read is the one a tap starts. */
    public static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // skip
        }
    }
}
