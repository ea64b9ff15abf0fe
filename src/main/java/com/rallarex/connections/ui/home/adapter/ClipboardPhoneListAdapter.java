package com.rallarex.connections.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ClipboardPhoneModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers found on the clipboard, each with a tick; tapping a row ticks or unticks it (the
 * "添加" button takes the ticked ones).
 */
public class ClipboardPhoneListAdapter extends BaseQuickAdapter<ClipboardPhoneModel, BaseViewHolder> {

    public ClipboardPhoneListAdapter() {
        super(R.layout.item_clipboard_phone);
        setOnItemClickListener((adapter, view, position) -> {
            ClipboardPhoneModel phone = getData().get(position);
            phone.setChecked(!phone.isChecked());
            notifyItemChanged(position);
        });
    }

    /** Shows these numbers; the rows share the caller's models, so a tick shows in its list. */
    public void setData(List<ClipboardPhoneModel> phones) {
        setList(phones == null ? new ArrayList<>() : phones);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClipboardPhoneModel phone) {
        holder.setText(R.id.item_clipboard_phone_tv, phone.getMobile());
        holder.setImageResource(R.id.item_clipboard_phone_cb, phone.isChecked()
                ? R.drawable.main_check_on : R.drawable.main_check_off);
    }
}
