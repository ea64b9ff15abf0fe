package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.InviteFunctionModel;

import java.util.ArrayList;

/** The features the invite-code gate shows: icon, name and a short description. */
public class InviteFunctionListAdapter extends BaseQuickAdapter<InviteFunctionModel, BaseViewHolder> {

    public InviteFunctionListAdapter(ArrayList<InviteFunctionModel> data) {
        super(R.layout.item_invite_function, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteFunctionModel item) {
        holder.setImageResource(R.id.invite_function_icon, item.getIcon())
                .setText(R.id.invite_function_name, item.getFunctionName())
                .setText(R.id.invite_function_des, item.getDes());
    }
}
