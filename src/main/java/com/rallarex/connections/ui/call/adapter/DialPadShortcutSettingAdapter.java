/*
 * Binds one shortcut setting row per DialPadShortcutModel: a short type label, a contact name line
 * shown only for the fastCall type, and a checked or unchecked icon taken from isChecked.
 */
package com.rallarex.connections.ui.call.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.DialPadShortcutModel;

public class DialPadShortcutSettingAdapter extends BaseQuickAdapter<DialPadShortcutModel, BaseViewHolder> {
    public DialPadShortcutSettingAdapter() {
        super(R.layout.layout_dial_pad_shortcut_setting_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DialPadShortcutModel item) {
        TextView typeView = helper.findView(R.id.tv_type);
        TextView contactNameView = helper.findView(R.id.tv_contact_name);
        ImageView ivCheckState = helper.findView(R.id.iv_check_state);
        // This first name text is overwritten below for fastCall rows and hidden for every other
        // type.
        contactNameView.setText(item.getContactName());
        typeView.setText(item.getShortNameByType(getContext(),item.getType()));
        if ("fastCall".equals(item.getType())) {
            String contactName = item.getContactName();
            // An empty contact name on a fastCall row shows a prompt to choose a shortcut contact
            // instead.
            if (TextUtils.isEmpty(contactName)) {
                contactName = getContext().getString(R.string.string_string_choose_shortcut_contact);
            }
            contactNameView.setText(contactName);
            contactNameView.setVisibility(View.VISIBLE);
        } else {
            contactNameView.setVisibility(View.GONE);
        }
        // Both icon states are set explicitly so a recycled row never keeps the previous item's
        // check mark.
        if (item.isChecked()) {
            helper.setImageResource(R.id.iv_check_state, R.drawable.ic_function_item_check);
        } else {
            helper.setImageResource(R.id.iv_check_state, R.drawable.ic_function_item_uncheck);
        }
    }
}
