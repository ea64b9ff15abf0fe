/*
 * Lists areas with their contact counts, one row per AreaModel. The top spacer v_top is hidden
 * only on the first row, so there is spacing between rows but none above the list.
 */
package com.rallarex.connections.ui.contacts.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.AreaModel;

public class RecommendAreaAdapter extends BaseQuickAdapter<AreaModel, BaseViewHolder> {

    public RecommendAreaAdapter() {
        super(R.layout.item_recommend_area);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AreaModel item) {
        int position = helper.getAdapterPosition();
        // The position is read when the row is bound, so rows shifted by an insertion keep their
        // old spacer state until they are rebound.
        if (position == 0) {
            helper.setGone(R.id.v_top, true);
        } else {
            helper.setGone(R.id.v_top, false);
        }
        helper.setText(R.id.tv_area_name, item.getArea());
        // The count is converted to a String so that setText treats it as text and not as a string
        // resource id.
        helper.setText(R.id.tv_count, String.valueOf(item.getCount()));
    }

}
