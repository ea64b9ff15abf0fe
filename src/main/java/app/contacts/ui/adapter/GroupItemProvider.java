/*
 * Binds group header rows, item view type 0, in the same node adapter as contact rows. It gives
 * the row one sliding consumer in the shared exclusive group. It then sets the group name, a
 * member count, and the expand arrow and background that match the group's expanded state.
 */
package app.contacts.ui.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.GroupModel;

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;

public class GroupItemProvider extends BaseNodeProvider {
    public SwipeConsumerExclusiveGroup swipeConfig;

    public GroupItemProvider(SwipeConsumerExclusiveGroup swipeConfig){
        this.swipeConfig = swipeConfig;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_group;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        final GroupModel groupModel = (GroupModel) data;
        SmartSwipeWrapper wrapper = helper.getView(R.id.swiper_wrapper);
        // Reuses the consumer already on a recycled row; a new one is built, grouped and added
        // only when none exists.
        SlidingConsumer swipeConsumer = wrapper.getConsumerByType(SlidingConsumer.class);
        if (swipeConsumer == null) {
        swipeConsumer = new SlidingConsumer();
        swipeConsumer.addListener(new SimpleSwipeListener() {
            @Override
            public void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction) {
                super.onSwipeOpened(wrapper, consumer, direction);
            }
        });
        swipeConsumer.addToExclusiveGroup(swipeConfig);
        swipeConsumer = wrapper.addConsumer(swipeConsumer);
        swipeConsumer.setRelativeMoveFactor(1.0f);
        }

        ConstraintLayout item = helper.getView(R.id.constriant_item);
        ImageView iv = helper.getView(R.id.iv_expandAndHide);
        helper.setText(R.id.tv_group_name, groupModel.getGroup_name());


        // A single child is counted by hand: if it is the "-1" placeholder contact the count shows
        // "0", otherwise "1". Any other list size, empty included, shows getNumber(). The single
        // child must be a ContactsModel for the cast to succeed.
        if(groupModel.getCalendarList().size() == 1){
            if("-1".equals(((ContactsModel) groupModel.getCalendarList().get(0)).getContact_uuid())){
                helper.setText(R.id.tv_contact_number,"0");
            }else
                helper.setText(R.id.tv_contact_number,"1");
        }else{
            helper.setText(R.id.tv_contact_number,groupModel.getNumber() + "");
        }

        // Both branches set the icon and the background together, so a recycled row never mixes
        // the collapsed arrow with the expanded shape, or the reverse.
        if (!groupModel.isExpanded()) {
            iv.setImageResource(R.mipmap.ic_unexpand);
            item.setBackgroundResource(R.drawable.shape_group_left_round_right_rect);
        } else {
            iv.setImageResource(R.mipmap.ic_expand);
            item.setBackgroundResource(R.drawable.shape_group_left_up_round);
        }
    }
}
