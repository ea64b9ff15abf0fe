package com.rallarex.connections.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.HomeListModel;

import java.util.List;

import app.util.TimeUtil;

/**
 * The home tab's cards (call list, task board, birthdays): a title, "更多" and up to five contacts
 * in the slots dial_0..dial_4. A slot without a contact is hidden, so it can't be tapped.
 */
public class HomeListAdapter extends BaseQuickAdapter<HomeListModel, BaseViewHolder> {
    private static final int[] SLOTS = {R.id.dial_0, R.id.dial_1, R.id.dial_2, R.id.dial_3, R.id.dial_4};

    public HomeListAdapter() {
        super(R.layout.item_home_list);
        addChildClickViewIds(R.id.more);
        addChildClickViewIds(SLOTS);
        addChildLongClickViewIds(SLOTS);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeListModel item) {
        holder.setText(R.id.tv_card_title, item.getItemTitle());
        List<ContactsModel> contacts = item.getItemList();
        int count = contacts == null ? 0 : contacts.size();
        holder.setGone(R.id.tv_card_empty, count > 0);
        for (int i = 0; i < SLOTS.length; i++) {
            TextView slot = holder.getView(SLOTS[i]);
            if (i < count) {
                ContactsModel contact = contacts.get(i);
                String name = TextUtils.isEmpty(contact.getName()) ? contact.getFirst_mobile() : contact.getName();
                String detail = detail(item.getItemTitle(), contact);
                slot.setText(TextUtils.isEmpty(detail) ? name : name + "\n" + detail);
                slot.setVisibility(View.VISIBLE);
            } else {
                slot.setText("");
                slot.setVisibility(View.INVISIBLE);
            }
        }
    }

    /** The line under a name: the reminder time, the birthday or the open task count. */
    private static String detail(String title, ContactsModel contact) {
        if ("生日提醒".equals(title)) {
            return contact.getBirthday_time() > 0
                    ? TimeUtil.formatDate("MM-dd", String.valueOf(contact.getBirthday_time())) : "";
        }
        if ("任务看板".equals(title)) {
            return contact.getCount() > 0 ? contact.getCount() + "个任务" : "";
        }
        if (contact.getNextRecordTime() > 0) {
            return contact.getMultiType() == 7 ? "逾期"
                    : TimeUtil.formatDate("HH:mm", String.valueOf(contact.getNextRecordTime()));
        }
        return "";
    }
}
