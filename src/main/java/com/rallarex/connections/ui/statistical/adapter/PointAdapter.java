/*
 * Binds each point model to one indicator image by copying its isSelect flag into the view's
 * selected state.
 */
package com.rallarex.connections.ui.statistical.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.PointModel;

public class PointAdapter extends BaseQuickAdapter<PointModel, BaseViewHolder> {


    public PointAdapter(Context context) {
        super(R.layout.item_point);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PointModel pointModel) {
        ImageView view_point = baseViewHolder.getView(R.id.view_point);
        // The state is set on every bind, true or false, so a recycled view never keeps a stale
        // selection.
        view_point.setSelected(pointModel.isSelect());

    }
}
