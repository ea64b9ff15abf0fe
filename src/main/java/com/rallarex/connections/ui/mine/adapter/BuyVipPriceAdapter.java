package com.rallarex.connections.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.BuyVipPriceModel;

/** A VIP plan card: name, price, old price struck through, its notes; the chosen one selected. */
public class BuyVipPriceAdapter extends BaseQuickAdapter<BuyVipPriceModel, BaseViewHolder> {

    public BuyVipPriceAdapter() {
        super(R.layout.item_vip_price);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyVipPriceModel item) {
        holder.itemView.setSelected(item.isChoosed());
        holder.setText(R.id.tv_price_product, item.getProduct())
                .setText(R.id.tv_price_money, "¥" + item.getMoney())
                .setText(R.id.tv_price_old_money, TextUtils.isEmpty(item.getOld_money()) ? "" : "¥" + item.getOld_money())
                .setText(R.id.tv_price_header, item.getContent_header())
                .setText(R.id.tv_price_footer, item.getContent_footer())
                .setText(R.id.tv_price_corner, item.getRight_upper_corner_header())
                .setText(R.id.tv_price_active, item.getActive_header())
                .setGone(R.id.tv_price_corner, TextUtils.isEmpty(item.getRight_upper_corner_header()))
                .setGone(R.id.tv_price_active, TextUtils.isEmpty(item.getActive_header()));
        TextView oldMoney = holder.getView(R.id.tv_price_old_money);
        oldMoney.setPaintFlags(oldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
