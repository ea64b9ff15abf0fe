package com.rallarex.connections.ui.contacts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiService;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.params.PhoneParams;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.util.PrefsHelper;
import stubs.contacts.ContactsProviderStandIn;
import stubs.server.BackendServer;

/** Shared setup for the contacts-tab screen tests: a local user's database, the phone's contacts, the server stand-in. */
final class ContactsScreens {
    final ExecutorService worker = Executors.newSingleThreadExecutor();
    final DBSelectTool select = new DBSelectTool();
    BackendServer server;

    void setUp() {
        server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
        PrefsHelper.setDbPrefix("u1");
        Robolectric.setupContentProvider(ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    void tearDown() throws Exception {
        db(() -> {
            ContactDataBase.getInstance().close();
            ContactDataBase.getInstance().clearDataBase();
            return null;
        });
        worker.shutdown();
        server.stop();
    }

    /** Room refuses the main thread (the test's thread): reads and seeds go through a worker. */
    <T> T db(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    ContactTb addContact(String uuid, String name, String... numbers) throws Exception {
        ContactTb contact = new ContactTb();
        contact.setContact_uuid(uuid);
        contact.setName(name);
        contact.setGiven_name(name);
        List<ContactMobileModel> mobiles = new ArrayList<>();
        for (int i = 0; i < numbers.length; i++) {
            ContactMobileModel mobile = new ContactMobileModel();
            mobile.setUuid(uuid + "-m" + i);
            mobile.setContact_uuid(uuid);
            mobile.setContent(numbers[i]);
            mobile.setField_title("手机");
            mobile.setIs_default(i == 0 ? 1 : 0);
            mobiles.add(mobile);
        }
        contact.setMobile(new Gson().toJson(mobiles));
        db(() -> {
            new DBAddTool(MyApplication.getContext()).addContact(contact, null);
            return null;
        });
        return contact;
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's executors work and the main looper deliver, until the condition holds (5 s at most). */
    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        idle();
        assertTrue("timed out waiting for: " + what, condition.getAsBoolean());
    }

    /** Taps a control; waits a tick so ButterKnife's debouncing lets the next tap through. */
    static void tap(View view) {
        assertNotNull(view);
        assertTrue("tap went nowhere", view.performClick());
        idle();
    }

    /** Lays a list out tall enough that every row is bound (the test window is small). */
    static RecyclerView laidOut(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row view at an adapter position (headers count). */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The first visible view under root showing exactly this text. */
    static TextView withText(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view showing " + text, found);
        return found;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <V extends View> List<V> all(View view, Class<V> type, List<V> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all(group.getChildAt(i), type, into);
            }
        }
        return into;
    }

    private static PhoneParams phone(String mobile) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area("86");
        return params;
    }

    /** A user registered and logged in on the server stand-in (password "secret"). */
    LoginModel register(String mobile) {
        ApiService api = ApiClient.getInstance().getService();
        PhoneParams sms = phone(mobile);
        sms.setType("3");
        ResponseParser.check(api.sendSms(sms).blockingFirst());
        PhoneParams register = phone(mobile);
        register.setCode(server.smsCode("86", mobile));
        register.setPassword("secret");
        ResponseParser.check(api.register(register).blockingFirst());
        PhoneParams login = phone(mobile);
        login.setPassword("secret");
        return ResponseParser.parse(api.login(login).blockingFirst(), LoginModel.class);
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
