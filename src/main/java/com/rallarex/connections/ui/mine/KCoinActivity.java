/*
 * Shows the user's K coin balance, the exchange rules and a list of products. A product is either
 * exchanged for coins or, when the check says payment is needed, paid for through WeChat. initData
 * wires up the product list and the pay-result observer, registers the WeChat API, and asks the
 * presenter for products and rules. It also shows the balance cached in PrefsHelper until
 * showTotalScore replaces it. Tapping a product's exchange button asks the presenter to check that
 * product. showExchangeDialog then explains the cost, and on confirm either exchanges directly or
 * orders a payment that startWxPay hands to WeChat. totalScore is the balance string that the
 * dialog texts are built from.
 */
package com.rallarex.connections.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ExchangeScoreAndMoneyModel;
import com.rallarex.connections.model.KCoinDataModel;
import com.rallarex.connections.model.KCoinProductModel;
import com.rallarex.connections.model.KCoinRuleModel;
import com.rallarex.connections.model.PayOrderModel;
import com.rallarex.connections.ui.mine.adapter.KCoinProductAdapter;
import com.luck.picture.lib.tools.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.KCoinView;
import com.rallarex.connections.presenter.KCoinPresenter;
import app.util.PrefsHelper;
import app.dialog.CommonDialog;
import app.dialog.LoadingDialog;

import java.util.List;

public class KCoinActivity extends RxBaseActivity<KCoinPresenter> implements KCoinView {


    @BindView(R.id.tvKCoin)
    public TextView tvKCoin;
    @BindView(R.id.tvRule)
    public TextView tvRule;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    public LoadingDialog loadingDialog;
    public KCoinProductAdapter productAdapter;
    /**
     * Balance as text, taken from prefs at start and then from showTotalScore; the dialog texts
     * embed it.
     */
    public String totalScore;
    /**
     * Created in initData; startWxPay sends through it.
     */
    public IWXAPI wxApi;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, KCoinActivity.class));
    }


    @Override
    public void showToast(String msg) {
        ToastUtils.s(this, msg);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }


    @Override
    public void initInject() {
        ActivityComponent.builder().activityModule(new ActivityModule(this)).appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_k_coin;
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new KCoinProductAdapter();
        recyclerView.setAdapter(productAdapter);
        // Only the tvExchange view inside a row raises child clicks, so onProductChildClick fires
        // for that button alone.
        productAdapter.addChildClickViewIds(R.id.tvExchange);
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> onProductChildClick(adapter, view, position));
    }

    @Override
    public void initData() {
        initRecyclerView();
        // Registered here, before any payment can be sent from this screen.
        observePayEvent();
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        presenter.loadProducts();
        presenter.loadRules();
        totalScore = PrefsHelper.getTotalScore();
        tvKCoin.setText(totalScore);
    }

    @Override
    public void showTotalScore(KCoinDataModel kCoinDataModel) {
        totalScore = kCoinDataModel.getTotal_score();
        tvKCoin.setText(totalScore);
    }


    @OnClick({R.id.tv_see_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see_history:
                KCoinLogActivity.launch(this);
                break;
        }
    }

    @Override
    public void showRule(KCoinRuleModel kCoinRuleModel) {
        tvRuleTwo.setText(kCoinRuleModel.getTitle());
        // The notice is plain text. Newlines become <br/> and tabs become &emsp; so the layout
        // survives Html.fromHtml, and any other markup in it is parsed too.
        String replace = kCoinRuleModel.getNotice().replace("\n", "<br/>").replace("\t", "&emsp;");
        tvRule.setText(Html.fromHtml(replace));

    }

    @BindView(R.id.tvRuleTwo)
    public TextView tvRuleTwo;

    @Override
    public void showProducts(List<KCoinProductModel> list) {
        productAdapter.setList(list);
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void startWxPay(PayOrderModel payOrderModel) {
        // Written before sendReq, so the stored pay source is already set when the payment result
        // arrives.
        PrefsHelper.setPaySource(2);


        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        // Each request field is copied unchanged from the order model the presenter returned.
        request.appId = payOrderModel.getAppid();
        request.partnerId = payOrderModel.getMch_id();
        request.prepayId = payOrderModel.getPrepay_id();
        request.packageValue = payOrderModel.getPg();
        request.nonceStr = payOrderModel.getNonce_str();
        request.timeStamp = payOrderModel.getTimestamp();
        request.sign = payOrderModel.getSign();
        wxApi.sendReq(request);
    }

    @Override
    public void showExchangeDialog(ExchangeScoreAndMoneyModel exchangeScoreAndMoneyModel, KCoinProductModel product) {

        // Text naming the money amount to pay; only the is_need_pay 1 branch uses it.
        String preTotal = getString(R.string.wallet_tip_no_sufficient_k_coin_yuan, String.valueOf(exchangeScoreAndMoneyModel.getMoney()));

        String desPay = null;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_k_coin_pay, null);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvPayMoney = view.findViewById(R.id.tvPayMoney);
        TextView tvPayInfo = view.findViewById(R.id.tvDesPay);
        TextView tvDesMoneyBottom = view.findViewById(R.id.tvKCoin);
        // When is_need_pay is 1, a money amount is added: the bottom line highlights the current
        // balance and tvPayMoney highlights the amount. When it is 0, the bottom line highlights
        // the product's score and tvPayMoney keeps its layout text. Any other value leaves desPay
        // null, so the description shows empty.
        if (exchangeScoreAndMoneyModel.getIs_need_pay() == 1) {
            desPay = getString(R.string.wallet_tip_exchange_k_with_yuan, totalScore, product.getScore(), String.valueOf(exchangeScoreAndMoneyModel.getMoney()));
            String tipMoneyLack = getString(R.string.wallet_k_coin, totalScore);
            tvDesMoneyBottom.setText(highlightText(totalScore, tipMoneyLack));
            tvPayMoney.setText(highlightText(String.valueOf(exchangeScoreAndMoneyModel.getMoney()), preTotal));
        } else if (exchangeScoreAndMoneyModel.getIs_need_pay() == 0) {
            desPay = getString(R.string.wallet_tip_exchange_k, totalScore, product.getScore());
            String tipMoneyLack = getString(R.string.wallet_k_coin, product.getScore());
            tvDesMoneyBottom.setText(highlightText(product.getScore(), tipMoneyLack));
        }
        tvPayInfo.setText(desPay);
        tvPrice.setText(product.getScore());
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder().setStyle(5)
                .setTitle("1LinkS" + product.getTitle())
                .setContentView(view)
                .setOkText("确认兑换")
                .create(this);
        // Confirm goes through onPayConfirm with the same model and product the dialog was built
        // from.
        dialog.setOkOnClickListener(view1 -> onPayConfirm(exchangeScoreAndMoneyModel, product, dialog, view1));
        dialog.show();
    }

    @Override
    public void showExchangeSuccess() {
        ToastUtils.s(this, "兑换成功");
        // Reloads log page 1 with a size of 1. KCoinLogActivity receives its total from this same
        // call through showTotalScore, and this screen shares that view contract.
        presenter.loadKCoinLog(1, 1);
    }

    private void onPayConfirm(ExchangeScoreAndMoneyModel exchangeScoreAndMoneyModel, KCoinProductModel product, CommonDialog dialog, View view) {
        // Uses the same is_need_pay split as the dialog: 1 orders a payment and 0 exchanges at
        // once, while any other value only closes the dialog.
        if (exchangeScoreAndMoneyModel.getIs_need_pay() == 1) {
            presenter.payForProduct(product.getId());
        } else if (exchangeScoreAndMoneyModel.getIs_need_pay() == 0) {
            presenter.exchangeProduct(product.getId());
        }
        // The dialog closes right after the request is issued, whichever branch ran.
        dialog.dismiss();
    }

    /**
     * Colors the first occurrence of highlightText inside text. For example, text "total 120" with
     * highlight "120" gives idx 6 and a span over 6 to 9. highlightText must occur in text,
     * because idx is used directly as the span start. EXCLUSIVE_INCLUSIVE means characters
     * inserted right after the span take on its color.
     */
    public final SpannableStringBuilder highlightText(String highlightText, String text) {
        int idx = text.indexOf(highlightText);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ffc80a)), idx, (idx + highlightText.length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    private void onProductChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which showProducts set.
        KCoinProductModel product = (KCoinProductModel) adapter.getData().get(position);
        // Both the id and the model are passed; showExchangeDialog later needs the model for the
        // title and score.
        presenter.checkExchange(product.getId(), product);
    }

    public final void observePayEvent() {
        // Observation is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        LiveEventBus
                .get("KEY_LIVE_EVENT_BUS_K_COIN_PAY", Integer.class)
                .observe(this, this::onPayResult);
    }

    private void onPayResult(Integer result) {
        // Only result 1 triggers a refresh; any other code is ignored.
        if (result == 1) {
            // Same refresh as after a coin exchange.
            presenter.loadKCoinLog(1, 1);
        }
    }
}
