/*
 * Binds one dial-pad key cell per DialPadModel, showing its numeral, its letter and a shorthand
 * label that the model derives from its type.
 */
package com.rallarex.connections.ui.call.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.model.DialPadModel;

public class DialPadSettingAdapter extends BaseQuickAdapter<DialPadModel, BaseViewHolder> {
    public DialPadSettingAdapter() {
        super(R.layout.layout_dial_pad_setting_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DialPadModel item) {
        TextView numeralView = helper.findView(R.id.tv_numeral);
        TextView letterView = helper.findView(R.id.tv_letter);
        TextView shorthandView = helper.findView(R.id.tv_shorthand);
        numeralView.setText(item.getNumeral());
        letterView.setText(item.getLetter());
        // The label text is set for assigned and unassigned keys alike.
        shorthandView.setText(item.getNameByType(getContext(), item.getType()));
        // A non-null type marks the key as assigned and draws it with the bg_corner_4_fea94b
        // background and white text; a null type restores the other background with the
        // color_272838 and color_90919c text. Both branches set every color, so recycled cells
        // never keep the other style.
        if (item.getType() != null) {
            helper.setBackgroundResource(R.id.fl_view, R.drawable.bg_corner_4_fea94b);
            numeralView.setTextColor(Color.WHITE);
            letterView.setTextColor(Color.WHITE);
            shorthandView.setTextColor(Color.WHITE);
        } else {
            helper.setBackgroundResource(R.id.fl_view, R.drawable.bg_corner_4_f8f9fe);
            numeralView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_272838));
            letterView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_90919c));
            shorthandView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.color_90919c));
        }
    }
}
