package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.KCoinModel;

/** A K coin log entry: what it was for, the coins gained or spent, and when. */
public class KCoinAdapter extends BaseQuickAdapter<KCoinModel, BaseViewHolder> {

    public KCoinAdapter() {
        super(R.layout.item_k_coin_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, KCoinModel item) {
        holder.setText(R.id.tv_log_content, item.getContent())
                .setText(R.id.tv_log_score, item.getScore())
                .setText(R.id.tv_log_time, item.getCreate_time());
    }
}
