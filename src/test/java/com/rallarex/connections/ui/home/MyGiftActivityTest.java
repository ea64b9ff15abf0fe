package com.rallarex.connections.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rallarex.connections.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gift bag (我的礼品袋): its shop button leads to the gift shop, whose products open the purchase. */
@RunWith(RobolectricTestRunner.class)
public class MyGiftActivityTest {
    private ScreenTestSupport app;

    @Before
    public void setUp() {
        app = new ScreenTestSupport();
    }

    @After
    public void tearDown() throws Exception {
        app.close();
    }

    @Test
    public void shopButtonOpensTheGiftShop() throws Exception {
        MyGiftActivity screen = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        ScreenTestSupport.drainStarted(screen);

        screen.findViewById(R.id.btn_shop).performClick();
        ScreenTestSupport.settle();

        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(GiftShopActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void aGiftShopProductOpensThePurchaseWithItsFourPriceOptions() throws Exception {
        GiftShopActivity shop = ScreenTestSupport.open(GiftShopActivity.class, new Intent());
        ScreenTestSupport.drainStarted(shop);
        ScreenTestSupport.tap(ScreenTestSupport.row(shop.mRecyclerProduct, 0));

        BuyGiftActivity buy = ScreenTestSupport.open(BuyGiftActivity.class, shadowOf(shop).getNextStartedActivity());
        assertEquals(4, ScreenTestSupport.laidOut(buy.mRecycler).getChildCount());
        ScreenTestSupport.settle();
    }
}
