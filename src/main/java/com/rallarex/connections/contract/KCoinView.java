package com.rallarex.connections.contract;

import com.rallarex.connections.model.ExchangeScoreAndMoneyModel;
import com.rallarex.connections.model.KCoinDataModel;
import com.rallarex.connections.model.KCoinProductModel;
import com.rallarex.connections.model.KCoinRuleModel;
import com.rallarex.connections.model.PayOrderModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** The K coin shop and its log. */
public interface KCoinView extends BatchActionView {

    void showProducts(List<KCoinProductModel> list);

    void showRule(KCoinRuleModel kCoinRuleModel);

    /** The balance and one page of the log. */
    void showTotalScore(KCoinDataModel kCoinDataModel);

    /** An unpaid order for the coins the user lacks: the screen hands it to WeChat pay. */
    void startWxPay(PayOrderModel payOrderModel);

    void showExchangeDialog(ExchangeScoreAndMoneyModel exchangeScoreAndMoneyModel, KCoinProductModel product);

    void showExchangeSuccess();
}
