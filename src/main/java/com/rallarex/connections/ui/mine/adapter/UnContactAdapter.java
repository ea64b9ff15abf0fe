package com.rallarex.connections.ui.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.db.entity.ContactTb;

/** A contact without a name or without a number: its name (or 无名字) and its numbers. */
public class UnContactAdapter extends BaseQuickAdapter<ContactTb, BaseViewHolder> {

    public UnContactAdapter() {
        super(R.layout.item_un_contact);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactTb item) {
        holder.setText(R.id.tv_un_contact_name, TextUtils.isEmpty(item.getName()) ? "无名字" : item.getName())
                .setText(R.id.tv_un_contact_phone, TextUtils.isEmpty(item.getAll_mobile()) ? "无电话" : item.getAll_mobile());
    }
}
