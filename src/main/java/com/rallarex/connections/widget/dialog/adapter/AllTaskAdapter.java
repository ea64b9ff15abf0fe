package com.rallarex.connections.widget.dialog.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.TaskModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Task rows (title, due time, finish mark) with load-more. The mode picks the finish toggle the
 * host listens to: 0 the record dialog's iv_status, 1 the task board's mImgCheck, 2 the home
 * task list's checkbox, which also shows the task's contact (task_contact_view) and a call
 * button (call).
 */
public class AllTaskAdapter extends BaseQuickAdapter<TaskModel, BaseViewHolder> implements LoadMoreModule {

    private final int mode;

    public AllTaskAdapter() {
        this(0);
    }

    public AllTaskAdapter(int mode) {
        super(R.layout.item_all_task);
        this.mode = mode;
        addChildClickViewIds(checkId());
    }

    private int checkId() {
        if (mode == 1) {
            return R.id.mImgCheck;
        } else if (mode == 2) {
            return R.id.checkbox;
        }
        return R.id.iv_status;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskModel item) {
        boolean finished = item.getIs_finish() == 1;
        int[] checks = {R.id.iv_status, R.id.mImgCheck, R.id.checkbox};
        for (int id : checks) {
            holder.setGone(id, id != checkId());
        }
        holder.setImageResource(checkId(), finished ? R.drawable.task_check_on : R.drawable.task_check_off);
        holder.setText(R.id.tv_task_title, item.getTitle());
        holder.setText(R.id.tv_task_time, formatTime(item.getBelong_timestamp()));
        holder.getView(R.id.tv_task_title).setAlpha(finished ? 0.5f : 1f);
        boolean showContact = mode == 2 && !TextUtils.isEmpty(item.getContact_uuid());
        holder.setGone(R.id.task_contact_view, !showContact);
        if (showContact) {
            holder.setText(R.id.tv_task_contact, item.getName());
            holder.getView(R.id.call).setVisibility(TextUtils.isEmpty(item.getMobile()) ? View.GONE : View.VISIBLE);
        }
    }

    /** The task's time (epoch seconds) as "yyyy-MM-dd HH:mm"; other text as it is. */
    static String formatTime(String seconds) {
        if (TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds)) {
            return seconds == null ? "" : seconds;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(seconds) * 1000L));
    }
}
