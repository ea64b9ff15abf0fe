/*
 * Shows batch options, each with an icon taken from a drawable resource id and a name.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.model.SelectBatchModel;
import com.rallarex.connections.R;

public class SelectBatchAdapter extends BaseQuickAdapter<SelectBatchModel, BaseViewHolder> {


    public SelectBatchAdapter(Context context) {
        super(R.layout.item_select_batch);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectBatchModel item) {
        ImageView icon = helper.getView(R.id.image);
        // getImgId is used directly as a drawable resource id, so it must refer to an existing
        // drawable.
        icon.setImageResource(item.getImgId());
        helper.setText(R.id.tv_name, item.getName());
    }


}
