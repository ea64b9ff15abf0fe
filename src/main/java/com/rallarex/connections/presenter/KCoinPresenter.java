package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.KCoinView;
import com.rallarex.connections.model.ExchangeScoreAndMoneyModel;
import com.rallarex.connections.model.KCoinDataModel;
import com.rallarex.connections.model.KCoinProductModel;
import com.rallarex.connections.model.KCoinRuleModel;
import com.rallarex.connections.model.PayOrderModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.PrefsHelper;

/** The K coin shop: products, rules, the paged log with the balance, and exchanging a product. */
public class KCoinPresenter extends ApiPresenter<KCoinView> {

    public void loadProducts() {
        this.<List<KCoinProductModel>>request(api().kcoinProducts(), new TypeToken<List<KCoinProductModel>>() {
        }.getType(), false, list -> view.showProducts(list), () -> view.showProducts(new ArrayList<>()));
    }

    public void loadRules() {
        this.<KCoinRuleModel>request(api().kcoinRules(), KCoinRuleModel.class, false, rule -> {
            if (rule != null) {
                view.showRule(rule);
            }
        }, null);
    }

    /** One page of the log with the balance, which is also stored. */
    public void loadKCoinLog(int page, int size) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", String.valueOf(page));
        body.put("size", String.valueOf(size));
        this.<KCoinDataModel>request(api().kcoinLog(body), KCoinDataModel.class, false, model -> {
            if (model != null) {
                if (model.getkCoinModelList() == null) {
                    model.setkCoinModelList(new ArrayList<>());
                }
                PrefsHelper.setTotalScore(model.getTotal_score());
                view.showTotalScore(model);
            }
        }, null);
    }

    /** Asks whether the user's coins cover the product (else how much money is missing). */
    public void checkExchange(String id, final KCoinProductModel product) {
        this.<ExchangeScoreAndMoneyModel>request(api().kcoinCheck(idBody(id)), ExchangeScoreAndMoneyModel.class, model -> {
            if (model != null) {
                view.showExchangeDialog(model, product);
            }
        });
    }

    public void exchangeProduct(String id) {
        request(api().kcoinExchange(idBody(id)), null, ignored -> view.showExchangeSuccess());
    }

    /** An unpaid order for the missing coins, handed to WeChat pay. */
    public void payForProduct(String id) {
        this.<PayOrderModel>request(api().kcoinPay(idBody(id)), PayOrderModel.class, order -> {
            if (order != null) {
                view.startWxPay(order);
            }
        });
    }

    private static Map<String, Object> idBody(String id) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        return body;
    }
}
