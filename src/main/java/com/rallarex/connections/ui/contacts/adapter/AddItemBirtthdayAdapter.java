/*
 * Shows birthday-style date fields of a contact in an editor list, each with its title and the
 * stored date formatted for display. Lunar entries go through TimeUtil.formatLunar; other dates
 * are shown as stored unless their year marks them as having no year.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.db.ContactMultipleModel;

import app.util.TimeUtil;

public class AddItemBirtthdayAdapter extends BaseQuickAdapter<ContactMultipleModel, BaseViewHolder> {

    private int itemType;

    public AddItemBirtthdayAdapter(Context context, int itemType) {
        super(R.layout.layout_item_birthday_editor);
        // Taps on these child views reach the adapter's child click listener.
        addChildClickViewIds(R.id.mLlyClose, R.id.mEdtContent, R.id.mTxtTitle);
        this.itemType = itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactMultipleModel item) {
        ImageView mImgIcon = helper.getView(R.id.mImgIcon);
        TextView mEdtContent = helper.getView(R.id.mEdtContent);
        if (itemType == 1) {
            mEdtContent.setHint("日期");
            mImgIcon.setVisibility(View.VISIBLE);
        } else {
            mEdtContent.setHint(item.getField_title());
            mImgIcon.setVisibility(View.GONE);
        }
        helper.setText(R.id.mTxtTitle, item.getField_title());


        String birtthday = item.getContent();
        if (!TextUtils.isEmpty(birtthday)) {
            if (item.getField_title().equals("农历生日")) {
                helper.setText(R.id.mEdtContent, TimeUtil.formatLunar(birtthday, item.getHas_year()));
            } else {
                try {
                    // Example: "1890-03-08" shows "03-08" and "1990-03-08" shows unchanged; a
                    // value without two dashes or with a non-numeric year throws, and the content
                    // text is then not set in this bind.
                    String[] birth = birtthday.split("-");
                    // years up to 1899 mark a birthday saved without a year
                    if (Integer.parseInt(birth[0]) <= 1899) {
                        helper.setText(R.id.mEdtContent, birth[1] + "-" + birth[2]);
                    } else {
                        helper.setText(R.id.mEdtContent, birtthday);
                    }
                } catch (Exception e) {

                }
            }
        } else {
            // Empty or null content is written as is, clearing text left in a recycled row.
            helper.setText(R.id.mEdtContent, birtthday);
        }
    }
}
