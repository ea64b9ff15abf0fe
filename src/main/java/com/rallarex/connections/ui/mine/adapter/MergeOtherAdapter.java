package com.rallarex.connections.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MergeMobileModel;

/**
 * The multi-value fields of a manual merge (kind 1 phones, 2 emails, 3 addresses, 4 websites,
 * 5 messaging accounts, 6 social accounts): each entry's title and value, marked when kept.
 */
public class MergeOtherAdapter extends BaseQuickAdapter<MergeMobileModel, BaseViewHolder> {
    private static final String[] TITLES = {"电话", "邮箱", "地址", "网址", "即时通讯", "社交账号"};

    private final int kind;

    public MergeOtherAdapter(Context context, int kind) {
        super(R.layout.item_merge_multiple);
        this.kind = kind;
    }

    @Override
    protected void convert(BaseViewHolder holder, MergeMobileModel item) {
        String title = item.getField_title();
        if ((title == null || title.isEmpty()) && kind >= 1 && kind <= TITLES.length) {
            title = TITLES[kind - 1];
        }
        holder.setText(R.id.tv_merge_title, title)
                .setText(R.id.tv_merge_content, item.getContent());
        holder.getView(R.id.iv_merge_check).setSelected(item.isSelect());
    }
}
