/*
 * Lists groups by name, with a check icon shown only for selected ones. Selection is read from
 * each GroupModel, so the host changes the model and rebinds the row to update it.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.GroupModel;

public class SelectGroupAdapter extends BaseQuickAdapter<GroupModel, BaseViewHolder> {
    public SelectGroupAdapter(Context context) {
        super(R.layout.item_select_group);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupModel item) {
        helper.setText(R.id.tv_tag, item.getGroup_name());
        ImageView icon = helper.getView(R.id.icon);
        // Visibility is set in both branches, so a recycled row never keeps the previous group's
        // mark.
        if (item.isSelect()) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}
