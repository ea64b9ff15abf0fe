package app.contact.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.presenter.ContactImporter;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.util.ContactsHelper;
import app.util.PrefsHelper;

/** Import from an Excel file and two-way sync with the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactImportAndSyncTest {
    private final ContactFiles files = new ContactFiles();
    private DBAddTool add;

    @Before
    public void setUp() {
        PrefsHelper.setDbPrefix("u1");
        ContactFiles.usePhoneContacts();
        // The manager keeps the resolver of the application it was first made with.
        SystemContactsManager.instance = null;
        add = new DBAddTool(MyApplication.getContext());
    }

    @After
    public void tearDown() throws Exception {
        files.close();
    }

    private static File sheet(String name, String[]... rows) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = book.createSheet("联系人");
            for (int r = 0; r < rows.length; r++) {
                if (rows[r] == null) {
                    continue;
                }
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            book.write(out);
        }
        return file;
    }

    @Test
    public void aLunarBirthdayThatFallsTodayIsRemindedToday() {
        Calendar today = Calendar.getInstance();
        List<Long> times = ReminderDateCalculator.getInstance().getReminderTimes(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), true);
        assertTrue(String.valueOf(times), times.contains(ContactsHelper.startOfToday()));
    }

    @Test
    public void anImportTemplateSheetBecomesContactsWithGregorianBirthdays() throws Exception {
        File file = sheet("import.xls",
                new String[]{"姓名", "电话", "公司", "部门", "职位", "邮箱", "地址", "生日"},
                new String[]{"赵六", "13900006666", "丁公司", "", "", "", "", "1990-05-20"},
                new String[]{"", "", "", "", "", "", "", ""});

        List<ContactTb> imported = files.onWorker(() ->
                ContactImporter.importExcel(MyApplication.getContext(), file));
        assertEquals(1, imported.size());

        ContactTb stored = files.onWorker(() -> new DBSelectTool().selectContactByUuid(imported.get(0).getContact_uuid()));
        assertNotNull(stored);
        assertEquals("赵六", stored.getName());
        assertEquals("丁公司", stored.getCompany());
        assertTrue(stored.getMobile(), stored.getMobile().contains("13900006666"));
        assertTrue(stored.getBirthday(), stored.getBirthday().contains("\"birthday_gregorian\""));
        assertTrue(stored.getBirthday(), stored.getBirthday().contains("1990-05-20"));

        assertTrue(ContactFiles.systemRows(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, null).contains("赵六/13900006666"));
        assertEquals("the phone keeps the birthday as a gregorian birthday",
                java.util.Collections.singletonList("赵六/1990-05-20/" + Event.TYPE_BIRTHDAY),
                ContactFiles.systemRows(Event.CONTENT_ITEM_TYPE, Event.START_DATE, Event.TYPE));
    }

    @Test
    public void aMissingRowBetweenContactsIsSkipped() throws Exception {
        File file = sheet("gap.xls", new String[]{"姓名", "电话", "公司"}, null,
                new String[]{"赵六", "13900006666", ""}, new String[]{"孙八", "13900008888", ""});

        List<ContactTb> imported = files.onWorker(() ->
                ContactImporter.importExcel(MyApplication.getContext(), file));
        assertEquals(2, imported.size());
    }

    @Test
    public void sheetsInAnotherTemplateAreRefusedWithTheirMessage() throws Exception {
        File phoneList = sheet("list.xls", new String[]{"姓名", "电话"}, new String[]{"赵六", "13900006666"});
        File other = sheet("other.xls", new String[]{"名字", "号码"}, new String[]{"赵六", "13900006666"});
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contacts.txt");
        assertTrue(text.createNewFile());
        assertRefused(phoneList, "这是电话清单模板，不是批量导入联系人模板");
        assertRefused(other, "既不是共享清单也不是批量导入联系人模板");
        assertRefused(text, "不是excel文件");
        assertTrue(files.onWorker(() -> new DBSelectTool().selectContactAll()).isEmpty());
    }

    private void assertRefused(File file, String message) {
        try {
            files.onWorker(() -> ContactImporter.importExcel(MyApplication.getContext(), file));
            fail(file.getName() + " was imported");
        } catch (Exception e) {
            assertEquals(message, e.getCause().getMessage());
        }
    }

    @Test
    public void contactsAddedOnEitherSideMeetAfterSync() throws Exception {
        files.onWorker(() -> {
            add.addContact(ContactFiles.contact("c1", "张", "三", "13900001111", "甲公司"), null);
            return null;
        });
        assertEquals(java.util.Collections.singletonList("张三/13900001111"),
                ContactFiles.systemRows(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, null));

        ContactFiles.addToPhone("钱", "七", "13900007777");

        List<Integer> progress = new ArrayList<>();
        boolean synced = files.onWorker(() -> SystemContactsManager.getInstance().syncContacts(
                new DBSelectTool().selectContactAll(), add, 0, progress::add));
        assertTrue(synced);
        assertEquals(Integer.valueOf(90000), progress.get(progress.size() - 1));

        List<ContactTb> found = files.onWorker(() -> new DBSelectTool().selectContactAll());
        List<String> names = new ArrayList<>();
        for (ContactTb contact : found) {
            names.add(contact.getName() + "/" + contact.getMobile_str());
        }
        names.sort(null);
        assertEquals(2, names.size());
        assertTrue(names.toString(), names.get(1).startsWith("钱七/") && names.get(1).contains("13900007777"));
        assertEquals("nothing is doubled on the phone", 2, ContactFiles.systemRows(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER, null).size());
    }
}
