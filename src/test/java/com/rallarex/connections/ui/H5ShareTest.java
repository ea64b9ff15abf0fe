package com.rallarex.connections.ui;

import static com.rallarex.connections.TestWorld.findText;
import static com.rallarex.connections.TestWorld.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

/** The campaign page's appSdk bridge: a share from the page reaches the WeChat SDK. */
@RunWith(RobolectricTestRunner.class)
public class H5ShareTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A small image file the page names as a poster or logo (file: URLs need no network). */
    private String image(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.toURI().toString();
    }

    @Test
    public void theBridgesShareCallReachesTheWeChatSdk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class);
        intent.putExtra("showUrl", "https://example.com/act?share_token=tok1");
        H5Activity page = Robolectric.buildActivity(H5Activity.class, intent).setup().get();

        // the page calls appSdk.shareToWx(...): only @JavascriptInterface methods are reachable
        Object bridge = shadowOf((WebView) page.mCWV).getJavascriptInterface("appSdk");
        assertNotNull(bridge);
        Method share = bridge.getClass().getMethod("shareToWx",
                String.class, String.class, String.class, String.class, String.class, String.class);
        assertTrue(share.isAnnotationPresent(JavascriptInterface.class));
        share.invoke(bridge, "活动标题", "活动内容", image("logo.png", Color.BLUE),
                "https://example.com/s?code=1", "[\"" + image("p1.png", Color.RED) + "\"]", "{}");

        waitFor("the poster share dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        findText(dialog.getWindow().getDecorView(), "微信好友").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent toWeChat = shadowOf(page).getNextStartedActivity();
        assertNotNull("nothing was sent to WeChat", toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
    }
}
