package com.rallarex.connections.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MembersModel;

import app.util.PrefsHelper;

/**
 * People of a shared phone list, the owner first. The owner sees a delete button
 * (iv_share_member_delete) on every other member's row.
 */
public class MembersOfSharedAdapter extends BaseQuickAdapter<MembersModel, BaseViewHolder> {

    public MembersOfSharedAdapter() {
        super(R.layout.item_members_of_shared);
    }

    /** Whether the current user owns the list (is its first member). */
    public boolean isManager() {
        return !getData().isEmpty() && PrefsHelper.getUserId().equals(getData().get(0).getU_id());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MembersModel item) {
        boolean owner = holder.getAdapterPosition() - getHeaderLayoutCount() == 0;
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_member_role, owner ? "创建者" : "协作者");
        holder.setGone(R.id.iv_share_member_delete, owner || !isManager());
    }
}
