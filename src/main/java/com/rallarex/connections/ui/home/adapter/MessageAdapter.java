package com.rallarex.connections.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MessageModel;

/** SMS template rows: the text and a check mark on the chosen one. */
public class MessageAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message_template);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageModel item) {
        holder.setText(R.id.tv_content, item.getContent());
        holder.setImageResource(R.id.iv_check, item.isChoose() ? R.drawable.task_check_on : R.drawable.task_check_off);
    }
}
