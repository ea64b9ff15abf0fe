package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.VipDescModel;

import java.util.List;

/** Normal user against VIP, one feature a row: only VIPs have each of the listed features. */
public class VipCompareAdapter extends BaseQuickAdapter<VipDescModel, BaseViewHolder> {

    public VipCompareAdapter(List<VipDescModel> data) {
        super(R.layout.item_vip_compare, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipDescModel item) {
        holder.setText(R.id.tv_compare_title, item.getTitle())
                .setText(R.id.tv_compare_free, "×")
                .setText(R.id.tv_compare_vip, "√");
    }
}
