/*
 * Binds recent contacts into rows showing creation time, avatar, an optional group name and the
 * name. It then picks each row's background from its position so the list reads as one rounded
 * card.
 */
package com.rallarex.connections.ui.statistical.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;

import app.util.ImageCache;
import app.util.TimeUtil;

public class LatelyContactAdapter extends BaseQuickAdapter<ContactsModel, BaseViewHolder> {

    public LatelyContactAdapter(Context context) {
        super(R.layout.item_last_friends);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactsModel model) {
        ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.constraintLayout);
        View view_line = baseViewHolder.getView(R.id.line);
        TextView tv_pro_name = baseViewHolder.getView(R.id.tv_name);
        ImageView view_avatar = baseViewHolder.getView(R.id.view_avatar);
        TextView tv_project_name = baseViewHolder.getView(R.id.tv_project_name);

        // The time is written only when create_time is non-empty. It is parsed to a timestamp and
        // then formatted from that number's string form.
        if (!TextUtils.isEmpty(model.getCreate_time())) {
            long longTime = TimeUtil.toTimestamp(model.getCreate_time());
            baseViewHolder.setText(R.id.tv_time, TimeUtil.formatTimestamp(String.valueOf(longTime)));
        }

        String imageUrl = model.getImage();
        // Null or empty image URLs use the default head; other URLs go through ImageCache, and
        // both are circle-cropped.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(getContext()).load(R.drawable.default_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view_avatar);
        } else {
            Glide.with(getContext()).load(ImageCache.getInstance().getImageUrl(imageUrl)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view_avatar);
        }


        String project_name = model.getGroup_name();
        // GONE also removes the label's space, so rows without a group name close up.
        if (TextUtils.isEmpty(project_name)) {
            tv_project_name.setVisibility(View.GONE);
        } else {
            tv_project_name.setVisibility(View.VISIBLE);
            tv_project_name.setText(project_name);
        }

        String name = model.getName();
        // A null or empty name shows a fixed placeholder text instead of a blank.
        if (TextUtils.isEmpty(name)) {
            tv_pro_name.setText("未命名");
        } else {
            tv_pro_name.setText(name);
        }


        // The background depends on position and list size. A single item gets all corners and no
        // divider. With three items, position 0 gets top corners and a divider, position 1 plain
        // white with a divider, and position 2 bottom corners with no divider. Every branch sets
        // both background and divider visibility because recycled rows still carry the previous
        // row's settings.
        int position = baseViewHolder.getAdapterPosition();
        if (position == 0 && getData().size() == 1) {
            constraintLayout.setBackgroundResource(R.drawable.all_corner_bg);
            view_line.setVisibility(View.GONE);
        } else if (position == 0 && getData().size() > 1) {
            constraintLayout.setBackgroundResource(R.drawable.top_corner_bg);
            view_line.setVisibility(View.VISIBLE);
        } else if (position == getData().size() - 1) {
            constraintLayout.setBackgroundResource(R.drawable.bottom_corner_bg);
            view_line.setVisibility(View.GONE);
        } else {
            constraintLayout.setBackgroundColor(Color.WHITE);
            view_line.setVisibility(View.VISIBLE);
        }
    }
}
