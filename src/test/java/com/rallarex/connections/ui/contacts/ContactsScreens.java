package com.rallarex.connections.ui.contacts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rallarex.connections.TestWorld;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.LoginModel;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import app.util.PrefsHelper;

/** Shared setup for the contacts-tab screen tests: a local user's database, the phone's contacts, the server stand-in. */
final class ContactsScreens extends TestWorld {
    void setUp() {
        startLocalUser();
        usePhoneContacts();
    }

    void tearDown() throws Exception {
        close();
    }

    /** Room refuses the main thread (the test's thread): reads and seeds go through a worker. */
    <T> T db(Callable<T> work) throws Exception {
        return onWorker(work);
    }

    /** Stores a contact as the contact form does (given name and titled numbers). */
    ContactTb addContact(String uuid, String name, String... numbers) throws Exception {
        ContactTb contact = formContact(uuid, name, numbers);
        contact.setGiven_name(name);
        addContact(contact, null);
        return contact;
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        return open(type, intent);
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Taps a control, which must take the tap (a listener is set on it). */
    public static void tap(View view) {
        assertNotNull(view);
        assertTrue("tap went nowhere", view.hasOnClickListeners());
        TestWorld.tap(view);
    }

    /** The first visible view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        TextView found = findText(root, text);
        assertNotNull("no view showing " + text, found);
        return found;
    }

    static void signIn(LoginModel user) {
        PrefsHelper.setToken(user.getUserinfo().getSession_id());
        PrefsHelper.setUserId(user.getUserinfo().getId());
    }

    static Map<String, Object> body(String key, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        return body;
    }
}
