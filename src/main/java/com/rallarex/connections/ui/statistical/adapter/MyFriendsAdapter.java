package com.rallarex.connections.ui.statistical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.CommonFriendModel;

import e.e.a.a.b_2;
import e.e.a.a.c_2;
import e.e.a.a.g.a_2;
import app.util.ImageCache;
import app.util.TimeUtil;

import java.util.Collection;

public class MyFriendsAdapter extends BaseQuickAdapter<CommonFriendModel, BaseViewHolder> {


    public c_2 swipeHelper;
    public MyFriendsAdapter(Context context) {
        super(R.layout.item_common_friends);
        // Taps on the update and delete areas are reported through the child-click listener, not
        // the item click.
        this.addChildClickViewIds(R.id.consLayoutUpdate,R.id.consLayoutDelete);
        // One swipeHelper is made per adapter, and the same instance is passed to every row's
        // consumer.
        swipeHelper = new c_2(true);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonFriendModel commonFriendModel) {
        SmartSwipeWrapper view_swipe =(SmartSwipeWrapper) baseViewHolder.getView(R.id.view_swipe);
        e.e.a.a.e.b_2 consumer = new e.e.a.a.e.b_2();
        consumer.a(new a_2(){
            @Override
            public void d(SmartSwipeWrapper wrapper, b_2 consumer, int direction) {
                super.d(wrapper, consumer, direction);
            }
        });
        consumer.b(swipeHelper);
        ((e.e.a.a.e.b_2)view_swipe.addConsumer(consumer)).T0(1.0F);

        ImageView view_avatar = baseViewHolder.getView(R.id.view_avatar);

        String imageUrl = commonFriendModel.getImage();

        // Rows without a record_time show "无联系记录" instead of a date.
        if (TextUtils.isEmpty(commonFriendModel.getRecord_time())) {
            baseViewHolder.setText(R.id.tv_last_add,"无联系记录");
        } else {
            long time = TimeUtil.toTimestamp(commonFriendModel.getRecord_time());
            String strTime = TimeUtil.formatTimestamp(String.valueOf(time));
            baseViewHolder.setText(R.id.tv_last_add, "" + strTime);
        }


        //设置名称
        baseViewHolder.setText(R.id.tv_name, commonFriendModel.getName());

        //设置联系方式
        baseViewHolder.setText(R.id.tv_phone, commonFriendModel.getFirst_mobile());
        //设置头像
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(getContext()).load(R.drawable.default_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view_avatar);
        } else {
            Glide.with(getContext()).load(ImageCache.getInstance().getImageUrl(imageUrl)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view_avatar);
        }

    }

    @Override
    public void setList(@Nullable Collection<? extends CommonFriendModel> data) {
        // The helper call runs after super.setList, so the new list is already in place. It is
        // skipped when swipeHelper is null.
        super.setList(data);
        if(swipeHelper != null){
            swipeHelper.c();
        }
    }
}
