/*
 * Binds imported phone lists as swipeable rows that show a title and an import date. Every row's
 * sliding consumer joins the single exclusive group held in swipeConsumer, so only one row's swipe
 * is open at a time. setList resets that group after new data arrives. The date is taken from
 * create_time as the text before the first space, with its dashes turned into dots.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.PhoneListModel;

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;

import java.util.Collection;

public class PhoneListAdapter extends BaseQuickAdapter<PhoneListModel, BaseViewHolder> {

    /**
     * One group shared by all rows. Each consumer created in convert joins it.
     */
    public SwipeConsumerExclusiveGroup swipeConsumer = new SwipeConsumerExclusiveGroup(true);

    public PhoneListAdapter() {
        super(R.layout.item_phone_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhoneListModel item) {

        SmartSwipeWrapper wrapper = helper.getView(R.id.swipe_wrapper);
        // A consumer is built and added only on the first bind of a row; recycled rows keep theirs.
        if (wrapper.getAllConsumers().isEmpty()) {
            SwipeConsumer smartSwipe = new SlidingConsumer();
            smartSwipe.addToExclusiveGroup(swipeConsumer);

            ((SlidingConsumer) wrapper.addConsumer(smartSwipe)).setRelativeMoveFactor(1.0F);
        }

        // The title is set on every bind, so a recycled row always shows its current model.
        helper.setText(R.id.tv_title, item.getTitle());
        String createTime = item.getCreate_time();

        if (!TextUtils.isEmpty(createTime)) {

            // A value shaped "Y-M-D h:m" gives "Y.M.D", which is filled into the import_time
            // format string. A value with no space keeps its whole text before the dashes are
            // replaced.
            String timeStr = createTime.split(" ")[0].replace("-", ".");
            helper.setText(R.id.tv_time, getContext().getResources().getString(R.string.import_time, timeStr));
        } else {
            // Empty text clears the date a recycled row showed for a previous item.
            helper.setText(R.id.tv_time, "");
        }
    }

    @Override
    public void setList(@Nullable Collection<? extends PhoneListModel> collection) {
        // markNoCurrent on the shared swipeConsumer runs after every data replacement, once the base call
        // has taken the new collection.
        super.setList(collection);
        if (swipeConsumer != null) {
            swipeConsumer.markNoCurrent();
        }
    }
}
