/*
 * Shows each label as a colored marker next to its name and its count.
 */
package com.rallarex.connections.ui.statistical.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LabelModel;

public class AllLabelsAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {

    public AllLabelsAdapter(Context context) {
        super(R.layout.item_all_labels_count);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, LabelModel labelModel) {
        // mutate gives this row its own drawable state, so recoloring does not repaint other rows
        // that share the background. A color string that Color.parseColor cannot read throws
        // IllegalArgumentException.
        GradientDrawable gd_bg= (GradientDrawable) baseViewHolder.getView(R.id.view_line).getBackground().mutate();
        gd_bg.setColor(Color.parseColor(labelModel.getLabel_color()));
        baseViewHolder.setText(R.id.tv_name,labelModel.getLabel_name());
        // The count is turned into a String so the text overload is used; a bare int would select
        // the overload that takes a string resource id.
        baseViewHolder.setText(R.id.tv_count,labelModel.getNumber()+"");
    }
}
