/*
 * Shows colour swatches for selection, where an item with an empty colour is shown as an add
 * button instead of a swatch. A non-empty colour string tints the swatch's own copy of its
 * background, and the selection mark appears when the model is selected.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ColorSelectModel;

public class SelectColorAdapter extends BaseQuickAdapter<ColorSelectModel, BaseViewHolder> {
    public SelectColorAdapter(Context context) {
        super(R.layout.item_select_color);
    }

    @Override
    public void convert(BaseViewHolder helper, ColorSelectModel item) {

        View colorView = helper.getView(R.id.v_color);
        View selectStateView = helper.getView(R.id.v_state);
        ImageView addColorView = helper.getView(R.id.iv_photo);

        // The v_color background must be a GradientDrawable, or the cast throws. Its colour is
        // changed on the row's own copy.
        GradientDrawable backgroundDrawable = (GradientDrawable) colorView.getBackground().mutate();

        String colorStr = item.getColor();
        // An empty or null colour marks the add entry: the swatch and the mark are hidden and the
        // add icon is shown.
        if (TextUtils.isEmpty(colorStr)) {
            colorView.setVisibility(View.GONE);
            selectStateView.setVisibility(View.GONE);
            addColorView.setVisibility(View.VISIBLE);
        } else {
            // The mark's visibility is set in both branches, so a recycled swatch never keeps
            // another item's selection.
            if (item.isSelect()) {
                selectStateView.setVisibility(View.VISIBLE);
            } else {
                selectStateView.setVisibility(View.GONE);
            }
            colorView.setVisibility(View.VISIBLE);
            addColorView.setVisibility(View.GONE);
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". Any other text
            // throws IllegalArgumentException during the bind.
            backgroundDrawable.setColor(Color.parseColor(colorStr));
        }
    }
}
