/*
 * Lists labels by name, each with a colour dot and an icon showing whether it is selected. The dot
 * is drawn by tinting a mutated copy of its GradientDrawable background with the label's colour.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LabelModel;

public class SelectLabelAdapter extends BaseQuickAdapter<LabelModel, BaseViewHolder> {
    public SelectLabelAdapter(Context context) {
        super(R.layout.item_select_label);
    }

    @Override
    public void convert(BaseViewHolder helper, LabelModel item) {
        helper.setText(R.id.tv_tag, item.getLabel_name());
        ImageView icon = helper.getView(R.id.icon);
        View viewColor = helper.getView(R.id.v_label_color);
        // mutate gives this view its own drawable state, so tinting one dot does not recolour
        // other views that share the same resource. The background must be a GradientDrawable, or
        // the cast throws.
        GradientDrawable backgroundDrawable = (GradientDrawable) viewColor.getBackground().mutate();
        // label_color must be parsable by Color.parseColor, for example "#FF8800". Null or invalid
        // text throws during the bind.
        backgroundDrawable.setColor(Color.parseColor(item.getLabel_color()));
        // The icon is swapped between two drawables rather than hidden, so unselected labels still
        // show an empty marker.
        if (item.isSelect()) {
            icon.setImageResource(R.drawable.icon_select);
        } else {
            icon.setImageResource(R.drawable.icon_no_select);
        }
    }
}
