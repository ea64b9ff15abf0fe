package com.rallarex.connections.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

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

    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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

        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest != null && latest.isShowing() && findText(latest.getWindow().getDecorView(), "微信好友") != null) {
                dialog = latest;
            } else {
                Thread.sleep(50);
            }
        }
        assertNotNull("poster share dialog not shown", dialog);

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
