/*
 * Binds a mixed list of communication records. Type 0 rows are a header with a checkbox, and type
 * 1 rows show one record's content, time and author. The header checkbox mirrors the shared
 * selected flag, so a value set through setSelected appears only after the rows are rebound. After
 * the type-specific binding, the row's main background is chosen by adapter position so that the
 * rows form one rounded card, with its top at position 1 and its bottom at the second-to-last
 * position.
 */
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

public class PersonnelDetailAdapter extends BaseMultiItemQuickAdapter<CommunicationRecordModel, BaseViewHolder> {

    /**
     * Read on every header bind. The setter only stores it, so the host must notify the adapter
     * for the checkbox to change.
     */
    public boolean selected;

    public PersonnelDetailAdapter() {
        // Type 0 maps to the header layout and type 1 to the content layout. Each model's
        // getItemType picks one of them.
        addItemType(0, R.layout.item_personnel_header);
        addItemType(1, R.layout.item_personnel_content);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunicationRecordModel item) {
        int position = helper.getAdapterPosition();
        switch (item.getItemType()) {
            case 0:
                CheckBox checkBox = helper.getView(R.id.checkbox);
                checkBox.setChecked(selected);
                // An unchecked header gets the fully rounded shape and returns early, skipping the
                // position-based background below. A checked header falls through to it.
                if (!checkBox.isChecked()) {
                    helper.setBackgroundResource(R.id.main, R.drawable.shape_rang_13);
                    return;
                }
                break;
            case 1:
                if (TextUtils.isEmpty(item.getContent())) {
                    // An empty or null content shows the no_record string rather than a blank
                    // line.
                    helper.setText(R.id.tv_content, MyApplication.getInstance().getString(R.string.no_record));
                } else {
                    helper.setText(R.id.tv_content, item.getContent());
                }
                helper.setText(R.id.tv_time, TimeUtil.formatDisplayTime(item.getCreate_time()));
                // A record counts as the user's own when its username equals the stored one. Then
                // the name shows the "me" string and the robot icon is made visible.
                if (PrefsHelper.getUsername().equals(item.getUsername())) {
                    helper.setText(R.id.tv_name, R.string.me);
                    helper.setVisible(R.id.iv_robot, true);
                } else {
                    helper.setText(R.id.tv_name, item.getUsername());
                    helper.setVisible(R.id.iv_robot, false);
                }
                break;

        }
        // With 5 items, position 1 gets the top rounding, position 3 (5 - 2) gets the bottom
        // rounding, and positions 0, 2 and 4 are plain white. With 3 items, position 1 matches
        // both tests and the first one wins.
        if (position == 1) {
            helper.setBackgroundResource(R.id.main, R.drawable.shape_rang_13_top);
        } else if (position == getItemCount() - 2) {
            helper.setBackgroundResource(R.id.main, R.drawable.shape_rang_13_bottom);
        } else {
            helper.setBackgroundColor(R.id.main, Color.WHITE);
        }
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
