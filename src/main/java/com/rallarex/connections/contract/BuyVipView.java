package com.rallarex.connections.contract;

import com.rallarex.connections.model.BuyVipPriceModel;
import com.rallarex.connections.model.PayOrderModel;

import java.util.List;

import base.common.frame.mvp.view.BatchActionView;

/** The VIP purchase screen. */
public interface BuyVipView extends BatchActionView {

    void onVipPriceList(List<BuyVipPriceModel> data);

    /** An unpaid order exists for the chosen plan: the screen hands it to WeChat pay. */
    void onPayOrderCreated(PayOrderModel payOrderModel);
}
