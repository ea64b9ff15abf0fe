package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.db.ContactMobileModel;

/**
 * One kind of a contact's entries on the detail screen, each as its title and content: 0 phone
 * numbers, 2 e-mails, 3 addresses, 4 websites, 5 IM accounts, 6 social accounts. Phone rows also
 * carry an SMS button (iv_msg) and mark the default number; the others' "设为默认" (tv_default)
 * makes them the default.
 */
public class DetailPhoneAdapter extends BaseQuickAdapter<ContactMobileModel, BaseViewHolder> {

    private final int kind;
    private String firstMobile = "";

    public DetailPhoneAdapter(Context context, int kind) {
        super(R.layout.item_detail_phone);
        this.kind = kind;
        if (kind == 0) {
            addChildClickViewIds(R.id.iv_msg, R.id.tv_default);
        }
    }

    /** The contact's default number, marked in its row. */
    public void setFirstMobile(String firstMobile) {
        this.firstMobile = firstMobile == null ? "" : firstMobile;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactMobileModel item) {
        holder.setText(R.id.tv_title, TextUtils.isEmpty(item.getField_title()) ? defaultTitle() : item.getField_title());
        holder.setText(R.id.tv_content, item.getContent());
        boolean phone = kind == 0;
        holder.setGone(R.id.iv_msg, !phone);
        holder.setGone(R.id.tv_default, !phone || getData().size() < 2);
        if (phone) {
            boolean isDefault = item.getIs_default() == 1 || TextUtils.equals(firstMobile, item.getContent());
            holder.setText(R.id.tv_default, isDefault ? "默认" : "设为默认");
        }
    }

    private String defaultTitle() {
        switch (kind) {
            case 0:
                return "电话";
            case 2:
                return "邮箱";
            case 3:
                return "地址";
            case 4:
                return "网址";
            case 5:
                return "即时通讯";
            case 6:
                return "社交账号";
            default:
                return "";
        }
    }
}
