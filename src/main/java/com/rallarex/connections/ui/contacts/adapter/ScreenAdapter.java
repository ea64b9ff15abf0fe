/*
 * Shows filter chips, each with a name and a delete icon whose taps reach the child-click
 * listener. The chip background depends on the model's type: types 1, 3 and 4 share one stroke
 * shape, and type 2 uses another.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ScreenModel;

public class ScreenAdapter extends BaseQuickAdapter<ScreenModel, BaseViewHolder> {


    public ScreenAdapter(Context context) {
        super(R.layout.item_screen);
        // Registering iv_delete makes the library report its taps, with the row position, to the
        // child-click listener.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, ScreenModel item) {
        helper.setText(R.id.tv_name, item.getName());
        LinearLayout bgLayout = helper.getView(R.id.layout);
        // Any other type sets no background, so a recycled view keeps the shape of its previous
        // row.
        switch (item.getType()) {
            case 1:
            case 3:
            case 4:
                bgLayout.setBackgroundResource(R.drawable.shape_stroke_6r_14);
                break;
            case 2:
                bgLayout.setBackgroundResource(R.drawable.shape_stroke_15r);
                break;
        }

    }

}
