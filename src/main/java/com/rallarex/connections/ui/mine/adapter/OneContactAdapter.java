package com.rallarex.connections.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.AllContactModel;

import java.util.List;

/**
 * Duplicate groups: a header row (item type 1) with the shared name or number and a "手动合并"
 * button (tvMerge), then one row (type 2) per contact with its name and numbers.
 */
public class OneContactAdapter extends BaseMultiItemQuickAdapter<AllContactModel, BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_MEMBER = 2;

    public OneContactAdapter(List<AllContactModel> data, Context context) {
        super(data);
        addItemType(TYPE_HEADER, R.layout.item_one_contact_header);
        addItemType(TYPE_MEMBER, R.layout.item_one_contact_member);
        addChildClickViewIds(R.id.tvMerge);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllContactModel item) {
        if (item.getItemType() == TYPE_HEADER) {
            holder.setText(R.id.tv_header_text, item.getShowText());
        } else {
            holder.setText(R.id.tv_member_name, item.getName())
                    .setText(R.id.tv_member_phones, item.getPhones());
        }
    }
}
