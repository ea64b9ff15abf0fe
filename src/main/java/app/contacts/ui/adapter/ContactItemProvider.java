/*
 * Binds contact rows, item view type 1, in a node-based list adapter. On each bind it makes sure
 * the row's swipe wrapper has a sliding consumer in the shared exclusive group. It then either
 * shows a placeholder text row or fills the avatar, display name and record date from the
 * ContactsModel.
 */
package app.contacts.ui.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import app.util.ImageCache;
import app.util.TimeUtil;
import app.contact.sync.NameUtils;

public class ContactItemProvider extends BaseNodeProvider {
    /**
     * Group handed in from outside, so the swipeable rows of every provider built with it join the
     * same exclusive set.
     */
    public SwipeConsumerExclusiveGroup swipeConfig;

    public ContactItemProvider(SwipeConsumerExclusiveGroup swipeConfig){
        this.swipeConfig = swipeConfig;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_contacts;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SmartSwipeWrapper wrapper = helper.getView(R.id.swiper_wrapper);
        // Recycled holders keep their consumer, so one is created and added only when the wrapper
        // has none; otherwise each rebind would add another.
        if (wrapper.getConsumerByType(SlidingConsumer.class) == null) {
        SlidingConsumer swipeConsumer = new SlidingConsumer();
        swipeConsumer.addListener(new SimpleSwipeListener() {
            @Override
            public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                super.onSwipeOpened(wrapper, consumer, direction);
            }
        });
        // The swipe library opens only one consumer of an exclusive group at a time, so opening
        // this row closes any other open row in the group.
        swipeConsumer.addToExclusiveGroup(swipeConfig);
        swipeConsumer = wrapper.addConsumer(swipeConsumer);
        swipeConsumer.setRelativeMoveFactor(1.0f);
        }

        ImageView ivHead = helper.getView(R.id.iv_header);
        ContactsModel model = (ContactsModel)data;
        TextView tv = helper.getView(R.id.text);
        ConstraintLayout constraintContacts = helper.getView(R.id.constraintContacts);
        // A contact uuid of "-1" marks a placeholder entry: only the text view is shown and the
        // swipeable content is hidden. The uuid must be non-null here, because equals is called on
        // it.
        if(model.getContact_uuid().equals("-1")){
            tv.setVisibility(View.VISIBLE);
            wrapper.setVisibility(View.GONE);
        }else {
            tv.setVisibility(View.GONE);
            wrapper.setVisibility(View.VISIBLE);

                Glide.with(getContext()).load(ImageCache.getInstance().getImagePath(model.getImage())).placeholder(R.mipmap.iv_headr).into(ivHead);

                String name = NameUtils.getDisplayName(model.getName(),model.getFamily_name(),model.getMiddle_name(),model.getGiven_name());
                // TextUtils.isEmpty treats null and "" alike, so a null or empty display name
                // falls back to the fixed label.
                if(TextUtils.isEmpty(name)){
                    helper.setText(R.id.tv_contact_name, "未命名");
                }else {
                    helper.setText(R.id.tv_contact_name, name);
                }

                String create =   model.getRecord_time();

                // 记录时间为空或为0时不显示
                if(!TextUtils.isEmpty(create) && !"0".equals(create)) {

                    // The stored record time is first turned into a timestamp, and the string form
                    // of that value is what TimeUtil.formatDate formats.
                    String y = String.valueOf(TimeUtil.toTimestamp(create));
                    y = "" + TimeUtil.formatDate(y);
                    helper.setText(R.id.tv_contact_date, y);
                }else {
                    // Cleared explicitly because a recycled holder may still show the date of a
                    // previously bound contact.
                    helper.setText(R.id.tv_contact_date,"");
                }

        }
    }
}
