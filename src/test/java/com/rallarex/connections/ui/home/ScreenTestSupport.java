package com.rallarex.connections.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.basisframe.http.ApiService;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.params.PhoneParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.util.ContactNavigator;
import stubs.server.BackendServer;

/** Shared setup of the home and call screen tests: a signed-in user, contacts in the DB, waiting. */
public final class ScreenTestSupport {
    public final BackendServer server;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Starts the backend stand-in and signs a new user in, as the login screen does. */
    public ScreenTestSupport() {
        server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
        ApiService api = ApiClient.getInstance().getService();
        String mobile = "13700000001";
        PhoneParams sms = phone(mobile);
        sms.setType("3");
        ResponseParser.check(api.sendSms(sms).blockingFirst());
        PhoneParams register = phone(mobile);
        register.setCode(server.smsCode("86", mobile));
        register.setPassword("secret");
        ResponseParser.check(api.register(register).blockingFirst());
        PhoneParams login = phone(mobile);
        login.setPassword("secret");
        LoginModel model = ResponseParser.parse(api.login(login).blockingFirst(), LoginModel.class);
        ContactNavigator.saveUser(model.getUserinfo());
    }

    private static PhoneParams phone(String mobile) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area("86");
        return params;
    }

    public void close() throws Exception {
        onWorker(() -> {
            ContactDataBase.getInstance().close();
            ContactDataBase.getInstance().clearDataBase();
            return null;
        });
        worker.shutdown();
        server.stop();
    }

    /** Room refuses the main thread, which is the test's thread. */
    public <T> T onWorker(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    public static ContactTb contact(String uuid, String name, String... numbers) {
        ContactTb contact = new ContactTb();
        contact.setContact_uuid(uuid);
        contact.setName(name);
        List<ContactMobileModel> mobiles = new ArrayList<>();
        for (int i = 0; i < numbers.length; i++) {
            ContactMobileModel mobile = new ContactMobileModel();
            mobile.setUuid(uuid + "-m" + i);
            mobile.setContact_uuid(uuid);
            mobile.setContent(numbers[i]);
            mobiles.add(mobile);
        }
        contact.setMobile(new Gson().toJson(mobiles));
        return contact;
    }

    /** Stores the contacts as the contact form does. */
    public void add(ContactTb... contacts) throws Exception {
        onWorker(() -> {
            DBAddTool add = new DBAddTool(MyApplication.getContext());
            for (ContactTb contact : contacts) {
                add.addContact(contact, null);
            }
            return null;
        });
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for: " + what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    /** Lets queued work on the main thread and the executors settle. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of a list's adapter position, laying the list out first. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row at " + position, holder != null);
        return holder.itemView;
    }

    /** The first view of the class under root (e.g. a dialog's list). */
    public static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Forgets the screens started so far, so the next one read is the one a tap starts. */
    public static void drainStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // skip
        }
    }
}
