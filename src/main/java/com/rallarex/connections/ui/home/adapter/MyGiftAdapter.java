package com.rallarex.connections.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;

/** Rows of the gift bag: each entry is a gift's count. */
public class MyGiftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyGiftAdapter() {
        super(R.layout.item_my_gift);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_gift_name, "礼品 " + (holder.getLayoutPosition() - getHeaderLayoutCount() + 1));
        holder.setText(R.id.tv_gift_count, "×" + item);
    }
}
