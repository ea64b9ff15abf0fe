package com.rallarex.connections.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MergeMultipleModel;

/**
 * The dates of a manual merge (kind 1 birthdays, 2 lunar birthdays, 3 other dates): each entry's
 * title and date, marked when kept.
 */
public class MergeDateAdapter extends BaseQuickAdapter<MergeMultipleModel, BaseViewHolder> {

    private final int kind;

    public MergeDateAdapter(Context context, int kind) {
        super(R.layout.item_merge_multiple);
        this.kind = kind;
    }

    @Override
    protected void convert(BaseViewHolder holder, MergeMultipleModel item) {
        String title = item.getField_title();
        if (title == null || title.isEmpty()) {
            title = kind == 1 ? "生日" : kind == 2 ? "农历生日" : "日期";
        }
        holder.setText(R.id.tv_merge_title, title)
                .setText(R.id.tv_merge_content, item.getContent());
        holder.getView(R.id.iv_merge_check).setSelected(item.isSelect());
    }
}
