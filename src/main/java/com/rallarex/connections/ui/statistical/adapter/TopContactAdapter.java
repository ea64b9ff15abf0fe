/*
 * Binds ranked contacts into rows showing a one-based rank, count, name, avatar and optional group
 * name, and marks the top three ranks with medal images.
 */
package com.rallarex.connections.ui.statistical.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.statistic.ContactStatisticModel;

import app.util.ImageCache;

public class TopContactAdapter extends BaseQuickAdapter<ContactStatisticModel, BaseViewHolder> {

    public TopContactAdapter() {
        super(R.layout.item_qubbble_friends);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ContactStatisticModel model) {
        // Adapter position 0 becomes rank 1; this same value drives both the rank text and the
        // medal choice.
        int position = baseViewHolder.getAdapterPosition() + 1;
        baseViewHolder.setText(R.id.txt_distribute, String.valueOf(position))
                .setText(R.id.txt_number, String.valueOf(model.getCount()))
                .setText(R.id.txt_name, model.getName());
        ImageView imgIcon = baseViewHolder.getView(R.id.img_avatar);


        // default_head is shown as the placeholder while the avatar request is in flight.
        Glide.with(getContext()).load(ImageCache.getInstance().getImageUrl(model.getImage()))
                .placeholder(R.drawable.default_head)
                .into(imgIcon);


        TextView tv_project_name = baseViewHolder.getView(R.id.txt_project_name);
        String project_name = model.getGroup_name();
        // A null or empty group name hides the label with GONE, so it takes no space.
        if (TextUtils.isEmpty(project_name)) {
            tv_project_name.setVisibility(View.GONE);
        } else {
            tv_project_name.setVisibility(View.VISIBLE);
            tv_project_name.setText(project_name);
        }


        // Ranks 1, 2 and 3 show the first, second and third icons, and rank 4 and beyond hide the
        // medal. The hide branch is needed because a recycled row may still show a medal from an
        // earlier rank.
        if (position == 1) {
            baseViewHolder.setVisible(R.id.view_medal, true);
            baseViewHolder.setImageResource(R.id.view_medal, R.drawable.first_icon);
        } else if (position == 2) {
            baseViewHolder.setVisible(R.id.view_medal, true);
            baseViewHolder.setImageResource(R.id.view_medal, R.drawable.second_icon);
        } else if (position == 3) {
            baseViewHolder.setVisible(R.id.view_medal, true);
            baseViewHolder.setImageResource(R.id.view_medal, R.drawable.third_icon);
        } else {
            baseViewHolder.setVisible(R.id.view_medal, false);
        }
    }
}
