package com.rallarex.connections.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LabelModel;

/** The labels of a manual merge, each marked when kept. */
public class MergeLabelAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {

    public MergeLabelAdapter(Context context) {
        super(R.layout.item_merge_multiple);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabelModel item) {
        holder.setText(R.id.tv_merge_title, "标签")
                .setText(R.id.tv_merge_content, item.getLabel_name());
        holder.getView(R.id.iv_merge_check).setSelected(item.isSelect());
    }
}
