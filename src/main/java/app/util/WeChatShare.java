/*
 * Sends files, images, text and web links to WeChat through its open SDK. Each share method builds
 * a media object, wraps it in a WXMediaMessage, and puts that into a SendMessageToWX.Req with a
 * transaction id from makeTransactionId and a scene. The request then goes to an IWXAPI made for
 * APP_ID. toSession picks a chat (WXSceneSession) when true and Moments (WXSceneTimeline) when
 * false, while file sharing always targets a chat.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class WeChatShare {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Encodes the bitmap as PNG, where the quality value has no effect. When recycle is true the
     * bitmap is freed after encoding and must not be used again.
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String makeTransactionId(String string) {
        // Appends the current time in milliseconds to the prefix, for example "img" followed by
        // the digits. A null prefix gives the digits alone.
        return (string == null) ? String.valueOf(System.currentTimeMillis()) : string + System.currentTimeMillis();
    }

    /**
     * 分享文件到微信
     *
     * @param title    title
     * @param path     文件路径
     */
    public static void shareFileToWeChat(Activity activity, String title, String path) {
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(activity, "文件不存在", Toast.LENGTH_LONG).show();
            return;
        }
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a file of exactly that size passes.
        if (file.length() > 10 * 1024 * 1024) {
            Toast.makeText(activity, "文件超过10M", Toast.LENGTH_LONG).show();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
        api.registerApp(APP_ID);

        WXFileObject fileObject = new WXFileObject();
        fileObject.setFilePath(path);
        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }



    /**
     * 分享图片到微信
     */
    public static void shareImageToWeChat(Context context, boolean toSession, Bitmap bitmap) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("img");
        req.message = msg;

        req.scene = !toSession ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** Opens WeChat with text to send (a greeting to a contact): a chat, or Moments when toSession is false. */
    public static void open(Activity activity, boolean toSession, String text) {
        shareTextToWeChat(activity, toSession, text);
    }

    /**
     * 分享文字到微信
     */
    public static void shareTextToWeChat(Context context, boolean toSession, String text) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("text");
        req.message = msg;
        req.scene = !toSession ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享URL到微信
     */
    public static void shareWebpageToWeChat(Context context, String webPageName, String webPageDescription, String url, boolean toSession, Bitmap thumbBmp) {

        // The PNG encode-and-decode makes an independent copy of the caller's thumbnail, so the
        // recycle in toPngBytes frees only copies and never the caller's bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] photo = baos.toByteArray();
        ByteArrayInputStream bais = new ByteArrayInputStream(photo);
        thumbBmp = BitmapFactory.decodeStream(bais);

        // A description longer than 100 characters keeps only its first 100.
        if (webPageDescription.length() > 100) {
            webPageDescription = webPageDescription.substring(0, 100);
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, false);

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = webPageName;
        msg.description = webPageDescription;
        // The thumbnail is scaled to 200 by 200 whatever its shape, then encoded, and the scaled
        // copy is recycled.
        thumbBmp = Bitmap.createScaledBitmap(thumbBmp, 200, 200, true);
        byte[] bytes = toPngBytes(thumbBmp, true);
        msg.thumbData = bytes;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransactionId("webpage");
        req.message = msg;
        req.scene = !toSession ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }
}
