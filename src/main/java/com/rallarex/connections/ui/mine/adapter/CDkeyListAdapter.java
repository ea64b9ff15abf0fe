package com.rallarex.connections.ui.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MyCDkeyModel;

/** One redeem code: the code, its type, until when it is valid, and its state. */
public class CDkeyListAdapter extends BaseQuickAdapter<MyCDkeyModel, BaseViewHolder> {

    public CDkeyListAdapter() {
        super(R.layout.item_cdkey);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCDkeyModel item) {
        String state = item.getIs_used() == 1 ? "已兑换" : item.getIs_expire() == 1 ? "已过期" : "未使用";
        holder.setText(R.id.tv_cdkey_code, item.getCode())
                .setText(R.id.tv_cdkey_type, item.getType_name())
                .setText(R.id.tv_cdkey_end_date, TextUtils.isEmpty(item.getEnd_date()) ? "长期有效" : "有效期至" + item.getEnd_date())
                .setText(R.id.tv_cdkey_state, state);
    }
}
