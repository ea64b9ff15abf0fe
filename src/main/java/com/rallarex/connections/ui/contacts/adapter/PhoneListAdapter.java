package com.rallarex.connections.ui.contacts.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.PhoneListModel;

import e.e.a.a.b_2;
import e.e.a.a.c_2;

import java.util.Collection;

/**
 * Phone-list rows wrapped in SmartSwipeWrapper. Every row hands the same swipeConsumer to its own
 * consumer.
 */
public class PhoneListAdapter extends BaseQuickAdapter<PhoneListModel, BaseViewHolder> {

    public c_2 swipeConsumer = new c_2(true);

    public PhoneListAdapter() {
        super(2131493146);
    }

    @Override
    public void s(@NonNull BaseViewHolder helper, PhoneListModel item) {

        SmartSwipeWrapper wrapper = helper.getView(R.id.swipe_wrapper);
        // A new consumer is built and added on every bind, including rebinds of a recycled row.
        b_2 smartSwipe = new e.e.a.a.e.b_2();
        smartSwipe.b(swipeConsumer);

        ((e.e.a.a.e.b_2) wrapper.addConsumer(smartSwipe)).T0(1.0F);

        helper.setText(R.id.tv_title, item.getTitle());
        String createTime = item.getCreate_time();

        if (!TextUtils.isEmpty(createTime)) {

            // Keeps only the text before the first space and turns every '-' into '.'. A "date
            // time" value therefore shows its date part dot-separated.
            String timeStr = createTime.split(" ")[0].replace("-", ".");
            helper.setText(R.id.tv_time, z().getResources().getString(2131820731, timeStr));
        }
    }

    @Override
    public void u0(@Nullable Collection<? extends PhoneListModel> collection) {
        // c() on the shared swipeConsumer runs after every data replacement, once the base call
        // has taken the new collection.
        super.u0(collection);
        if (swipeConsumer != null) {
            swipeConsumer.c();
        }
    }
}
