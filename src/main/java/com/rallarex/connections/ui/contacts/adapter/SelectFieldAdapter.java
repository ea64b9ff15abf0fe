/*
 * Lists custom fields. Type 1 rows are swipeable entries with a title and a selected mark, and
 * type 0 is a new-field row that gets no data binding. Every sliding consumer joins the one
 * exclusive group in swipeConsumer, so only one row can be swiped open at a time, and setList
 * resets the group after new data arrives. Taps on layout_edit, tv_edit and tv_delete are reported
 * through the child-click listener.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.FieldModel;

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.SwipeConsumerExclusiveGroup;
import com.billy.android.swipe.consumer.SlidingConsumer;
import com.billy.android.swipe.listener.SimpleSwipeListener;

import java.util.Collection;
import java.util.List;

public class SelectFieldAdapter extends BaseMultiItemQuickAdapter<FieldModel, BaseViewHolder> {

    /**
     * Created in the constructor and shared by every type 1 row's sliding consumer.
     */
    public SwipeConsumerExclusiveGroup swipeConsumer;

    public SelectFieldAdapter(List<FieldModel> data, Context context) {
        super(data);
        // Type 1 is a normal field row and type 0 is the new-field row. Each model's getItemType
        // chooses between them.
        addItemType(1, R.layout.item_select_field);
        addItemType(0, R.layout.item_select_new_field);
        // Taps on these ids are reported to the child-click listener together with the row
        // position.
        addChildClickViewIds(R.id.layout_edit, R.id.tv_edit, R.id.tv_delete);
        swipeConsumer = new SwipeConsumerExclusiveGroup(true);
    }

    @Override
    public void convert(BaseViewHolder helper, FieldModel item) {

        // Type 0 rows bind nothing here, so their layout shows its static content.
        if (item.getItemType() == 1) {
            SmartSwipeWrapper wrapper = helper.getView(R.id.swipe_wrapper);
            // A consumer is built and added only the first time a type-1 row view is bound.
            if (wrapper.getConsumerByType(SlidingConsumer.class) == null) {
                SwipeConsumer smartSwipe = new SlidingConsumer();
                smartSwipe.addListener(new SimpleSwipeListener() {
                    @Override
                    public void onSwipeOpened(SmartSwipeWrapper current, SwipeConsumer consumer, int direction) {
                        super.onSwipeOpened(current, consumer, direction);

                    }
                });
                smartSwipe.addToExclusiveGroup(swipeConsumer);
                ((SlidingConsumer) wrapper.addConsumer(smartSwipe)).setRelativeMoveFactor(1.0F);
            }

            helper.setText(R.id.tv_name, item.getField_title());
            ImageView stateView = helper.getView(R.id.iv_state);
            // The mark's visibility is set in both branches, so a recycled row never shows another
            // field's selection.
            if (item.isSelect()) {
                stateView.setVisibility(View.VISIBLE);
            } else {
                stateView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setList(@Nullable Collection<? extends FieldModel> newData) {
        // markNoCurrent on the shared swipeConsumer follows every data replacement, after the base call.
        super.setList(newData);
        if (swipeConsumer != null) {
            swipeConsumer.markNoCurrent();
        }
    }
}
