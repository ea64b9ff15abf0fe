package com.rallarex.connections.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;

import app.util.ImageCache;
import app.util.TimeUtil;

/**
 * Rows of a reminder list. showType 1 same city, 2 to contact this week, 3 birthdays, 4 overdue,
 * 5 contacts with open tasks. Each row has the buttons that fit its list: call, message, gift
 * (birthdays), "已联系" (overdue only, as the row then leaves the list) and a last button that
 * dials, or opens the details (birthdays) or the task board (tasks).
 */
public class RemindListAdapter extends BaseQuickAdapter<ContactsModel, BaseViewHolder> implements LoadMoreModule {
    private final int showType;

    public RemindListAdapter(int showType) {
        super(R.layout.item_remind_contact);
        this.showType = showType;
        addChildClickViewIds(R.id.item_btn_call, R.id.item_btn_message, R.id.item_btn_reward,
                R.id.item_btn_add_record, R.id.item_btn_dial, R.id.item_contact_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactsModel item) {
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getFirst_mobile() : item.getName());
        holder.setText(R.id.tv_info, info(item));
        ImageView avatar = holder.getView(R.id.img_avatar);
        if (TextUtils.isEmpty(item.getImage())) {
            avatar.setImageResource(R.drawable.ic_home_avatar);
        } else {
            Glide.with(getContext()).load(ImageCache.getInstance().getImageUrl(item.getImage()))
                    .apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_home_avatar).into(avatar);
        }
        holder.setGone(R.id.item_btn_call, showType == 3);
        holder.setGone(R.id.item_btn_message, showType == 5);
        holder.setGone(R.id.item_btn_reward, showType != 3);
        holder.setGone(R.id.item_btn_add_record, showType != 4);
        holder.setText(R.id.item_btn_dial, showType == 3 ? "详情" : showType == 5 ? "任务" : "拨号");
    }

    private String info(ContactsModel item) {
        switch (showType) {
            case 3:
                return item.getBirthday_time() > 0
                        ? (item.isLunar() ? "农历生日 " : "生日 ")
                        + TimeUtil.formatDate("MM月dd日", String.valueOf(item.getBirthday_time())) : "";
            case 4:
                return "应联系：" + TimeUtil.formatDate("yyyy.MM.dd HH:mm", String.valueOf(item.getNextRecordTime()));
            case 2:
                return "下次联系：" + TimeUtil.formatDate("MM.dd HH:mm", String.valueOf(item.getNextRecordTime()));
            case 5:
                return item.getCount() + "个待办任务";
            default:
                return TextUtils.isEmpty(item.getGroup_name()) ? item.getFirst_mobile() : item.getGroup_name();
        }
    }
}
