package com.rallarex.connections.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import com.rallarex.connections.R;
import com.rallarex.connections.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The purchase screen's agreement links open their pages in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class AgreementLinkTest {
    private static final String MOBILE = "13800000031";
    private MineTestSupport support;

    @Before
    public void setUp() {
        support = new MineTestSupport();
        support.register(MOBILE);
        support.logIn(MOBILE);
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** Taps the link (the agreement text's index-th span) and shows the page it opens. */
    private static WebViewActivity follow(BuyVIPActivity screen, int index, String title) {
        Spanned text = (Spanned) screen.mTxtAgree.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        ClickableSpan link = links[0];
        for (ClickableSpan candidate : links) {
            if ((text.getSpanStart(candidate) > text.getSpanStart(link)) == (index == 1)) {
                link = candidate;
            }
        }
        link.onClick(screen.mTxtAgree);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(title, opened.getStringExtra(WebViewActivity.EXTRA_TITLE));
        return Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
    }

    @Test
    public void aProtocolLinkOpensItsPage() throws Exception {
        BuyVIPActivity screen = Robolectric.buildActivity(BuyVIPActivity.class).setup().get();
        MineTestSupport.settle();

        WebViewActivity agreement = follow(screen, 0, "用户协议");
        assertEquals("https://www.vendor.example/vip.html",
                shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());

        WebViewActivity privacy = follow(screen, 1, "隐私条款");
        assertEquals("https://www.vendor.example/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
