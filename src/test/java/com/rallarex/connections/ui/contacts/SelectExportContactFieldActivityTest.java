package com.rallarex.connections.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.ui.mine.ExportSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.contact.sync.ContactFiles;
import app.util.AppExecutors;
import app.util.PrefsHelper;
import ezvcard.Ezvcard;
import ezvcard.VCard;
import jxl.Sheet;
import jxl.Workbook;

/** Export of chosen contacts with chosen fields, from the field picker to the file it writes. */
@RunWith(RobolectricTestRunner.class)
public class SelectExportContactFieldActivityTest {
    private final ContactFiles files = new ContactFiles();

    @Before
    public void setUp() throws Exception {
        PrefsHelper.setDbPrefix("u1");
        DBAddTool add = new DBAddTool(MyApplication.getContext());
        files.onWorker(() -> {
            add.addContact(ContactFiles.contact("c1", "张", "三", "13900001111", "甲公司"), null);
            add.addContact(ContactFiles.contact("c2", "李", "四", "13900002222", "乙公司"), null);
            add.addContact(ContactFiles.contact("c3", "王", "五", "13900003333", "丙公司"), null);
            return null;
        });
    }

    @After
    public void tearDown() throws Exception {
        files.close();
    }

    private static SelectExportContactFieldActivity open(String... uuids) {
        Intent intent = new Intent(MyApplication.getContext(), SelectExportContactFieldActivity.class);
        intent.putStringArrayListExtra("key_uuid_list", new ArrayList<>(Arrays.asList(uuids)));
        SelectExportContactFieldActivity screen =
                Robolectric.buildActivity(SelectExportContactFieldActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Leaves ticked only the fields at the given rows (0 姓名, 1 电话, 2 公司); all start ticked. */
    private static void choose(SelectExportContactFieldActivity screen, Integer... rows) {
        List<Integer> chosen = Arrays.asList(rows);
        for (int row = 0; row < screen.adapter.getItemCount(); row++) {
            CheckBox box = (CheckBox) screen.adapter.getViewByPosition(row, R.id.checkbox);
            if (box != null && box.isChecked() != chosen.contains(row)) {
                box.performClick();
            }
        }
    }

    /** Presses export and picks the format (0 Excel, 1 vCard) in the dialog. */
    private static void exportAs(SelectExportContactFieldActivity screen, int format) {
        screen.findViewById(R.id.btn_export_contact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView choices = findRecycler(dialog.getWindow().getDecorView());
        choices.findViewHolderForAdapterPosition(format).itemView.performClick();
        assertFalse(dialog.isShowing());
    }

    private File export(int format, Integer... rows) throws Exception {
        SelectExportContactFieldActivity screen = open("c1", "c2", "c3");
        choose(screen, rows);
        exportAs(screen, format);
        ContactFiles.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExportSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The writer reports success before it closes the file: let its disk thread finish first.
        FutureTask<Void> written = new FutureTask<>(() -> null);
        AppExecutors.getInstance().diskIO().execute(written);
        written.get(5, TimeUnit.SECONDS);
        return new File(next.getStringExtra("fileName"));
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void threeContactsExportToExcelWithTheChosenColumns() throws Exception {
        File file = export(0, 0, 1);
        assertTrue(file.getName().endsWith(".xls"));
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        assertEquals(2, sheet.getColumns());
        assertEquals("姓名", sheet.getCell(0, 0).getContents());
        assertEquals("电话", sheet.getCell(1, 0).getContents());
        List<String> rows = new ArrayList<>();
        for (int r = 1; r < sheet.getRows(); r++) {
            rows.add(sheet.getCell(0, r).getContents() + "/" + sheet.getCell(1, r).getContents().trim());
        }
        rows.sort(null);
        assertEquals(Arrays.asList("张三/13900001111", "李四/13900002222", "王五/13900003333"), rows);
    }

    @Test
    public void threeContactsExportToVcardWithTheChosenProperties() throws Exception {
        File file = export(1, 0, 2);
        assertTrue(file.getName().endsWith(".vcf"));
        List<VCard> cards = Ezvcard.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).all();
        assertEquals(3, cards.size());
        List<String> read = new ArrayList<>();
        for (VCard card : cards) {
            assertTrue("phone numbers were not chosen", card.getTelephoneNumbers().isEmpty());
            read.add(card.getStructuredName().getFamily() + card.getStructuredName().getGiven()
                    + "/" + card.getOrganization().getValues().get(0));
        }
        read.sort(null);
        assertEquals(Arrays.asList("张三/甲公司", "李四/乙公司", "王五/丙公司"), read);
    }

    @Test
    public void exportingWithoutAFieldFailsAndStaysOnTheScreen() throws Exception {
        SelectExportContactFieldActivity screen = open("c1");
        choose(screen);
        exportAs(screen, 0);
        ContactFiles.waitFor(() -> "导出失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
