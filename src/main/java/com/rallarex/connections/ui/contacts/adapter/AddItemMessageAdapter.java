/*
 * Edits one list of contact fields, picked by itemType: phone, email, address, web, chat or
 * social. Each edit is written straight back into the bound ContactMultipleModel. Every bind
 * attaches a fresh TextWatcher that finds its item when the text changes. Social fields are stored
 * as SocialModel JSON and read back from it.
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
import com.rallarex.connections.model.db.ContactMultipleModel;

public class AddItemMessageAdapter extends BaseQuickAdapter<ContactMultipleModel, BaseViewHolder> {

    private int itemType;

    public AddItemMessageAdapter(Context context, int itemType) {
        super(R.layout.layout_item_content_editor);
        this.itemType = itemType;
        addChildClickViewIds(R.id.mLlyClose, R.id.mEdtContent, R.id.mTxtTitle);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactMultipleModel item) {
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

        // Recycled rows keep the watcher from their previous bind in a view tag; removing it first
        // stops watchers stacking up and writing into the item this row showed before.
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
                // The item is found from the holder's current adapter position minus header rows,
                // so an edit lands on the item the row shows now. Social text is wrapped as
                // SocialModel JSON, even when empty.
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
        // The watcher is attached before the text is set below, so binding itself fires
        // afterTextChanged and writes the shown text back into the item; for type 6 that
        // re-serialises the parsed value.
        mEdtContent.addTextChangedListener(watcher);
        mEdtContent.setTag(R.id.mEdtContent, watcher);
        helper.setText(R.id.mTxtTitle, item.getField_title());
        // Type 6 content is parsed from JSON. If Gson returns null, for example for null content,
        // the field is cleared.
        if (itemType == 6) {
            SocialModel social = new Gson().fromJson(item.getContent(), SocialModel.class);
            if (social != null) {
                helper.setText(R.id.mEdtContent, social.getContent());
            } else {
                helper.setText(R.id.mEdtContent, "");
            }
        } else {
            // Other content is shown as stored; a null becomes an empty field, which the watcher
            // then saves as an empty string.
            helper.setText(R.id.mEdtContent, item.getContent());
        }
    }
}
