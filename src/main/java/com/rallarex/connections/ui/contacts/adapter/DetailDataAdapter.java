package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.db.ContactMultipleModel;

/**
 * A contact's birthdays (kind 1) or other dates (kind 2) on the detail screen: the title and the
 * date, without the year when none was given (stored as "1899-MM-dd" with has_year 0).
 */
public class DetailDataAdapter extends BaseQuickAdapter<ContactMultipleModel, BaseViewHolder> {

    private final int kind;

    public DetailDataAdapter(Context context, int kind) {
        super(R.layout.item_detail_data);
        this.kind = kind;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactMultipleModel item) {
        String title = item.getField_title();
        holder.setText(R.id.tv_title, TextUtils.isEmpty(title) ? (kind == 1 ? "生日" : "日期") : title);
        String date = item.getContent() == null ? "" : item.getContent();
        if (item.getHas_year() == 0 && date.length() > 5) {
            date = date.substring(date.length() - 5);
        }
        holder.setText(R.id.tv_content, date);
    }
}
