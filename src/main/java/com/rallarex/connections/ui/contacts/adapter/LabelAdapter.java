/*
 * Binds label rows showing a name, a count and a colour swatch, each wrapped in a sliding swipe
 * drawer. Every drawer joins one exclusive swipe group owned by the adapter, and setList tells
 * that group that it has no current member once the data is replaced. Clicks on the edit, delete,
 * item and icon views are reported as child clicks.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LabelModel;

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;

import java.util.Collection;

public class LabelAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {
    public SwipeConsumerExclusiveGroup swipeManager;

    public LabelAdapter(Context context) {
        super(R.layout.item_setting_label);
        addChildClickViewIds(R.id.tv_edit, R.id.tv_delete, R.id.cl_item, R.id.iv_icon);
        swipeManager = new SwipeConsumerExclusiveGroup(true);
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, LabelModel labelModel) {
        SmartSwipeWrapper smartSwipeWrapper = baseViewHolder.getView(R.id.smartSwipeWrapper);
        // Recycled holders keep their wrapper, so a sliding consumer is added only on first bind
        // and the consumers do not stack up on rebinds.
        if (smartSwipeWrapper.getAllConsumers().isEmpty()) {
            SwipeConsumer drawerConsumer = new SlidingConsumer();
            drawerConsumer.addToExclusiveGroup(swipeManager);
            ((SlidingConsumer) smartSwipeWrapper.addConsumer(drawerConsumer)).setRelativeMoveFactor(1.0f);
        }
        baseViewHolder.setText(R.id.tv_label_name, labelModel.getLabel_name());
        // Concatenation makes this the CharSequence overload; a bare int would be taken as a
        // string resource id.
        baseViewHolder.setText(R.id.tv_num, "" + labelModel.getNumber());

        // mutate keeps the colour change on this row's drawable instead of on the state shared by
        // other rows with the same background.
        GradientDrawable drawable = (GradientDrawable) baseViewHolder.getView(R.id.v_color).getBackground().mutate();
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // null or one without a leading '#'.
        int color = Color.parseColor(labelModel.getLabel_color());
        drawable.setColor(color);
    }

    @Override
    public void setList(@Nullable Collection<? extends LabelModel> newData) {
        super.setList(newData);
        if (swipeManager != null)
            swipeManager.markNoCurrent();
    }
}
