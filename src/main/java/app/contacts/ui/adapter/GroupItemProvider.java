package app.contacts.ui.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.GroupModel;

import e.e.a.a.c_2;
import e.e.a.a.g.a_2;

public class GroupItemProvider extends e.h.a.a.a.j.b_2 {
    public c_2 swipeConfig;

    public GroupItemProvider(c_2 swipeConfig){
        this.swipeConfig = swipeConfig;
    }

    @Override
    public int g() {
        return 0;
    }

    @Override
    public int h() {
        return R.layout.list_item_group;
    }

    @Override
    public void a(BaseViewHolder helper, e.h.a.a.a.f.c.b_2 data) {
        // The cast assumes this provider only receives GroupModel items; any other type throws
        // ClassCastException.
        final GroupModel groupModel = (GroupModel) data;
        SmartSwipeWrapper wrapper = helper.getView(R.id.swiper_wrapper);
        e.e.a.a.e.b_2 swipeConsumer = new e.e.a.a.e.b_2();
        swipeConsumer.a(new a_2() {
            @Override
            public void d(SmartSwipeWrapper wrapper, e.e.a.a.b_2 consumer, int direction) {
                super.d(wrapper, consumer, direction);
            }
        });
        swipeConsumer.b(swipeConfig);
        // Reassigned to the object addConsumer returns, so the 1.0f call below acts on that
        // returned consumer.
        swipeConsumer = wrapper.addConsumer(swipeConsumer);
        swipeConsumer.T0(1.0f);

        ConstraintLayout item = helper.getView(R.id.constriant_item);
        ImageView iv = helper.getView(R.id.iv_expandAndHide);
        helper.setText(R.id.tv_group_name, groupModel.getGroup_name());


        // A lone entry with contact_uuid "-1" counts as an empty group and shows 0, and a lone
        // real contact shows 1. Any other size, including an empty list, shows getNumber().
        if(groupModel.getCalendarList().size() == 1){
            if("-1".equals(((ContactsModel) groupModel.getCalendarList().get(0)).getContact_uuid())){
                helper.setText(R.id.tv_contact_number,"0");
            }else
                helper.setText(R.id.tv_contact_number,"1");
        }else{
            helper.setText(R.id.tv_contact_number,groupModel.getNumber() + "");
        }

        // The icon and the background both switch on the expanded state; a new state needs both
        // set.
        if (!groupModel.isExpanded()) {
            iv.setImageResource(R.mipmap.ic_unexpand);
            item.setBackgroundResource(R.drawable.shape_group_left_round_right_rect);
        } else {
            iv.setImageResource(R.mipmap.ic_expand);
            item.setBackgroundResource(R.drawable.shape_group_left_up_round);
        }
    }
}
