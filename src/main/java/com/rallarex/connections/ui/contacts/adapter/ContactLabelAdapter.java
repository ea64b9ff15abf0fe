package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LabelModel;

/**
 * The label chips of one contact row: each label's name on a rounded chip tinted with the label's
 * colour.
 */
public class ContactLabelAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {

    public ContactLabelAdapter(Context context) {
        super(R.layout.item_contact_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, LabelModel label) {
        TextView chip = holder.getView(R.id.tv_label_name);
        chip.setText(label.getLabel_name());
        // Label colours are stored as "#RRGGBB" / "#AARRGGBB"; a label without one is grey.
        int color = TextUtils.isEmpty(label.getLabel_color()) ? Color.GRAY : Color.parseColor(label.getLabel_color());
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(chip.getResources().getDisplayMetrics().density * 4);
        background.setColor(color);
        chip.setBackground(background);
        chip.setTextColor(Color.WHITE);
    }
}
