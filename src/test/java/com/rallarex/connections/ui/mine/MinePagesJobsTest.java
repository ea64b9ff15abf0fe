package com.rallarex.connections.ui.mine;

import static com.rallarex.connections.ui.mine.MineTestSupport.api;
import static com.rallarex.connections.ui.mine.MineTestSupport.settle;
import static com.rallarex.connections.ui.mine.MineTestSupport.tap;
import static com.rallarex.connections.ui.mine.MineTestSupport.text;
import static com.rallarex.connections.ui.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.model.PhoneListModel;
import com.rallarex.connections.model.UserCardModel;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ExcelContactIo;
import app.util.PrefsHelper;
import stubs.media.MediaProviderStandIn;

/**
 * The mine-tab pages that do a job: feedback, the own card, the personality card and the share
 * poster, the contact import template, sending a phone list, the records about a person of a shared list, and the
 * installed version on the About page, the help page's T9 video. (Contact us only shows text.)
 */
@RunWith(RobolectricTestRunner.class)
public class MinePagesJobsTest {
    private static final String MOBILE = "13800000061";
    private MineTestSupport support;

    @Before
    public void setUp() {
        support = new MineTestSupport();
        support.register(MOBILE);
        support.logIn(MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        support.close();
    }

    private static <A extends Activity> A fromMineTab(int entry, Class<A> page) {
        return fromMineTab(MineTestSupport.openMineTab(), entry, page);
    }

    /** Taps the mine tab's entry and opens the page it starts. */
    private static <A extends Activity> A fromMineTab(MineFragment mine, int entry, Class<A> page) {
        tap(mine.getView().findViewById(entry));
        Intent started = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertNotNull("the entry opens a page", started);
        assertEquals(page.getName(), started.getComponent().getClassName());
        return MineTestSupport.open(page, started);
    }

    @Test
    public void feedbackIsSentAndThanked() {
        FeedActivity screen = fromMineTab(R.id.txt_feed_back, FeedActivity.class);
        ((EditText) screen.findViewById(R.id.edt_feed_content)).setText("希望支持导出通话录音");
        ((EditText) screen.findViewById(R.id.edt_feed_contact)).setText("wx:abc");
        tap(screen.findViewById(R.id.txt_feed_submit));
        waitFor("the feedback sent", screen::isFinishing);
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        settle();
    }

    @Test
    public void theAboutPageShowsTheInstalledVersion() {
        AboutActivity screen = fromMineTab(R.id.txt_kairos_software_author, AboutActivity.class);
        assertEquals("版本 1.0", text(screen.findViewById(R.id.txt_about_version)));
        settle();
    }

    @Test
    public void theHelpPageOpensTheT9HelpVideo() {
        HelpActivity help = fromMineTab(R.id.txt_help, HelpActivity.class);
        tap(help.findViewById(R.id.txt_help_t9_video));
        Intent started = shadowOf(help).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), started.getComponent().getClassName());
        InstructionsActivity video = MineTestSupport.open(InstructionsActivity.class, started);
        assertEquals("android.resource://com.rallarex.connections/2131755011", shadowOf(video.videoView).getVideoURIString());
    }

    @Test
    public void theOwnCardIsSavedOnTheServerForAVip() {
        MineFragment mine = MineTestSupport.openMineTab();
        PrefsHelper.setVipType(4);
        PersonalActivity screen = fromMineTab(mine, R.id.txt_my_beauty_data, PersonalActivity.class);
        screen.edtSignature.setText("诚信为本");
        screen.edtCompany.setText("丁公司");
        tap(screen.findViewById(R.id.txt_personal_save));
        waitFor("the card saved", screen::isFinishing);

        UserCardModel card = support.login(MOBILE).getUserinfo().getMy_card();
        assertEquals("诚信为本", card.getContent());
        assertEquals("丁公司", card.getCompany());
        settle();
    }

    @Test
    public void thePersonalityCardIsSavedToTheGallery() {
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalityCardActivity screen = fromMineTab(R.id.txt_create_personality_card, PersonalityCardActivity.class);
        assertEquals(MOBILE, text(screen.findViewById(R.id.txt_card_phone)));

        tap(screen.findViewById(R.id.txt_card_save));
        waitFor("the card saved", () -> "保存成功，请到相册里打开".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor saved = ImagePreviewJobsTest.savedImages()) {
            assertEquals(1, saved.getCount());
        }
        settle();
    }

    @Test
    public void theSharePosterGoesToWeChatMoments() {
        SharePosterActivity screen = fromMineTab(R.id.txt_share_vip, SharePosterActivity.class);
        tap(screen.findViewById(R.id.txt_poster_moments));

        Intent toWeChat = shadowOf(screen).getNextStartedActivity();
        assertNotNull("WeChat is asked to share", toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(1, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        settle();
    }

    @Test
    public void theContactImportTemplateIsHandedToTheWeChatShare() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImportPhoneListIntroduceActivity.class)
                .putExtra("key_is_import_contact", true);
        ImportPhoneListIntroduceActivity screen = MineTestSupport.open(ImportPhoneListIntroduceActivity.class, intent);
        tap(screen.findViewById(R.id.btnSend));

        // the share copies the template out of the app for WeChat (which, absent here, refuses the send)
        File template = new File(screen.getExternalFilesDir(null), "联系人导入模板.xlsx");
        assertTrue("the template is copied out", template.isFile());
        assertFalse("the import template, not a phone list", ExcelContactIo.validateTemplate(template));
        assertNull("no missing-file message", ShadowToast.getTextOfLatestToast());
        settle();
    }

    @Test
    public void theMineTabImportsAFilledTemplateWithEveryColumn() throws Exception {
        MineTestSupport.usePhoneContacts();
        support.addGroup("g1", "同事");
        MineFragment mine = MineTestSupport.openMineTab();
        PrefsHelper.setVipType(4);
        tap(mine.getView().findViewById(R.id.txt_import_phone_list));
        // the template's help on top, the file picker under it
        ShadowActivity host = shadowOf(mine.getActivity());
        assertEquals(ImportPhoneListIntroduceActivity.class.getName(),
                host.getNextStartedActivityForResult().intent.getComponent().getClassName());
        ShadowActivity.IntentForResult picker = host.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        // the shipped template (张三 has no 即时通讯 before his 备注 and 分组), 李四 given one after his empty 网址
        File filled = new File(RuntimeEnvironment.getApplication().getCacheDir(), "联系人.xlsx");
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("联系人导入模板.xlsx");
             XSSFWorkbook book = new XSSFWorkbook(in); FileOutputStream out = new FileOutputStream(filled)) {
            book.getSheetAt(0).getRow(2).createCell(9).setCellValue("wx-lisi");
            book.write(out);
        }
        shadowOf(mine.getActivity()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(filled)));
        waitFor("the import", () -> "导入成功!".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, ContactTb> stored = new HashMap<>();
        for (ContactTb contact : support.onWorker(support.select::selectContactAll)) {
            stored.put(contact.getName(), contact);
        }
        ContactTb zhang = stored.get("张三");
        assertEquals(Arrays.asList("张三", "某某公司", "销售部", "经理", "老客户", "g1"), Arrays.asList(zhang.getGiven_name(),
                zhang.getCompany(), zhang.getDepartment(), zhang.getPosition(), zhang.getNote(), zhang.getGroup_uuid()));
        String lists = zhang.getMobile() + zhang.getEmail() + zhang.getAddress() + zhang.getBirthday() + zhang.getWebsite();
        for (String value : new String[]{"13800000000", "zhangsan@example.com", "北京市朝阳区", "1990-01-01", "www.example.com"}) {
            assertTrue(value, lists.contains(value));
        }
        assertEquals("searchable by pinyin, as a saved contact", "zhangsan", zhang.getName_py());
        assertTrue(stored.get("李四").getMessage().contains("wx-lisi"));
        settle();
    }

    @Test
    public void aPhoneListFromAnExcelFileIsSentUnderTheFilesName() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "客户名单.xls");
        try (HSSFWorkbook book = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet sheet = book.createSheet("清单");
            String[][] rows = {{"姓名", "电话"}, {"张三", "13900001111"}, {"李四", "13900002222"}};
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                row.createCell(0).setCellValue(rows[r][0]);
                row.createCell(1).setCellValue(rows[r][1]);
            }
            book.write(out);
        }
        SendPhoneListActivity screen = MineTestSupport.open(SendPhoneListActivity.class,
                new Intent().putExtra("filePath", file.getAbsolutePath()));
        assertEquals("客户名单", screen.edtTitle.getText().toString());
        waitFor("the rows read", () -> screen.txtCount.getText().toString().contains("2"));

        tap(screen.findViewById(R.id.txt_phone_list_send));
        waitFor("the list sent", screen::isFinishing);
        assertEquals(PhoneListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> page = new HashMap<>();
        page.put("page", "1");
        page.put("size", "20");
        List<PhoneListModel> lists = ResponseParser.parse(api().phoneLists(page).blockingFirst(),
                new TypeToken<List<PhoneListModel>>() {
                }.getType());
        assertEquals(1, lists.size());
        assertEquals("客户名单", lists.get(0).getTitle());
        settle();
    }

    @Test
    public void aRecordAboutAPersonOfASharedListIsAddedAndListed() {
        Intent open = new Intent().putExtra("child_uuid", "child-1");
        PersonnelDetailActivity screen = MineTestSupport.open(PersonnelDetailActivity.class, open);
        RecyclerView records = screen.findViewById(R.id.recycler_records);
        waitFor("the empty list", () -> records.getAdapter().getItemCount() == 0);

        EditText content = screen.findViewById(R.id.et_record_content);
        content.setText("已电话沟通，下周回访");
        tap(screen.findViewById(R.id.tv_add_record));
        waitFor("the record listed", () -> records.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("已电话沟通，下周回访"), LocalData.rowTexts(records, R.id.tv_content));
        assertEquals("", content.getText().toString());
        settle();
    }
}
