package com.rallarex.connections.ui.mine;

import static com.rallarex.connections.ui.mine.MineTestSupport.findText;
import static com.rallarex.connections.ui.mine.MineTestSupport.laidOut;
import static com.rallarex.connections.ui.mine.MineTestSupport.dialogWith;
import static com.rallarex.connections.ui.mine.MineTestSupport.settle;
import static com.rallarex.connections.ui.mine.MineTestSupport.tap;
import static com.rallarex.connections.ui.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rallarex.basisframe.http.ResponseParser;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LoginModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.ContactNavigator;
import app.util.PermissionChecker;
import app.util.PrefsHelper;

/** Mine-tab jobs that touch paid benefits: the VIP purchase and gate, K coins and redeem codes. */
@RunWith(RobolectricTestRunner.class)
public class MineVipJobsTest {
    private static final String MOBILE = "13800000011";
    private MineTestSupport support;

    @Before
    public void setUp() {
        support = new MineTestSupport();
        support.register(MOBILE);
    }

    @After
    public void tearDown() throws Exception {
        support.close();
    }

    @Test
    public void buyVipShowsTheServersPlansAndCreatesAnOrderButNeverMakesVip() throws Exception {
        support.logIn(MOBILE);
        BuyVIPActivity screen = Robolectric.buildActivity(BuyVIPActivity.class).setup().get();

        waitFor("the plans", () -> screen.mAdapter.getData().size() == 2);
        laidOut(screen.mRecycler);
        assertNotNull(findText(screen.mRecycler, "月度会员"));
        assertNotNull(findText(screen.mRecycler, "年度会员"));
        assertEquals("18  立即购买", screen.mTxtBuy.getText().toString());

        tap(screen.mTxtBuy);
        waitFor("the pay order", () -> PrefsHelper.getPayState() == 1);
        settle();

        assertNotEquals("购买成功", ShadowToast.getTextOfLatestToast());
        LoginModel info = ResponseParser.parse(MineTestSupport.api().userInfo().blockingFirst(), LoginModel.class);
        ContactNavigator.saveUser(info.getUserinfo());
        assertEquals(0, PrefsHelper.getVipType());
        assertFalse(PermissionChecker.isVipActive());
    }

    @Test
    public void vipGateOfTheMineTabSendsANormalUserToBuyVipAndLetsAVipThrough() throws Exception {
        support.logIn(MOBILE);
        MineFragment mine = MineTestSupport.openMineTab();
        AppCompatActivity host = (AppCompatActivity) mine.getActivity();
        View cleanEntry = mine.getView().findViewById(R.id.txt_onekey_clean_duplicate_data);

        tap(cleanEntry);
        Intent upsell = shadowOf(host).getNextStartedActivity();
        assertEquals(BuyVIPActivity.class.getName(), upsell.getComponent().getClassName());
        assertEquals(4, upsell.getIntExtra("showType", -1));

        PrefsHelper.setVipType(4);
        tap(cleanEntry);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(OnekeyCleanActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void kCoinsShowTheBalanceAndProductsAndExchangeOneWhenTheCoinsCoverIt() throws Exception {
        support.server.seedKCoins(MOBILE, 1500);
        support.logIn(MOBILE);
        KCoinActivity screen = Robolectric.buildActivity(KCoinActivity.class).setup().get();
        assertEquals("1500", screen.tvKCoin.getText().toString());

        waitFor("the products", () -> screen.productAdapter.getData().size() == 5);
        laidOut(screen.recyclerView);
        assertNotNull(findText(screen.recyclerView, "1个月会员"));
        waitFor("the rules", () -> "效能值规则".equals(screen.tvRuleTwo.getText().toString()));

        tap(screen.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvExchange));
        waitFor("the exchange dialog", () -> dialogWith("确认兑换") != null);
        tap(findText(dialogWith("确认兑换"), "确认兑换"));

        waitFor("the new balance", () -> "500".equals(screen.tvKCoin.getText().toString()));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("500", PrefsHelper.getTotalScore());
    }

    @Test
    public void kCoinsShortOfTheProductGoToPaymentInsteadOfBeingSpent() throws Exception {
        support.server.seedKCoins(MOBILE, 1500);
        support.logIn(MOBILE);
        KCoinActivity screen = Robolectric.buildActivity(KCoinActivity.class).setup().get();
        waitFor("the products", () -> screen.productAdapter.getData().size() == 5);
        laidOut(screen.recyclerView);

        tap(screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvExchange));
        waitFor("the exchange dialog", () -> dialogWith("确认兑换") != null);
        tap(findText(dialogWith("确认兑换"), "确认兑换"));

        waitFor("the K coin payment", () -> PrefsHelper.getPaySource() == 2);
        settle();
        assertEquals("1500", screen.tvKCoin.getText().toString());
        assertNotEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertFalse(PermissionChecker.isVipActive());
    }

    @Test
    public void aRedeemCodeWorksOnceAndIsRefusedTheSecondTime() throws Exception {
        support.server.seedCdkey("GIFT2024");
        support.logIn(MOBILE);
        CDkeyActivity screen = Robolectric.buildActivity(CDkeyActivity.class).setup().get();
        assertFalse(screen.mBtnCdkey.isEnabled());

        screen.mEdtCdkey.setText("GIFT2024");
        assertTrue(screen.mBtnCdkey.isEnabled());
        tap(screen.mBtnCdkey);
        waitFor("the field cleared", () -> screen.mEdtCdkey.getText().length() == 0);
        assertEquals("兑换成功!", ShadowToast.getTextOfLatestToast());

        screen.mEdtCdkey.setText("GIFT2024");
        tap(screen.mBtnCdkey);
        waitFor("the refusal", () -> "this redeem code has already been used".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("GIFT2024", screen.mEdtCdkey.getText().toString());
    }

    @Test
    public void expiredAndUnknownRedeemCodesAreRefused() throws Exception {
        support.server.giveCdkey(MOBILE, "OLD2020", 1, "会员兑换码", "2020-01-01");
        support.logIn(MOBILE);
        CDkeyActivity screen = Robolectric.buildActivity(CDkeyActivity.class).setup().get();

        screen.mEdtCdkey.setText("OLD2020");
        tap(screen.mBtnCdkey);
        waitFor("the expiry refusal", () -> "this redeem code has expired".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("OLD2020", screen.mEdtCdkey.getText().toString());

        screen.mEdtCdkey.setText("NOSUCHCODE");
        tap(screen.mBtnCdkey);
        waitFor("the unknown-code refusal", () -> "invalid redeem code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("NOSUCHCODE", screen.mEdtCdkey.getText().toString());
    }

    @Test
    public void kCoinLogShowsTheBalanceAndPagesThroughTheHistory() throws Exception {
        for (int i = 0; i < 25; i++) {
            support.server.seedKCoins(MOBILE, 100);
        }
        support.logIn(MOBILE);
        KCoinLogActivity screen = Robolectric.buildActivity(KCoinLogActivity.class).setup().get();
        waitFor("the first page", () -> screen.adapter.getData().size() == 20);
        assertEquals("当前效能值：2500", screen.tvKCoin.getText().toString());

        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.recyclerView.layout(0, 0, 1080, 800);
        screen.recyclerView.scrollBy(0, 100000);
        waitFor("the second page", () -> screen.adapter.getData().size() == 25);
        assertTrue(screen.isLastPage);
    }

    @Test
    public void myCodesAreGroupedByTypeAndAGroupOpensItsCodes() throws Exception {
        support.server.giveCdkey(MOBILE, "VIPA", 1, "会员兑换码", "2099-12-31");
        support.server.giveCdkey(MOBILE, "VIPB", 1, "会员兑换码", "2099-12-31");
        support.server.giveCdkey(MOBILE, "COINA", 2, "效能值兑换码", "2099-12-31");
        support.logIn(MOBILE);
        MyCDkeyActivity screen = Robolectric.buildActivity(MyCDkeyActivity.class).setup().get();
        waitFor("the groups", () -> "3".equals(screen.mTxtCdkeyCount.getText().toString()));
        laidOut(screen.mRecycler);
        assertEquals(2, screen.adapter.getData().size());
        assertNotNull(findText(screen.mRecycler, "效能值兑换码"));

        View coinGroup = screen.mRecycler.findViewHolderForAdapterPosition(0).itemView;
        if (findText(coinGroup, "效能值兑换码") == null) {
            coinGroup = screen.mRecycler.findViewHolderForAdapterPosition(1).itemView;
        }
        tap(coinGroup);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals("效能值兑换码", open.getStringExtra("pageTitle"));
        CDkeyListActivity codes = Robolectric.buildActivity(CDkeyListActivity.class, open).setup().get();
        waitFor("the codes of the group", () -> codes.adapter.getData().size() == 1);
        assertEquals("COINA", codes.adapter.getData().get(0).getCode());
    }
}
