package com.rallarex.connections.ui.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.AppUpdateModel;

/** The vendor's other apps: icon, name and description. */
public class OtherAppAdapter extends BaseQuickAdapter<AppUpdateModel, BaseViewHolder> {

    public OtherAppAdapter() {
        super(R.layout.item_other_app);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUpdateModel item) {
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.iv_app_icon));
        holder.setText(R.id.tv_app_name, item.getName())
                .setText(R.id.tv_app_desc, item.getDesc());
    }
}
