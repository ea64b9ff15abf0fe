package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MoreUserPhoneModel;

/** Yellow-page numbers under their category headers (item type 1 header, 2 entry). */
public class YellowPhoneAdapter extends BaseMultiItemQuickAdapter<MoreUserPhoneModel, BaseViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ENTRY = 2;

    public YellowPhoneAdapter() {
        super(null);
        addItemType(TYPE_HEADER, R.layout.item_yellow_header);
        addItemType(TYPE_ENTRY, R.layout.item_yellow_phone);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoreUserPhoneModel item) {
        if (item.getItemType() == TYPE_HEADER) {
            holder.setText(R.id.tv_yellow_header, item.getTypeName());
        } else {
            holder.setText(R.id.tv_yellow_name, item.getName())
                    .setText(R.id.tv_yellow_phone, item.getPhone());
        }
    }
}
