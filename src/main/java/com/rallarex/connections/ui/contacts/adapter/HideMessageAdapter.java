/*
 * Binds HideMessageModel rows to item_hide_message, showing each row's name and logo resource and
 * hiding the divider under the last row when there is more than one row.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.HideMessageModel;

public class HideMessageAdapter extends BaseQuickAdapter<HideMessageModel, BaseViewHolder> {


    public HideMessageAdapter(Context context) {
        super(R.layout.item_hide_message);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HideMessageModel model) {
        baseViewHolder.setText(R.id.tv_tittle, model.getName());
        ImageView imageView = baseViewHolder.getView(R.id.iv_logo);

        View divider = baseViewHolder.getView(R.id.v_divider);
        int position = baseViewHolder.getAdapterPosition();
        // With 3 rows, position 2 hides its divider; a single row keeps its divider visible.
        if (getData().size() > 1 && position == (getData().size() - 1)) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);

        }
        imageView.setImageResource(model.getLogoImg());
    }
}
