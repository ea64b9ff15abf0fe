package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.MailListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts to pick, lettered: type 0 is a letter header with its count, type 1 a contact with its
 * group and a check mark showing whether it is picked.
 */
public class BatchAddAdapter extends BaseMultiItemQuickAdapter<MailListBean, BaseViewHolder> {

    public BatchAddAdapter(List<MailListBean> data, Context context) {
        super(data);
        addItemType(0, R.layout.item_contacts_letter);
        addItemType(1, R.layout.item_batch_add_contact);
    }

    /** The contacts of the picked contact rows. */
    public ArrayList<ContactsModel> getSelectedContacts() {
        ArrayList<ContactsModel> contacts = new ArrayList<>();
        for (MailListBean bean : getData()) {
            if (bean.getItemType() == 1 && bean.isSelect() && bean.getModel() != null) {
                contacts.add(bean.getModel());
            }
        }
        return contacts;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MailListBean item) {
        if (item.getItemType() == 0) {
            holder.setText(R.id.tv_group, item.getFirstPinYin());
            holder.setText(R.id.tv_num, String.valueOf(item.getCount()));
            return;
        }
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "未命名" : item.getName());
        holder.setText(R.id.tv_group_name, item.getGroupName() == null ? "" : item.getGroupName());
        holder.setImageResource(R.id.iv_check, item.isSelect() ? R.drawable.task_check_on : R.drawable.task_check_off);
    }
}
