/*
 * Binds friends into swipeable rows showing avatar, name, first mobile number and last contact
 * time. Each row's sliding consumer is created once per swipe wrapper and joined to the single
 * exclusive group the adapter holds. Replacing the list through setList clears that group, and
 * rows join it again when they are next bound. Clicks on the message and call icons go to the
 * child-click listener.
 */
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

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import app.util.ImageCache;
import app.util.TimeUtil;

import java.util.Collection;

public class MyFriendsAdapter extends BaseQuickAdapter<CommonFriendModel, BaseViewHolder> {


    /**
     * Created once in the constructor and shared by every row's sliding consumer.
     */
    public SwipeConsumerExclusiveGroup swipeHelper;
    public MyFriendsAdapter(Context context) {
        super(R.layout.item_common_friends);
        // Taps on the message and call buttons are reported through the child-click listener, not
        // the item click.
        this.addChildClickViewIds(R.id.ivMessage, R.id.ivCall);
        swipeHelper = new SwipeConsumerExclusiveGroup(true);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonFriendModel commonFriendModel) {
        SmartSwipeWrapper view_swipe =(SmartSwipeWrapper) baseViewHolder.getView(R.id.view_swipe);
        // A recycled wrapper already has its consumer, so it is reused instead of adding another
        // consumer and listener on each bind.
        SlidingConsumer consumer = view_swipe.getConsumerByType(SlidingConsumer.class);
        if (consumer == null) {
            consumer = new SlidingConsumer();
            consumer.addListener(new SimpleSwipeListener(){
                @Override
                public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                    super.onSwipeOpened(wrapper, consumer, direction);
                }
            });
            consumer.addToExclusiveGroup(swipeHelper);
            view_swipe.addConsumer(consumer).setRelativeMoveFactor(1.0F);
        } else {
            // The consumer rejoins on every bind because setList may have cleared the group since
            // this wrapper was last bound.
            consumer.addToExclusiveGroup(swipeHelper);
        }

        ImageView view_avatar = baseViewHolder.getView(R.id.view_avatar);

        String imageUrl = commonFriendModel.getImage();

        // A null or empty record time shows fixed no-record text; otherwise the time is parsed to
        // a timestamp and formatted.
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
        super.setList(data);
        // The field is assigned only after the superclass constructor returns, so this guard
        // covers a setList call made before then.
        if(swipeHelper != null){
            swipeHelper.clear();
        }
    }
}
