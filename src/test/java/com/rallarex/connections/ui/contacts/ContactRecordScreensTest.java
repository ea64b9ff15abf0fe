package com.rallarex.connections.ui.contacts;

import static com.rallarex.connections.ui.contacts.ContactsScreens.intent;
import static com.rallarex.connections.ui.contacts.ContactsScreens.latestDialog;
import static com.rallarex.connections.ui.contacts.ContactsScreens.row;
import static com.rallarex.connections.ui.contacts.ContactsScreens.start;
import static com.rallarex.connections.ui.contacts.ContactsScreens.tap;
import static com.rallarex.connections.ui.contacts.ContactsScreens.waitFor;
import static com.rallarex.connections.ui.contacts.ContactsScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.RecordTb;
import com.rallarex.connections.db.tool.DBAddTool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.ImageCache;
import app.util.PrefsHelper;

/** Communication records of a contact: add, edit, delete (AddContactRecordActivity) and the list (ContactRecordListActivity). */
@RunWith(RobolectricTestRunner.class)
public class ContactRecordScreensTest {
    private final ContactsScreens screens = new ContactsScreens();

    @Before
    public void setUp() throws Exception {
        screens.setUp();
        screens.addContact("c1", "张三", "13900001111");
    }

    @After
    public void tearDown() throws Exception {
        screens.tearDown();
    }

    private void storeRecord(String uuid, String time, String note) throws Exception {
        storeRecord(uuid, time, note, "");
    }

    private void storeRecord(String uuid, String time, String note, String images) throws Exception {
        RecordTb record = new RecordTb();
        record.setRecord_uuid(uuid);
        record.setContact_uuid("c1");
        record.setRecord_time(time);
        record.setCreate_time(time);
        record.setUpdate_time(time);
        record.setNote(note);
        record.setRecord_type("1");
        record.setImages(images);
        record.setIs_record(1);
        screens.db(() -> {
            new DBAddTool(MyApplication.getContext()).addRecord(record);
            return null;
        });
    }

    private List<RecordTb> records() throws Exception {
        return screens.db(() -> screens.select.selectRecordListByContactUuid("c1"));
    }

    private static Intent editIntent(String recordUuid) {
        return intent(AddContactRecordActivity.class).putExtra("type", 1)
                .putExtra("recordUuid", recordUuid).putExtra("uuid", "c1");
    }

    @Test
    public void addARecordToAContact() throws Exception {
        AddContactRecordActivity screen = start(AddContactRecordActivity.class,
                intent(AddContactRecordActivity.class).putExtra("type", 0).putExtra("uuid", "c1").putExtra("phone", "13900001111"));
        TextView time = screen.findViewById(R.id.tv_time);
        waitFor("the new record is prepared", () -> time.getText().length() > 0);
        tap(screen.findViewById(R.id.tv_select_contact));
        tap(withText(latestDialog(), "微信"));
        ((EditText) screen.findViewById(R.id.et_content)).setText("约了下周见面");
        tap(screen.findViewById(R.id.tv_confirm));

        waitFor("the screen closes after saving", screen::isFinishing);
        List<RecordTb> records = records();
        assertEquals(1, records.size());
        assertEquals("约了下周见面", records.get(0).getNote());
        assertEquals("2", records.get(0).getRecord_type());
        assertEquals("13900001111", records.get(0).getMobile());
    }

    @Test
    public void aRecordWithoutTextOrPhotosIsRefused() throws Exception {
        AddContactRecordActivity screen = start(AddContactRecordActivity.class,
                intent(AddContactRecordActivity.class).putExtra("type", 0).putExtra("uuid", "c1").putExtra("phone", "13900001111"));
        TextView time = screen.findViewById(R.id.tv_time);
        waitFor("the new record is prepared", () -> time.getText().length() > 0);
        ((EditText) screen.findViewById(R.id.et_content)).setText("   ");
        tap(screen.findViewById(R.id.tv_confirm));

        assertEquals("请填写内容或者添加图片", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(records().isEmpty());
    }

    @Test
    public void editARecord() throws Exception {
        storeRecord("r1", "2026-01-05 10:07:00", "谈了合作");
        AddContactRecordActivity screen = start(AddContactRecordActivity.class, editIntent("r1"));
        EditText note = screen.findViewById(R.id.et_content);
        waitFor("the record is loaded", () -> note.getText().toString().equals("谈了合作"));
        assertEquals("2026.01.05 10:07", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        note.setText("合作谈成了");
        tap(screen.findViewById(R.id.tv_confirm));

        waitFor("the screen closes after saving", screen::isFinishing);
        List<RecordTb> records = records();
        assertEquals(1, records.size());
        assertEquals("合作谈成了", records.get(0).getNote());
    }

    @Test
    public void aRecordWithoutAPhotoListOpensForEditing() throws Exception {
        storeRecord("r1", "2026-01-05 10:07:00", "来电", null);
        AddContactRecordActivity screen = start(AddContactRecordActivity.class, editIntent("r1"));
        EditText note = screen.findViewById(R.id.et_content);
        waitFor("the record is loaded", () -> note.getText().toString().equals("来电"));
    }

    @Test
    public void deleteARecord() throws Exception {
        storeRecord("r1", "2026-01-05 10:07:00", "谈了合作");
        AddContactRecordActivity screen = start(AddContactRecordActivity.class, editIntent("r1"));
        EditText note = screen.findViewById(R.id.et_content);
        waitFor("the record is loaded", () -> note.getText().length() > 0);
        tap(screen.findViewById(R.id.tv_delete));

        waitFor("the screen closes after deleting", screen::isFinishing);
        assertTrue(records().isEmpty());
    }

    @Test
    public void theRecordListShowsEveryRecordWithADateHeaderPerDay() throws Exception {
        storeRecord("r1", "2026-01-05 10:07:00", "第一次");
        storeRecord("r2", "2026-01-05 15:30:00", "第二次");
        storeRecord("r3", "2026-01-08 09:00:00", "第三次");
        ContactRecordListActivity screen = start(ContactRecordListActivity.class,
                intent(ContactRecordListActivity.class).putExtra("uuid", "c1").putExtra("name", "张三")
                        .putExtra("phone", "[{\"content\":\"13900001111\"}]"));
        TextView count = screen.findViewById(R.id.tv_count);
        waitFor("the records are listed", () -> count.getText().toString().equals("张三 共3条"));

        RecyclerView list = screen.findViewById(R.id.recycler_record);
        int headers = 0;
        for (int i = 0; i < 3; i++) {
            if (row(list, i).findViewById(R.id.layout_time).getVisibility() == View.VISIBLE) {
                headers++;
            }
        }
        assertEquals("two days, two date headers", 2, headers);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.layout_time).getVisibility());
    }

    @Test
    public void addingFromTheListNeedsVip() throws Exception {
        ContactRecordListActivity screen = start(ContactRecordListActivity.class,
                intent(ContactRecordListActivity.class).putExtra("uuid", "c1").putExtra("name", "张三")
                        .putExtra("phone", "[{\"content\":\"13900001111\"}]"));
        tap(screen.findViewById(R.id.tv_add_record));
        assertEquals("com.rallarex.connections.ui.mine.BuyVIPActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        PrefsHelper.setVipType(4);
        tap(screen.findViewById(R.id.tv_add_record));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddContactRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("uuid"));
    }

    @Test
    public void addARecordWithAPhotoFromTheGallery() throws Exception {
        File picked = new File(MyApplication.getContext().getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AddContactRecordActivity screen = start(AddContactRecordActivity.class,
                intent(AddContactRecordActivity.class).putExtra("type", 0).putExtra("uuid", "c1").putExtra("phone", "13900001111"));
        TextView time = screen.findViewById(R.id.tv_time);
        waitFor("the new record is prepared", () -> time.getText().length() > 0);
        RecyclerView photos = screen.findViewById(R.id.recycler_photo);
        tap(row(photos, 0));
        TextView cancel = withText(latestDialog(), "取消");
        ViewGroup choices = (ViewGroup) cancel.getParent();
        assertSame("取消 is the last choice", cancel, choices.getChildAt(choices.getChildCount() - 1));
        tap(withText(latestDialog(), "从相册选择"));
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the picker opens", gallery);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.getComponent().getClassName());

        // The picker hands its choice back as the library does in callback mode (a Q+ sandbox copy).
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        media.setRealPath(picked.getAbsolutePath());
        media.setAndroidQToPath(picked.getAbsolutePath());
        media.setMimeType("image/jpeg");
        PictureSelectionConfig.listener.onResult(
                PictureSelector.obtainMultipleResult(PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)))));
        waitFor("the photo is listed", () -> photos.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, row(photos, 0).findViewById(R.id.iv_photo).getVisibility());
        assertEquals(View.VISIBLE, row(photos, 1).findViewById(R.id.iv_add).getVisibility());
        // a second pick beside the first leaves two of the four places
        tap(row(photos, 1));
        tap(withText(latestDialog(), "从相册选择"));
        PictureSelectionConfig.listener.onResult(
                PictureSelector.obtainMultipleResult(PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)))));
        waitFor("the second photo is listed", () -> photos.getAdapter().getItemCount() == 3);
        assertEquals(2, screen.maxPhotos);
        tap(row(photos, 0).findViewById(R.id.iv_cha));
        tap(screen.findViewById(R.id.tv_confirm));

        waitFor("the screen closes after saving", screen::isFinishing);
        List<RecordTb> records = records();
        assertEquals(1, records.size());
        String image = records.get(0).getImages();
        assertTrue("one stored image name: " + image, image.endsWith(".jpg") && !image.contains(","));
        assertTrue(Arrays.equals(Files.readAllBytes(picked.toPath()), ImageCache.getInstance().getBytes(image)));
    }
}
