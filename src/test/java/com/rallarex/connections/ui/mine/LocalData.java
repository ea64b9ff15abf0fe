package com.rallarex.connections.ui.mine;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** A local user with contacts made in the test; the screens' own executors do the DB work. */
public class LocalData extends TestWorld {
    public final DBAddTool add;

    public LocalData() {
        startLocalUser();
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

    /** Room refuses the main thread, which is the test's thread. */
    public <T> T run(Callable<T> work) throws Exception {
        return onWorker(work);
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
        clickText(latestDialog(), text);
    }

    /** Taps the row at this position of the list. */
    public static void clickRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** The texts of the views with this id in the list's rows, in order. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        laidOut(list);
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
