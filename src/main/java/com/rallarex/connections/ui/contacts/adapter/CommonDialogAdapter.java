package com.rallarex.connections.ui.contacts.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.CommonDialogItem;

/** The rows of a list-style CommonDialog: one text each. */
public class CommonDialogAdapter extends BaseQuickAdapter<CommonDialogItem, BaseViewHolder> {

    public CommonDialogAdapter() {
        super(R.layout.item_common_dialog);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonDialogItem item) {
        holder.setText(R.id.tv_dialog_item, item.getText());
    }
}
