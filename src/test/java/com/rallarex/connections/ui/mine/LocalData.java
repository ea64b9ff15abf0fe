package com.rallarex.connections.ui.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.basisframe.http.ApiClient;
import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.db.ContactMobileModel;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.util.PrefsHelper;
import stubs.server.BackendServer;

/** A local user with contacts made in the test; the screens' own executors do the DB work. */
public class LocalData {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final BackendServer server;
    public final DBAddTool add;
    public final DBSelectTool select = new DBSelectTool();

    public LocalData() {
        server = BackendServer.start(0);
        ApiClient.setBaseUrl(server.url());
        PrefsHelper.setDbPrefix("u1");
        add = new DBAddTool(MyApplication.getContext());
        enableButterKnifeClicks();
    }

    /**
     * ButterKnife ignores a click until the main looper has run the re-enable it posted after the
     * previous one; a test that ends right after a click leaves that post behind, so each test
     * starts with clicks enabled, as a fresh app does.
     */
    private static void enableButterKnifeClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user's tap: the screen has settled before it, as between two real taps. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void close() throws Exception {
        run(() -> {
            ContactDataBase.getInstance().close();
            ContactDataBase.getInstance().clearDataBase();
            return null;
        });
        worker.shutdown();
        server.stop();
    }

    /** Room refuses the main thread, which is the test's thread. */
    public <T> T run(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    public void addContact(ContactTb contact, List<String> labelUuids) throws Exception {
        run(() -> {
            add.addContact(contact, labelUuids);
            return null;
        });
    }

    public void addRecord(String uuid, String contactUuid, String time, int seconds) throws Exception {
        RecordTb record = new RecordTb();
        record.setRecord_uuid(uuid);
        record.setContact_uuid(contactUuid);
        record.setRecord_time(time);
        record.setSeconds(seconds);
        record.setIs_call(seconds > 0 ? 1 : 0);
        run(() -> {
            add.addRecord(record);
            return null;
        });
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
        contact.setMobile(numbers.length == 0 ? "" : new Gson().toJson(mobiles));
        return contact;
    }

    /** Lets the main looper and the app's executors work until the condition holds (5 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps the view showing exactly this text inside the root. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        assertTrue("no view shows " + text, view != null);
        // A list row takes the tap on its whole item view.
        View target = view;
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof RecyclerView) {
                target = v;
                break;
            }
        }
        tap(target);
    }

    /** Taps the view showing exactly this text in the dialog shown last. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), text);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row at this position of the list. */
    public static void clickRow(RecyclerView list, int position) {
        layout(list);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The texts of the views with this id in the list's rows, in order. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        layout(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                texts.add(text(view));
            }
        }
        return texts;
    }
}
