package com.rallarex.connections.ui.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.InviteCodeListModel;

import java.util.List;

/** Invite codes: the code, when it was made or used, and whether it was used. */
public class InviteCodeListAdapter extends BaseQuickAdapter<InviteCodeListModel.InviteCodeInfo, BaseViewHolder> {

    private final boolean isInvited;

    public InviteCodeListAdapter(List<InviteCodeListModel.InviteCodeInfo> data, boolean isInvited) {
        super(R.layout.item_invite_code, data);
        this.isInvited = isInvited;
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteCodeListModel.InviteCodeInfo item) {
        boolean used = "1".equals(item.getIs_used());
        String time = isInvited && !TextUtils.isEmpty(item.getUpdate_time()) ? item.getUpdate_time() : item.getCreate_time();
        holder.setText(R.id.tv_invite_code, item.getCode())
                .setText(R.id.tv_invite_time, time)
                .setText(R.id.tv_invite_state, used ? "已使用" : "未使用");
    }
}
