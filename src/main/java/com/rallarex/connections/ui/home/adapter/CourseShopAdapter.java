package com.rallarex.connections.ui.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.CourseModel;

/** Course rows of the gift shop: title, author and price. */
public class CourseShopAdapter extends BaseQuickAdapter<CourseModel, BaseViewHolder> {

    public CourseShopAdapter() {
        super(R.layout.item_course_shop);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CourseModel item) {
        holder.setText(R.id.tv_course_title, TextUtils.isEmpty(item.getTitle()) ? "人脉经营课程" : item.getTitle());
        holder.setText(R.id.tv_course_author, item.getAuthor() == null ? "" : item.getAuthor());
        holder.setText(R.id.tv_course_price, TextUtils.isEmpty(item.getPrice()) ? "" : "¥" + item.getPrice());
    }
}
