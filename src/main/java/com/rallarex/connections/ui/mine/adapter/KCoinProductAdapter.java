package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.KCoinProductModel;

/** A K coin product: its name, its price in coins and the exchange button (tvExchange). */
public class KCoinProductAdapter extends BaseQuickAdapter<KCoinProductModel, BaseViewHolder> {

    public KCoinProductAdapter() {
        super(R.layout.item_k_coin_product);
    }

    @Override
    protected void convert(BaseViewHolder holder, KCoinProductModel item) {
        holder.setText(R.id.tv_product_title, item.getTitle())
                .setText(R.id.tv_product_score, getContext().getString(R.string.k_coin_score_format, item.getScore()));
    }
}
