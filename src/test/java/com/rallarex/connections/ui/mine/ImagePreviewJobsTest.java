package com.rallarex.connections.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.VideoView;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.rallarex.connections.R;
import com.rallarex.connections.ui.preview.PreviewImgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import stubs.media.MediaProviderStandIn;

/** Previewing a picture (save to the gallery, share to WeChat) and the T9 help video. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewJobsTest {
    private LocalData data;

    /** The pictures the media store holds (external images), as the gallery would list them. */
    static Cursor savedImages() {
        return RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
    }

    @Before
    public void setUp() {
        data = new LocalData();
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() throws Exception {
        data.close();
    }

    /** A real image file of this size, as a record's stored photo. */
    private static String image(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** Opens the preview the way the record screens do (PreviewImgActivity.start). */
    private static PreviewImgActivity preview(String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewImgActivity.class)
                .putStringArrayListExtra("imgList", new ArrayList<>(java.util.Arrays.asList(paths)))
                .putExtra("showPosition", 0);
        return Robolectric.buildActivity(PreviewImgActivity.class, intent).setup().get();
    }

    private static PreviewImgActivity loaded(String path) throws Exception {
        PreviewImgActivity screen = preview(path);
        LocalData.waitFor(() -> screen.fullImage.getDrawable() instanceof BitmapDrawable);
        return screen;
    }

    @Test
    public void previewAnImageAndSaveItToTheGallery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreviewImgActivity screen = loaded(image("photo.jpg", 40, 30));
        assertEquals("1/1", LocalData.text(screen.findViewById(R.id.page_indicator_tv)));

        LocalData.tap(screen.findViewById(R.id.more_options_btn));
        LocalData.clickInDialog("保存图片");

        LocalData.waitFor(() -> "保存成功，请到相册里打开".equals(ShadowToast.getTextOfLatestToast()));
        Bitmap saved;
        try (Cursor row = savedImages()) {
            assertTrue("the media store holds one picture", row.moveToFirst() && row.getCount() == 1);
            assertEquals("DCIM/", row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)));
            assertEquals("image/JPEG", row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
            assertTrue(row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)).endsWith(".jpg"));
            Uri picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    row.getLong(row.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
            try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(picture)) {
                saved = BitmapFactory.decodeStream(in);
            }
        }
        assertNotNull("the picture's file holds an image", saved);
        // The shown picture is saved (fitted to the screen), so its shape is the original's 4:3.
        assertEquals(saved.getWidth() * 3, saved.getHeight() * 4);
    }

    @Test
    public void savingWithoutStoragePermissionAsksFirstAndSavesNothing() throws Exception {
        PreviewImgActivity screen = loaded(image("photo.jpg", 40, 30));
        LocalData.tap(screen.findViewById(R.id.more_options_btn));
        LocalData.clickInDialog("保存图片");

        LocalData.clickInDialog("去授权");
        MineTestSupport.settle();
        try (Cursor rows = savedImages()) {
            assertEquals(0, rows.getCount());
        }
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAnImageToAWeChatFriend() throws Exception {
        PreviewImgActivity screen = loaded(image("photo.jpg", 40, 30));
        LocalData.tap(screen.findViewById(R.id.more_options_btn));
        LocalData.clickInDialog("微信好友");

        Intent toWeChat = shadowOf(screen).getNextStartedActivity();
        assertNotNull("WeChat is asked to share", toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }

    @Test
    public void aVeryTallImageShowsInTheLongImageView() throws Exception {
        PreviewImgActivity screen = loaded(image("tall.jpg", 20, 100));
        SubsamplingScaleImageView longImage = screen.findViewById(R.id.long_image);
        LocalData.waitFor(longImage::hasImage);
        assertEquals(View.VISIBLE, longImage.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.preview_image).getVisibility());
    }

    @Test
    public void theHelpVideoPlaysTheBundledClipInALoop() throws Exception {
        InstructionsActivity screen = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.video));
        assertEquals("android.resource://" + screen.getPackageName() + "/" + R.raw.instructions_video,
                video.getVideoURIString());
        assertTrue(screen.getResources().openRawResource(R.raw.instructions_video).read() != -1);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        video.getOnCompletionListener().onCompletion(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertNotNull("the title shows", MineTestSupport.findText(screen.getWindow().getDecorView(), "T9键盘使用说明"));
    }
}
