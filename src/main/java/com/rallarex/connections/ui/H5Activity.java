/*
 * Hosts a web page in a WebView that calls back into the app through a JavaScript bridge named
 * appSdk, for sharing, WeChat payment and status-bar changes. initWebView reads the page URL from
 * the intent, sets up the WebView clients and registers a receiver for payment results. A share
 * call shows a loading dialog and hands the logo and poster downloads to PosterLoader on an
 * executor; PosterDisplayTask then returns to the main thread to draw the posters and show
 * PosterShareDialog. A payment call sends a WeChat pay request, and the receiver later reports the
 * result to the page by running its payStatus function.
 */
package com.rallarex.connections.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ActivityPosterModel;
import com.rallarex.connections.model.PayOrderModel;
import com.rallarex.connections.widget.CustomWebView;
import com.rallarex.connections.widget.WebProgress;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.gyf.immersionbar.ImmersionBar;
import app.util.LogUtils;
import app.util.PrefsHelper;
import app.util.AppExecutors;
import app.util.ToastUtils2;
import app.dialog.PosterShareDialog;
import app.dialog.LoadingDialog;
import com.king.zxing.util.CodeUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class H5Activity extends BaseActivity {

    /**
     * Set by H5Activity_ViewBinding and cleared to null by its unbind; PosterDisplayTask checks
     * this field for null before it touches the UI.
     */
    @BindView(R.id.web)
    public CustomWebView mCWV;
    @BindView(R.id.l_web_progressbar)
    public WebProgress mProgerssBar;

    public String showUrl;

    public IWXAPI wxApi;
    public Gson gson;

    public String shareTitle;
    public String shareContent;

    /**
     * Written by PosterLoader on the executor thread and read only when PosterShareDialog is
     * built.
     */
    public Bitmap logoBitmap;
    public PosterShareDialog posterDialog;
    public String shareUrl;//分享链接
    public LoadingDialog loadingDialog;


    /**
     * The receiver is registered first, so onDestroy always has a registration to undo.
     */
    @Override
    public void initWebView() {
        registerPayReceiver();
        gson = new Gson();
        showUrl = getIntent().getStringExtra("showUrl");
        if (!TextUtils.isEmpty(showUrl)) {
            if (showUrl.indexOf("?") != -1) {
                showUrl=showUrl+"&t="+DateTime.now().getMillis();
            }
        }
        LogUtils.e("showUrl--", showUrl);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        String ua = mCWV.getSettings().getUserAgentString();
        //在控制台输出User Agent信息
        LogUtils.e("TAG", "User Agent:" + ua);
        //追加自定义的User Agent值
        mCWV.getSettings().setUserAgentString(ua + "-device(andriod)");
        mCWV.loadUrl(showUrl);
        // Only methods marked @JavascriptInterface are reachable from the page, as window.appSdk.
        mCWV.addJavascriptInterface(this, "appSdk");

        mCWV.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mProgerssBar.setColor("#FC3E35");
        mProgerssBar.show();
        mCWV.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgerssBar != null) {
                    mProgerssBar.setProgress(newProgress);
                }
            }

            //获取网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });


        mCWV.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The URL is decoded before matching, so the scheme checks below compare against
                // plain text.
                String str = Uri.decode(request.getUrl().toString());
                System.out.println("web------------" + str);
                // Returning true stops the WebView from loading the URL, so this link does
                // nothing.
                if (str.contains("re-openwx://?isGet")) {
                    return true;
                }
                // The match must be exact; the activity closes, and the page's own navigation is
                // cancelled.
                if (str.equals("re-close://")) {
                    H5Activity.this.finish();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }


    @JavascriptInterface
    public void shareToWx(String title, String content, String logoUrl, String shareUrl, String urls, String params) {
        // urls must be a JSON array of strings; each entry becomes one poster.
        List<String> list = gson.fromJson(urls, new TypeToken<List<String>>() {
        }.getType());
        runOnUiThread(() -> { // the page calls the bridge on its own thread; dialogs need the main one
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        });
        // These fields are set before the loader is submitted, so showPosters and
        // createPosterDialog read values from this call.
        this.shareTitle = title;
        this.shareContent = content;
        this.shareUrl=shareUrl;
        AppExecutors.getInstance().getExecutor().execute(new PosterLoader(this,logoUrl,list,params));
    }

    /**
     * Blocks on network I/O and is called only from PosterLoader off the main thread; returns null
     * when the URL is malformed, the request fails or the stream cannot be decoded, and the stream
     * is closed in every case.
     */
    public final Bitmap loadBitmapFromUrl(String url) {
        Bitmap bitmap = null;
        try {
            URL bitmapUrl = new URL(url);
            try (InputStream in = bitmapUrl.openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 生成海报图片并创建分享弹框
     */
    public final void showPosters(List<Bitmap> bitmapList, String params) {
        List<ActivityPosterModel> posters = new ArrayList<>();

        String shareUrl=this.shareUrl;
        // One QR code for shareUrl, 600 px high, with the app icon drawn over it at ratio 0.25, is
        // reused on every poster.
        Bitmap qrBitmap=CodeUtils.createQRCode(shareUrl,600,BitmapFactory.decodeResource(getResources(),R.drawable.icon),0.25F);
        for (int i = 0; i < bitmapList.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.layout_timeline_poster, null);
            ImageView img = view.findViewById(R.id.img_poster);
            ImageView imgQr = view.findViewById(R.id.img_qr);
            // A null entry from a failed download leaves the poster image empty instead of
            // failing.
            img.setImageBitmap(bitmapList.get(i));
            imgQr.setImageBitmap(qrBitmap);
            Bitmap bitmap = captureView(view);
            ActivityPosterModel poster = new ActivityPosterModel();
            poster.setBitmap(bitmap);
            // The first poster is marked as chosen, so the dialog opens with a selection.
            if (i==0) {
                poster.setChoose(true);
            }
            posters.add(poster);
        }
        createPosterDialog(posters,params);
    }

    private void createPosterDialog(List<ActivityPosterModel> posters,String params){

        // Only the first call builds the dialog; later calls keep the existing dialog and the
        // posters it was given.
        if (posterDialog==null) {
            posterDialog=new PosterShareDialog(this,posters,shareTitle,shareContent,logoBitmap,shareUrl,params);
        }
    }

    public Bitmap captureView(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // AT_MOST lets the layout be smaller than 1125 by 2436 px, and the bitmap takes the
        // measured size; at the full size, RGB_565 with 2 bytes per pixel and no alpha needs 1125
        // × 2436 × 2 = 5,481,000 bytes.
        view.measure(View.MeasureSpec.makeMeasureSpec(1125, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2436, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @JavascriptInterface
    public void sharePoster(String param) {
        ToastUtils2.show("弹框跳转=:" + param);
    }

    @JavascriptInterface
    public void payInfo(String params) {
        // Every pay field comes from the page's JSON, and the later appId assignment replaces the
        // earlier one.
        PayOrderModel payOrderModel = new Gson().fromJson(params, PayOrderModel.class);
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.appId = payOrderModel.getAppid();
        request.partnerId = payOrderModel.getMch_id();
        request.prepayId = payOrderModel.getPrepay_id();
        // The WeChat Pay SDK expects this fixed package value for app payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payOrderModel.getNonce_str();
        request.timeStamp = payOrderModel.getTimestamp();
        request.sign = payOrderModel.getSign();
        wxApi.sendReq(request);
        // The state is set after the request is sent; vipBuyReceiver resets it to 0 when a result
        // arrives.
        PrefsHelper.setPayState(103);
    }

    @JavascriptInterface
    public void changeStatusBar(boolean isFull) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ImmersionBar sb = ImmersionBar.with(H5Activity.this);
                // Dark status-bar text is used when isFull is false, and light text when it is
                // true.
                sb.statusBarDarkFont(!isFull);
                sb.init();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public void onDestroy() {

        if (mCWV != null) {
            // The WebView is paused and destroyed before super.onDestroy, while the view is still
            // present.
            mCWV.onPause();
            mCWV.pauseTimers();
            mCWV.destroy();
        }
        super.onDestroy();
        // Pairs with registerPayReceiver, which initWebView calls.
        unregisterReceiver(vipBuyReceiver);

    }

    public final void registerPayReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("h5activityvipbuystatus");
        // From API 33, the not-exported flag keeps broadcasts from other apps from reaching this
        // receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(vipBuyReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(vipBuyReceiver, intentFilter);
        }
    }

    public BroadcastReceiver vipBuyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "code" extra is treated as 3.
            int status = intent.getIntExtra("code", 3);
            // The status is passed to the page as a string; for example, code 1 runs
            // payStatus({status: '1'}) and also shows the success toast.
            mCWV.loadUrl("javascript:payStatus({status: '" + status + "'})");
            if (status == 1) {
                ToastUtils2.show("购买成功");
            }
            // The pay state is reset for any status, not only for success.
            PrefsHelper.setPayState(0);
        }
    };

}
