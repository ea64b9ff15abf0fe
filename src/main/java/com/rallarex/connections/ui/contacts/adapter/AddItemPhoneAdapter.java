/*
 * Same editor as AddItemMessageAdapter, but bound to ContactMobileModel items. The hint and
 * keyboard are chosen by itemType, the title is shown, and every edit to the EditText is copied
 * into the item's content. Social entries (type 6) are kept as SocialModel JSON both when shown
 * and when saved.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.rallarex.connections.R;
import com.rallarex.connections.model.SocialModel;
import com.rallarex.connections.model.db.ContactMobileModel;

public class AddItemPhoneAdapter extends BaseQuickAdapter<ContactMobileModel, BaseViewHolder> {

    private int itemType;

    /**
     * itemType is fixed per adapter, so one instance serves one kind of field. Type 1 selects the
     * phone keypad, types 1 to 6 pick the hint, and other values leave the hint unset.
     */
    public AddItemPhoneAdapter(Context context, int itemType) {
        super(R.layout.layout_item_content_editor);
        this.itemType = itemType;
        addChildClickViewIds(R.id.mLlyClose, R.id.mEdtContent, R.id.mTxtTitle);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactMobileModel item) {
        EditText mEdtContent = helper.getView(R.id.mEdtContent);
        if (itemType == 1) {
            mEdtContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            mEdtContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        if (itemType == 1) {
            mEdtContent.setHint("电话");
        } else if (itemType == 2) {
            mEdtContent.setHint("电子邮件");
        } else if (itemType == 3) {
            mEdtContent.setHint("地址");
        } else if (itemType == 4) {
            //网址
            mEdtContent.setHint("网址");
        } else if (itemType == 5) {
            //即时通讯
            mEdtContent.setHint("即时通讯");
        } else if (itemType == 6) {
            //社交账号
            mEdtContent.setHint("社交账号");
        }

        // A watcher kept in the view tag from an earlier bind is detached here; without that a
        // recycled row would keep updating the item it showed before.
        Object oldWatcher = mEdtContent.getTag(R.id.mEdtContent);
        if (oldWatcher instanceof TextWatcher) {
            mEdtContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Position is resolved when the text changes, offset by header rows. The matching
                // item's content is then replaced: with SocialModel JSON for type 6, otherwise
                // with the raw text, or an empty string when blank.
                if (itemType == 6) {
                    if (TextUtils.isEmpty(s.toString())) {
                        getData().get(helper.getAdapterPosition() - getHeaderLayoutCount()).setContent(new Gson().toJson(new SocialModel("")));
                    } else {
                        getData().get(helper.getAdapterPosition() - getHeaderLayoutCount()).setContent(new Gson().toJson(new SocialModel(s.toString())));
                    }
                } else {
                    if (TextUtils.isEmpty(s.toString())) {
                        getData().get(helper.getAdapterPosition() - getHeaderLayoutCount()).setContent("");
                    } else {
                        getData().get(helper.getAdapterPosition() - getHeaderLayoutCount()).setContent(s.toString());
                    }
                }
            }
        };
        mEdtContent.addTextChangedListener(watcher);
        // The tag lets the next bind of this view find and detach this watcher.
        mEdtContent.setTag(R.id.mEdtContent, watcher);
        helper.setText(R.id.mTxtTitle, item.getField_title());
        // Type 6 content is read back from JSON. A null parse result clears the field text.
        if (itemType == 6) {
            SocialModel social = new Gson().fromJson(item.getContent(), SocialModel.class);
            if(social != null){
                helper.setText(R.id.mEdtContent, social.getContent());
            } else {
                helper.setText(R.id.mEdtContent, "");
            }
        } else {
            // Because the watcher is already attached, this setText also runs it, so null content
            // is stored back as an empty string.
            helper.setText(R.id.mEdtContent, item.getContent());
        }

    }
}
