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

import e.e.a.a.b_2;
import e.e.a.a.c_2;

import java.util.Collection;

public class LabelAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {
    public c_2 swipeManager;

    public LabelAdapter(Context context) {
        super(R.layout.item_setting_label);
        c(R.id.btn_merge, R.id.btn_export, R.id.btn_edit, R.id.btn_del);
        swipeManager = new c_2(true);
    }


    @Override
    public void s(BaseViewHolder baseViewHolder, LabelModel labelModel) {
        // The drawer consumer of each bound row is given the adapter's single swipeManager.
        SmartSwipeWrapper smartSwipeWrapper = baseViewHolder.getView(R.id.smartSwipeWrapper);
        b_2 drawerConsumer = new e.e.a.a.e.b_2();
        drawerConsumer.b(swipeManager);
        ((e.e.a.a.e.b_2) smartSwipeWrapper.addConsumer(drawerConsumer)).T0(1.0f);
        baseViewHolder.setText(R.id.tv_label_name, labelModel.getLabel_name());
        // Concatenating with "" makes a String. A bare int passed to setText would be read as a
        // string resource id.
        baseViewHolder.setText(R.id.tv_num, "" + labelModel.getNumber());

        // The v_color background must be a GradientDrawable for this cast to succeed.
        GradientDrawable drawable = (GradientDrawable) baseViewHolder.getView(R.id.v_color).getBackground();
        // parseColor throws IllegalArgumentException unless label_color holds a colour string such
        // as "#RRGGBB".
        int color = Color.parseColor(labelModel.getLabel_color());
        drawable.setColor(color);
    }

    @Override
    public void u0(@Nullable Collection<? extends LabelModel> newData) {
        super.u0(newData);
        if (swipeManager != null)
            swipeManager.c();
    }
}
