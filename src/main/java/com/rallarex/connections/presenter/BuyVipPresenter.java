package com.rallarex.connections.presenter;

import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.contract.BuyVipView;
import com.rallarex.connections.model.BuyVipPriceModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.PayOrderModel;
import com.rallarex.connections.params.PhoneParams;

import java.util.ArrayList;
import java.util.List;

/** The VIP plans, an unpaid pay order for one of them, and the user's data after a purchase. */
public class BuyVipPresenter extends ApiPresenter<BuyVipView> {

    public void getVipPriceList() {
        this.<List<BuyVipPriceModel>>request(api().vipPrices(), new TypeToken<List<BuyVipPriceModel>>() {
        }.getType(), true, list -> view.onVipPriceList(list), () -> view.onVipPriceList(new ArrayList<>()));
    }

    /** type: the chosen plan's type. */
    public void createPayOrder(String type) {
        PhoneParams params = new PhoneParams();
        params.type = type;
        this.<PayOrderModel>request(api().createPayOrder(params), PayOrderModel.class, order -> {
            if (order != null) {
                view.onPayOrderCreated(order);
            }
        });
    }

    /** Stores the user's data again (the VIP state the server now reports). */
    public void loadUserInfo() {
        this.<LoginModel>request(api().userInfo(), LoginModel.class, false, model -> {
            if (model != null && model.getUserinfo() != null) {
                MinePresenter.saveUser(model.getUserinfo());
            }
        }, null);
    }
}
