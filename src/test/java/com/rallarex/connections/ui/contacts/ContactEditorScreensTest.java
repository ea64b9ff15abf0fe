package com.rallarex.connections.ui.contacts;

import static com.rallarex.connections.ui.contacts.ContactsScreens.all;
import static com.rallarex.connections.ui.contacts.ContactsScreens.find;
import static com.rallarex.connections.ui.contacts.ContactsScreens.findText;
import static com.rallarex.connections.ui.contacts.ContactsScreens.intent;
import static com.rallarex.connections.ui.contacts.ContactsScreens.latestDialog;
import static com.rallarex.connections.ui.contacts.ContactsScreens.row;
import static com.rallarex.connections.ui.contacts.ContactsScreens.start;
import static com.rallarex.connections.ui.contacts.ContactsScreens.tap;
import static com.rallarex.connections.ui.contacts.ContactsScreens.waitFor;
import static com.rallarex.connections.ui.contacts.ContactsScreens.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelectorActivity;
import com.rallarex.connections.TestWorld;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.LabelModel;
import com.rallarex.connections.model.db.ContactMultipleModel;
import com.rallarex.connections.ui.preview.PreviewImgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.util.ImageCache;
import app.util.PrefsHelper;
import stubs.media.MediaProviderStandIn;

/** The contact editor (AddContactsActivity): add, edit, delete, the group and label pickers, the empty-name rule. */
@RunWith(RobolectricTestRunner.class)
public class ContactEditorScreensTest {
    private final ContactsScreens screens = new ContactsScreens();

    @Before
    public void setUp() {
        screens.setUp();
    }

    @After
    public void tearDown() throws Exception {
        screens.tearDown();
    }

    private static AddContactsActivity editor(Intent intent) throws Exception {
        AddContactsActivity screen = start(AddContactsActivity.class, intent);
        RecyclerView phones = screen.findViewById(R.id.recycler_phone);
        waitFor("the editor is filled", () -> phones.getAdapter() != null);
        return screen;
    }

    private static Intent newContact() {
        return intent(AddContactsActivity.class).putExtra("type", 0);
    }

    private static Intent editContact(String uuid) {
        return intent(AddContactsActivity.class).putExtra("type", 1).putExtra("uuid", uuid);
    }

    private List<ContactTb> contacts() throws Exception {
        return screens.db(() -> screens.select.selectContactAll());
    }

    @Test
    public void addAContactWithTwoNumbersAndABirthday() throws Exception {
        AddContactsActivity screen = editor(newContact());
        ((EditText) screen.findViewById(R.id.et_surname)).setText("张");
        ((EditText) screen.findViewById(R.id.et_name)).setText("三");

        RecyclerView phones = screen.findViewById(R.id.recycler_phone);
        assertEquals("添加电话", ((TextView) row(phones, 0).findViewById(R.id.tv_content)).getText().toString());
        tap(row(phones, 0).findViewById(R.id.cl_add));
        ((EditText) row(phones, 1).findViewById(R.id.mEdtContent)).setText("13900001111");
        ((EditText) row(phones, 2).findViewById(R.id.mEdtContent)).setText("13800138000");

        RecyclerView birthdays = screen.findViewById(R.id.recycler_birthday);
        tap(row(birthdays, 1).findViewById(R.id.mEdtContent));
        List<NumberPicker> wheels = all(latestDialog(), NumberPicker.class, new ArrayList<>());
        wheels.get(0).setValue(1990);
        wheels.get(1).setValue(5);
        wheels.get(2).setValue(20);
        tap(withText(latestDialog(), "确定"));

        tap(screen.findViewById(R.id.tv_save));
        waitFor("the editor closes after saving", screen::isFinishing);

        List<ContactTb> contacts = contacts();
        assertEquals(1, contacts.size());
        ContactTb stored = contacts.get(0);
        assertEquals("张三", stored.getName());
        assertEquals("13800138000 13900001111", stored.getAll_mobile());
        assertEquals("13900001111", stored.getFirst_mobile());
        List<ContactMultipleModel> storedBirthdays = new Gson().fromJson(stored.getBirthday(),
                new TypeToken<List<ContactMultipleModel>>() {
                }.getType());
        assertEquals(1, storedBirthdays.size());
        assertEquals("1990-05-20", storedBirthdays.get(0).getContent());
        assertEquals(1, storedBirthdays.get(0).getHas_year());
    }

    @Test
    public void editAContact() throws Exception {
        screens.addContact("c1", "张三", "13900001111");
        AddContactsActivity screen = editor(editContact("c1"));
        EditText name = screen.findViewById(R.id.et_name);
        assertEquals("张三", name.getText().toString());
        name.setText("张三丰");
        RecyclerView phones = screen.findViewById(R.id.recycler_phone);
        ((EditText) row(phones, 1).findViewById(R.id.mEdtContent)).setText("13912345678");
        tap(screen.findViewById(R.id.tv_save));

        waitFor("the editor closes after saving", screen::isFinishing);
        ContactTb stored = screens.db(() -> screens.select.selectContactByUuid("c1"));
        assertEquals("张三丰", stored.getName());
        assertEquals("zhangsanfeng", stored.getName_py());
        assertEquals("13912345678", stored.getFirst_mobile());
        assertEquals(1, contacts().size());
    }

    @Test
    public void deleteAContact() throws Exception {
        screens.addContact("c1", "张三", "13900001111");
        AddContactsActivity screen = editor(editContact("c1"));
        tap(screen.findViewById(R.id.tv_delete));
        tap(withText(latestDialog(), "确定"));

        waitFor("the editor closes after deleting", screen::isFinishing);
        assertNull(screens.db(() -> screens.select.selectContactByUuid("c1")));
    }

    @Test
    public void aContactWithoutANameIsRefused() throws Exception {
        AddContactsActivity screen = editor(newContact());
        RecyclerView phones = screen.findViewById(R.id.recycler_phone);
        ((EditText) row(phones, 1).findViewById(R.id.mEdtContent)).setText("13900001111");
        tap(screen.findViewById(R.id.tv_save));

        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        Thread.sleep(200);
        assertTrue(contacts().isEmpty());
    }

    @Test
    public void pickAGroupAndLabelsForANewContact() throws Exception {
        PrefsHelper.setVipType(4);
        screens.addGroup("g1", "同事");
        screens.addLabel("l1", "客户", "#FFFEC02F");
        AddContactsActivity screen = editor(newContact());
        ((EditText) screen.findViewById(R.id.et_name)).setText("李四");

        tap(screen.findViewById(R.id.ll_group));
        ShadowActivity.IntentForResult groupRequest = shadowOf(screen).getNextStartedActivityForResult();
        SelectGroupActivity groups = start(SelectGroupActivity.class, groupRequest.intent);
        RecyclerView groupList = groups.findViewById(R.id.recyclerGroup);
        waitFor("the groups are listed", () -> groupList.getAdapter().getItemCount() == 3);
        withText(row(groupList, 2), "同事");
        tap(row(groupList, 2));
        assertTrue(groups.isFinishing());
        shadowOf(screen).receiveResult(groupRequest.intent, shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("同事", ((TextView) screen.findViewById(R.id.tv_group_name)).getText().toString());

        tap(screen.findViewById(R.id.ll_label));
        ShadowActivity.IntentForResult labelRequest = shadowOf(screen).getNextStartedActivityForResult();
        SelectLabelActivity labels = start(SelectLabelActivity.class, labelRequest.intent);
        RecyclerView labelList = labels.findViewById(R.id.recyclerGroup);
        waitFor("the labels are listed", () -> labelList.getAdapter().getItemCount() == 2);
        tap(row(labelList, 1));
        assertTrue("the picker's confirm shows", labels.findViewById(R.id.mTxtConfirm).isShown());
        tap(labels.findViewById(R.id.mTxtConfirm));
        assertTrue(labels.isFinishing());
        shadowOf(screen).receiveResult(labelRequest.intent, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());

        tap(screen.findViewById(R.id.tv_save));
        waitFor("the editor closes after saving", screen::isFinishing);
        ContactTb stored = contacts().get(0);
        assertEquals("g1", stored.getGroup_uuid());
        List<LabelModel> storedLabels = screens.db(() -> screens.select.selectLabelListByContactUuid(stored.getContact_uuid()));
        assertEquals(1, storedLabels.size());
        assertEquals("客户", storedLabels.get(0).getLabel_name());
    }

    @Test
    public void theGroupAndLabelPickersNeedVip() throws Exception {
        AddContactsActivity screen = editor(newContact());
        tap(screen.findViewById(R.id.ll_group));
        assertEquals("com.rallarex.connections.ui.mine.BuyVIPActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(screen.findViewById(R.id.ll_label));
        assertEquals("com.rallarex.connections.ui.mine.BuyVIPActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addAPictureFromTheGallery() throws Exception {
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri picture = TestWorld.addPicture("beach.png");
        AddContactsActivity screen = editor(newContact());
        ((EditText) screen.findViewById(R.id.et_name)).setText("王五");
        tap(screen.findViewById(R.id.view_more));
        RecyclerView sections = find(latestDialog(), RecyclerView.class);
        int section = 0;
        while (findText(row(sections, section), "图片") == null) {
            section++;
        }
        tap(row(sections, section));
        RecyclerView images = screen.findViewById(R.id.recycler_images);
        tap(row(images, 0).findViewById(R.id.iv_preview));
        tap(withText(latestDialog(), "从相册选择"));

        PictureSelectorActivity gallery = Robolectric.buildActivity(PictureSelectorActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView thumbnails = gallery.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        waitFor("the gallery lists the camera tile and the picture", () -> thumbnails.getAdapter().getItemCount() == 2);
        tap(row(thumbnails, 1).findViewById(com.luck.picture.lib.R.id.btnCheck));
        tap(gallery.findViewById(com.luck.picture.lib.R.id.picture_tv_ok));
        waitFor("the picture is listed", () -> images.getAdapter().getItemCount() == 2);
        assertTrue(gallery.isFinishing());

        tap(screen.findViewById(R.id.tv_save));
        waitFor("the editor closes after saving", screen::isFinishing);
        String stored = contacts().get(0).getContact_image();
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(picture)) {
            assertArrayEquals(in.readAllBytes(), ImageCache.getInstance().getBytes(stored));
        }
    }

    /** A picture of one colour stored as the editor stores one (ImageCache), by its name. */
    private static String storedPicture(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return ImageCache.getInstance().saveImage(png.toByteArray());
    }

    @Test
    public void aTappedPictureOpensInThePreview() throws Exception {
        ContactTb contact = TestWorld.formContact("c1", "张三", "13900001111");
        contact.setContact_image(storedPicture(Color.RED) + "," + storedPicture(Color.BLUE));
        screens.addContact(contact, null);
        AddContactsActivity screen = editor(editContact("c1"));
        RecyclerView images = screen.findViewById(R.id.recycler_images);
        waitFor("both pictures are listed", () -> images.getAdapter().getItemCount() == 3);

        tap(row(images, 1).findViewById(R.id.iv_preview));
        PreviewImgActivity preview = Robolectric.buildActivity(PreviewImgActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor("the tapped picture shows", () -> preview.fullImage.getDrawable() instanceof BitmapDrawable);
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.page_indicator_tv)).getText().toString());
        assertEquals(Color.BLUE, ((BitmapDrawable) preview.fullImage.getDrawable()).getBitmap().getPixel(4, 4));
    }
}
