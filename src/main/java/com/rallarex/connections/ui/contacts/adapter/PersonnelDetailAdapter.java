package com.rallarex.connections.ui.contacts.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.basisframe.MyApplication;
import com.rallarex.connections.R;
import com.rallarex.connections.model.CommunicationRecordModel;

import app.util.PrefsHelper;
import app.util.TimeUtil;

/**
 * Communication-record list with two view types, 0 and 1. The shared selected flag sets the
 * checkbox of every type-0 row at once.
 */
public class PersonnelDetailAdapter extends BaseMultiItemQuickAdapter<CommunicationRecordModel, BaseViewHolder> {

    public boolean selected;

    public PersonnelDetailAdapter() {
        addItemType(0, 2131493145);
        addItemType(1, 2131493143);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunicationRecordModel item) {
        int position = helper.getAdapterPosition();
        switch (item.getItemType()) {
            case 0:
                CheckBox checkBox = helper.getView(R.id.checkbox);
                checkBox.setChecked(selected);
                if (!checkBox.isChecked()) {
                    helper.setBackgroundResource(R.id.main, 2131166018);
                    return;
                }
                break;
            case 1:
                if (TextUtils.isEmpty(item.getContent())) {
                    helper.setText(R.id.tv_content, MyApplication.getInstance().getString(2131820809));
                } else {
                    helper.setText(R.id.tv_content, item.getContent());
                }
                helper.setText(R.id.tv_time, TimeUtil.formatDisplayTime(item.getCreate_time()));
                // A record whose username equals the stored username shows a fixed name string and
                // makes iv_robot visible.
                if (PrefsHelper.getUsername().equals(item.getUsername())) {
                    helper.setText(R.id.tv_name, 2131820764);
                    helper.setVisible(R.id.iv_robot, true);
                } else {
                    helper.setText(R.id.tv_name, item.getUsername());
                    helper.setVisible(R.id.iv_robot, false);
                }
                break;

        }
        // Position 1 and the second-to-last position get their own backgrounds. Every other row is
        // plain white.
        if (position == 1) {
            helper.setBackgroundResource(R.id.main, 2131166023);
        } else if (position == getItemCount() - 2) {
            helper.setBackgroundResource(R.id.main, 2131166021);
        } else {
            helper.setBackgroundColor(R.id.main, Color.WHITE);
        }
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * This only stores the flag. Rows pick it up when they are next bound.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
