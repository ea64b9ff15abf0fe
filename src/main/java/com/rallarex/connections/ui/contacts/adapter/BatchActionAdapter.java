/*
 * Draws contact rows for a batch selection list as one rounded card: avatar, optional group label,
 * name, and a checked or unchecked circle from each model's isSelect. Background and divider
 * depend on the row's place in the data and on the data size at bind time.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;

import app.util.ImageCache;

public class BatchActionAdapter extends BaseQuickAdapter<ContactsModel, BaseViewHolder> {


    public BatchActionAdapter() {
        super(R.layout.item_adapter_contacts);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactsModel model) {
        ConstraintLayout mLlyBox = holder.getView(R.id.mLlyBox);
        View mViewLine = holder.getView(R.id.mViewLine);
        ImageView mImgItemRight = holder.getView(R.id.mImgItemRight);

        // The image key becomes a URL through ImageCache, and the default contact icon shows while
        // it loads.
        Glide.with(getContext()).load(ImageCache.getInstance().getUrl(model.getImage()))
                .placeholder(R.drawable.icon_default_contact)
                .into(mImgItemRight);

        TextView mTxtGroup = holder.getView(R.id.mTxtGroup);
        if (TextUtils.isEmpty(model.getGroup_name())) {
            mTxtGroup.setVisibility(View.GONE);
        } else {
            mTxtGroup.setVisibility(View.VISIBLE);
            mTxtGroup.setText(model.getGroup_name());
        }

        if (holder.getAdapterPosition() + 1 < getData().size()) {
            mViewLine.setVisibility(View.VISIBLE);
        }

        // Example with three rows: row 0 gets the top-rounded shape and a divider, row 2 the
        // bottom-rounded shape and no divider, and row 1 a white background with a divider. A
        // single row gets the fully rounded shape and no divider.
        if (getData().size() == 1) {
            mLlyBox.setBackgroundResource(R.drawable.shape_keep_quest_card_bg);
            mViewLine.setVisibility(View.GONE);
        } else {
            if (holder.getLayoutPosition() == 0) {
                mLlyBox.setBackgroundResource(R.drawable.shape_keep_quest_card_bg_top);
                mViewLine.setVisibility(View.VISIBLE);
            } else if (holder.getLayoutPosition() == getData().size() - 1) {
                mLlyBox.setBackgroundResource(R.drawable.shape_keep_quest_card_bg_bottom);
                mViewLine.setVisibility(View.GONE);
            } else {
                mLlyBox.setBackgroundColor(Color.WHITE);
                mViewLine.setVisibility(View.VISIBLE);
            }
        }

        // The icon is set from isSelect on each bind, so a selection change shows only after that
        // row is rebound.
        ImageView mImgChecked = (ImageView) holder.getView(R.id.mImgChecked);
        if (model.isSelect()) {
            mImgChecked.setBackgroundResource(R.drawable.icon_circle_check);
        } else {
            mImgChecked.setBackgroundResource(R.drawable.icon_circle_un_check);
        }
        holder.setText(R.id.mTxtTitle, model.getName());


    }

}
