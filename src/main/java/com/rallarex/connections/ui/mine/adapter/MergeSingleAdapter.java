package com.rallarex.connections.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MergeManualModel;

/**
 * One single-choice field of a manual merge (kind 1 image, 2 name, 3 company, 4 department,
 * 5 position, 6 dream, 7 note, 8 group, 9 next contact time): each candidate value with a mark
 * on the chosen one. Images show the picture, the others their text.
 */
public class MergeSingleAdapter extends BaseQuickAdapter<MergeManualModel, BaseViewHolder> {
    public static final int KIND_IMAGE = 1;

    private final int kind;

    public MergeSingleAdapter(Context context, int kind) {
        super(R.layout.item_merge_single);
        this.kind = kind;
    }

    @Override
    protected void convert(BaseViewHolder holder, MergeManualModel item) {
        boolean image = kind == KIND_IMAGE;
        holder.setGone(R.id.iv_merge_image, !image)
                .setGone(R.id.tv_merge_content, image)
                .setText(R.id.tv_merge_content, item.getContent());
        if (image) {
            Glide.with(getContext()).load(item.getContent()).into((ImageView) holder.getView(R.id.iv_merge_image));
        }
        holder.getView(R.id.iv_merge_check).setSelected(item.isSelect());
    }
}
