package com.rallarex.connections.ui.contacts.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.CommunicationModel;

/**
 * The people of a shared phone list: name, number and whether someone has contacted them. The
 * time of that contact shows only when the adapter was made with showLinkTime.
 */
public class CommunicationListAdapter extends BaseQuickAdapter<CommunicationModel, BaseViewHolder> {

    private final boolean showLinkTime;

    public CommunicationListAdapter(boolean showLinkTime) {
        super(R.layout.item_communication);
        this.showLinkTime = showLinkTime;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunicationModel item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getMobile() : item.getName());
        helper.setText(R.id.tv_mobile, item.getMobile());
        // link_status is text: empty or "0" means nobody has contacted the person yet.
        boolean linked = !TextUtils.isEmpty(item.getLink_status()) && !"0".equals(item.getLink_status());
        helper.setText(R.id.tv_link_status, linked ? R.string.personnel_linked : R.string.personnel_not_linked);
        helper.setTextColorRes(R.id.tv_link_status, linked ? R.color.personnel_linked : R.color.personnel_not_linked);
        boolean timeShown = showLinkTime && linked && !TextUtils.isEmpty(item.getLink_time());
        helper.setGone(R.id.tv_link_time, !timeShown);
        if (timeShown) {
            helper.setText(R.id.tv_link_time, item.getLink_time());
        }
    }
}
