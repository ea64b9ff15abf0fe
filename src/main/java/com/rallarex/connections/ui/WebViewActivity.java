package com.rallarex.connections.ui;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;

/**
 * Shows a web page: the agreements, a pushed notice (titled by the push's title key), the login
 * page's protocol links (action com.rallarex.connections.protocolWeb, which hands "name" and "url").
 */
public class WebViewActivity extends BaseActivity {
    public static final String EXTRA_URL = "webviewloadUrl";
    public static final String EXTRA_TITLE = "webviewTitle";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra("url");
        }
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("name");
        }
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        }
        setPageTitle(title == null ? "" : title);
        showBackButton();
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
