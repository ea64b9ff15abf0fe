package com.rallarex.connections.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.BackupModel;

/** A backup: when it was made and how many contacts, groups and labels it holds. */
public class BackupAdapter extends BaseQuickAdapter<BackupModel, BaseViewHolder> {

    public BackupAdapter() {
        super(R.layout.item_backup);
    }

    @Override
    protected void convert(BaseViewHolder holder, BackupModel item) {
        holder.setText(R.id.tv_backup_time, item.getCreate_time())
                .setText(R.id.tv_backup_counts, getContext().getString(R.string.backup_counts_format,
                        item.getContact_num(), item.getGroup_num(), item.getLabel_num()));
    }
}
