package app.contacts.ui.adapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;

import e.e.a.a.c_2;
import e.e.a.a.g.a_2;
import app.util.ImageCache;
import app.util.TimeUtil;
import app.contact.sync.NameUtils;

public class ContactItemProvider extends e.h.a.a.a.j.b_2 {
    public c_2 swipeConfig;

    public ContactItemProvider(c_2 swipeConfig){
        this.swipeConfig = swipeConfig;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public int h() {
        return R.layout.list_item_contacts;
    }

    /**
     * Annotated for API 23 (M), so lint flags callers built for lower levels.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void a(BaseViewHolder helper, e.h.a.a.a.f.c.b_2 data) {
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

        ImageView ivHead = helper.getView(R.id.iv_header);
        ContactsModel model = (ContactsModel)data;
        TextView tv = helper.getView(R.id.text);
        ConstraintLayout constraintContacts = helper.getView(R.id.constraintContacts);
        // Rows with contact_uuid "-1" show only the text view and hide the swipe wrapper. A null
        // uuid throws NullPointerException here.
        if(model.getContact_uuid().equals("-1")){
            tv.setVisibility(View.VISIBLE);
            wrapper.setVisibility(View.GONE);
        }else {
            tv.setVisibility(View.GONE);
            wrapper.setVisibility(View.VISIBLE);

                e.g.a.b_2.t(f()).t(ImageCache.getInstance().getImagePath(model.getImage())).S(R.mipmap.iv_headr).r0(ivHead);

                String name = NameUtils.getDisplayName(model.getName(),model.getFamily_name(),model.getMiddle_name(),model.getGiven_name());
                // Covers both a null and an empty name, showing "未命名" instead.
                if(TextUtils.isEmpty(name)){
                    helper.setText(R.id.tv_contact_name, "未命名");
                }else {
                    helper.setText(R.id.tv_contact_name, name);
                }

                String create =   model.getRecord_time();

                // 记录时间为空或为0时不显示
                if(!TextUtils.isEmpty(create) && !"0".equals(create)) {

                    String y = String.valueOf(TimeUtil.toTimestamp(create));
                    y = "" + TimeUtil.formatDate(y);
                    helper.setText(R.id.tv_contact_date, y);
                }else {
                    // The date is cleared rather than left alone, so a reused row does not keep an
                    // earlier contact's date.
                    helper.setText(R.id.tv_contact_date,"");
                }

        }
    }
}
