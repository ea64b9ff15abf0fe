package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;

/** The yellow pages' categories; the chosen one is selected. */
public class YellowTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selected;

    public YellowTypeAdapter() {
        super(R.layout.item_yellow_type);
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_yellow_type, item);
        holder.getView(R.id.tv_yellow_type).setSelected(holder.getAdapterPosition() == selected);
    }
}
