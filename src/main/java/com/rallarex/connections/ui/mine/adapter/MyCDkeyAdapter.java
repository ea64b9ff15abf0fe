package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MyCDkeyModel;

/** The user's codes of one type: the type's name, how many, and a "查看" button (txt_action). */
public class MyCDkeyAdapter extends BaseQuickAdapter<MyCDkeyModel, BaseViewHolder> {

    public MyCDkeyAdapter(int type) {
        super(R.layout.item_my_cdkey);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCDkeyModel item) {
        holder.setText(R.id.tv_cdkey_type_name, item.getType_name())
                .setText(R.id.tv_cdkey_total, getContext().getString(R.string.cdkey_total_format, item.getTotal()));
    }
}
