package com.rallarex.connections;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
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
import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.db.entity.LabelTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.MailListBean;
import com.rallarex.connections.model.db.ContactMobileModel;
import com.rallarex.connections.params.PhoneParams;
import com.rallarex.connections.phonestateservice.SystemService;
import com.rallarex.connections.ui.contacts.fragment.MailListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.util.AppExecutors;
import app.util.ContactNavigator;
import app.util.PrefsHelper;
import io.reactivex.plugins.RxJavaPlugins;
import stubs.server.BackendServer;

/**
 * The world of one test: a worker thread for Room, the backend stand-in, a user and the user's
 * contacts, and what a user does on a screen (tap, wait, read rows and dialogs).
 */
public class TestWorld {
    /** The password of the users the tests register. */
    public static final String PASSWORD = "secret";

    /** The app's Rx tasks (on any scheduler) that run now, counted through Rx's schedule hook. */
    private static final AtomicInteger rxRunning = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            rxRunning.incrementAndGet();
            try {
                task.run();
            } finally {
                rxRunning.decrementAndGet();
            }
        });
    }

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final DBSelectTool select = new DBSelectTool();
    /** The backend stand-in, once started. */
    public BackendServer server;

    /** Starts the backend stand-in and points the app's client at it. */
    public BackendServer startServer() {
        server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
        return server;
    }

    /** Starts the backend stand-in for a local user ("u1"), whose database the screens open. */
    public void startLocalUser() {
        startServer();
        PrefsHelper.setDbPrefix("u1");
    }

    /** Installs the phone's contacts stand-in and grants the app access to it. */
    public static void usePhoneContacts() {
        Robolectric.setupContentProvider(stubs.contacts.ContactsProviderStandIn.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * Grants the call permissions and hands the app's bindService the call-state service the system
     * would create (a fresh one: the connection is one per process).
     */
    public static void useCallService() {
        Application app = RuntimeEnvironment.getApplication();
        SystemService.CallServiceConnection.instance = null;
        SystemService service = Robolectric.buildService(SystemService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SystemService.class), service.binder);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    /** The phone's call with the number is answered and hung up. */
    public static void callEnds(String number) {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, number);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, number);
    }

    /** Adds a contact with one mobile number to the phone's contacts, as the phone's own contacts app would. */
    public static void addToPhone(String family, String given, String number) throws Exception {
        ArrayList<ContentProviderOperation> adds = new ArrayList<>();
        adds.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null).withValue(RawContacts.ACCOUNT_NAME, null).build());
        adds.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, family + given)
                .withValue(StructuredName.FAMILY_NAME, family)
                .withValue(StructuredName.GIVEN_NAME, given).build());
        adds.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        RuntimeEnvironment.getApplication().getContentResolver().applyBatch(ContactsContract.AUTHORITY, adds);
    }

    /**
     * Puts a small picture (a PNG of random pixels, over the 1 KB below which PictureSelector's gallery
     * hides a file) into the phone's gallery as a camera app would (the media store's images, in
     * DCIM/Camera/), lets the phone scan it, and returns its address.
     */
    public static Uri addPicture(String displayName) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Random random = new Random(displayName.hashCode());
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40 * 30; i++) {
            bitmap.setPixel(i % 40, i / 40, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        }
        try (OutputStream out = resolver.openOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        idle();
        return picture;
    }

    /** The phone's data rows of one kind, as "display name/value" or "display name/value/type". */
    public static List<String> systemRows(String mimeType, String column, String typeColumn) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(Data.CONTENT_URI, null,
                Data.MIMETYPE + "=?", new String[]{mimeType}, null)) {
            while (cursor.moveToNext()) {
                String row = cursor.getString(cursor.getColumnIndex(Data.DISPLAY_NAME)) + "/"
                        + cursor.getString(cursor.getColumnIndex(column));
                if (typeColumn != null) {
                    row += "/" + cursor.getInt(cursor.getColumnIndex(typeColumn));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The names of the contacts list's contact rows (no letter headers), in list order. */
    public static List<String> contactRows(MailListFragment list) {
        List<String> names = new ArrayList<>();
        if (list.mailAdapter == null) {
            return names;
        }
        for (MailListBean bean : list.mailAdapter.getData()) {
            if (bean.getItemType() == 1) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    /** Waits for the app's background work, closes and clears the database (on the worker), stops the worker and the server. */
    public void close() throws Exception {
        finishAppWork();
        onWorker(() -> {
            closeDatabase();
            return null;
        });
        worker.shutdown();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Waits until the work that the app started on its own threads (AppExecutors' disk, network,
     * background and upload threads, Rx's schedulers) has ended, with the main looper's posts run between, so that
     * none of it reaches the next test's database or server.
     */
    public static void finishAppWork() {
        AppExecutors app = AppExecutors.getInstance();
        List<Executor> threads = Arrays.asList(app.diskIO(), app.networkIO(), app.io(), app.uploads());
        int quietChecks = 0;
        for (int i = 0; i < 200 && quietChecks < 2; i++) {
            idle();
            quietChecks = rxRunning.get() == 0 && threads.stream().allMatch(TestWorld::done) ? quietChecks + 1 : 0;
            sleep();
        }
        assertTrue("the app's background work did not end", quietChecks == 2);
    }

    private static boolean done(Executor threads) {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) threads;
        return pool.getCompletedTaskCount() == pool.getTaskCount();
    }

    /** Closes and clears the user's database, if one is open. */
    public static void closeDatabase() {
        ContactDataBase db = ContactDataBase.getInstance();
        if (db != null) {
            db.clearDataBase();
        }
    }

    /** Room refuses the main thread, which is the test's thread: DB reads and seeds run here. */
    public <T> T onWorker(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    /** Stores the contact (in these labels, or none) as the contact form does. */
    public void addContact(ContactTb contact, List<String> labelUuids) throws Exception {
        onWorker(() -> {
            new DBAddTool(MyApplication.getContext()).addContact(contact, labelUuids);
            return null;
        });
    }

    /** Stores the contacts, without labels. */
    public void add(ContactTb... contacts) throws Exception {
        for (ContactTb contact : contacts) {
            addContact(contact, null);
        }
    }

    /** Stores a group with no reminder, as the group form does. */
    public void addGroup(String uuid, String name) throws Exception {
        GroupTb group = new GroupTb();
        group.setGroup_uuid(uuid);
        group.setGroup_name(name);
        group.setNotice_freq("");
        onWorker(() -> {
            new DBAddTool(MyApplication.getContext()).addGroup(group);
            return null;
        });
    }

    /** Stores a label in this colour, as the label form does. */
    public void addLabel(String uuid, String name, String color) throws Exception {
        LabelTb label = new LabelTb();
        label.setLabel_uuid(uuid);
        label.setLabel_name(name);
        label.setLabel_color(color);
        onWorker(() -> {
            new DBAddTool(MyApplication.getContext()).addLabel(label);
            return null;
        });
    }

    /** A contact with these mobile numbers (none: an empty mobile field). */
    public static ContactTb contact(String uuid, String name, String... numbers) {
        return contact(uuid, name, false, numbers);
    }

    /** A contact as the contact form fills it: each number titled "手机", the first the default. */
    public static ContactTb formContact(String uuid, String name, String... numbers) {
        return contact(uuid, name, true, numbers);
    }

    private static ContactTb contact(String uuid, String name, boolean titled, String... numbers) {
        ContactTb contact = new ContactTb();
        contact.setContact_uuid(uuid);
        contact.setName(name);
        List<ContactMobileModel> mobiles = new ArrayList<>();
        for (int i = 0; i < numbers.length; i++) {
            ContactMobileModel mobile = new ContactMobileModel();
            mobile.setUuid(uuid + "-m" + i);
            mobile.setContact_uuid(uuid);
            mobile.setContent(numbers[i]);
            if (titled) {
                mobile.setField_title("手机");
                mobile.setIs_default(i == 0 ? 1 : 0);
            }
            mobiles.add(mobile);
        }
        contact.setMobile(numbers.length == 0 ? "" : new Gson().toJson(mobiles));
        return contact;
    }

    public static ApiService api() {
        return ApiClient.getInstance().getService();
    }

    public static PhoneParams phone(String mobile) {
        PhoneParams params = new PhoneParams();
        params.setMobile(mobile);
        params.setMobile_area("86");
        return params;
    }

    /** An account made on the server (SMS code, password), as another device would have done. */
    public static LoginModel registered(BackendServer server, String mobile, String password) {
        PhoneParams sms = phone(mobile);
        sms.setType("3");
        ResponseParser.check(api().sendSms(sms).blockingFirst());
        PhoneParams register = phone(mobile);
        register.setCode(server.smsCode("86", mobile));
        register.setPassword(password);
        return ResponseParser.parse(api().register(register).blockingFirst(), LoginModel.class);
    }

    /** Whether the server takes this number and password (login from another device). */
    public static LoginModel loginOnServer(String mobile, String password) {
        PhoneParams login = phone(mobile);
        login.setPassword(password);
        return ResponseParser.parse(api().login(login).blockingFirst(), LoginModel.class);
    }

    /** Registers mobile on the stand-in and returns its login reply (nothing stored). */
    public LoginModel register(String mobile) {
        registered(server, mobile, PASSWORD);
        return login(mobile);
    }

    /** The server's login reply for a registered mobile (nothing stored). */
    public LoginModel login(String mobile) {
        return loginOnServer(mobile, PASSWORD);
    }

    /** Logs mobile in and stores the session and user data as the login screen does. */
    public void logIn(String mobile) {
        ContactNavigator.saveUser(login(mobile).getUserinfo());
    }

    /** Starts the screen (created, started, resumed) and runs what it posted. */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper's pending work. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's executors work until the condition holds (10 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep();
        }
        idle();
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** As waitFor(what, condition), for a condition that tells itself. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor("the condition", condition);
    }

    /** Lets pending replies and posts run for a while, for checks that nothing (more) happens. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            idle();
            sleep();
        }
        idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A user's tap: the screen has settled before it, and runs what the tap posted. */
    public static void tap(View view) {
        assertNotNull("tapped view is missing", view);
        idle();
        view.performClick();
        idle();
    }

    /** Lays a list out tall enough that every row is bound (the test window is small). */
    public static RecyclerView laidOut(RecyclerView list) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The row view at an adapter position (headers count). */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = laidOut(list).findViewHolderForAdapterPosition(position);
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    /** The window of the dialog shown last. */
    public static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The views of the class under root (root first, then its children in order), added to into. */
    public static <V extends View> List<V> all(View root, Class<V> type, List<V> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                all(group.getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** The first view of the class under root (e.g. a dialog's list), or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        List<V> found = all(root, type, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first view under root showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        for (TextView view : all(root, TextView.class, new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /** The text a view shows. */
    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
