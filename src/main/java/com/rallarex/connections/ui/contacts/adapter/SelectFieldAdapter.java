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

import e.e.a.a.b_2;
import e.e.a.a.c_2;
import e.e.a.a.g.a_2;

import java.util.Collection;
import java.util.List;

/**
 * Two view types. Only type-1 rows get swipe handling, a title and a state icon. Type-0 rows get
 * nothing from this method.
 */
public class SelectFieldAdapter extends BaseMultiItemQuickAdapter<FieldModel, BaseViewHolder> {

    public c_2 swipeConsumer;

    public SelectFieldAdapter(List<FieldModel> data, Context context) {
        super(data);
        B0(1, 2131493163);
        B0(0, 2131493166);
        c(R.id.layout_edit, R.id.tv_edit, R.id.tv_delete);
        // A single consumer shared by every swipe row.
        swipeConsumer = new c_2(true);
    }

    @Override
    public void s(BaseViewHolder helper, FieldModel item) {

        if (item.getItemType() == 1) {
            SmartSwipeWrapper wrapper = helper.getView(R.id.swipe_wrapper);
            // A new consumer is built and added on every bind of a type-1 row.
            b_2 smartSwipe = new e.e.a.a.e.b_2();
            smartSwipe.a(new a_2() {
                @Override
                public void d(SmartSwipeWrapper current, b_2 consumer, int direction) {
                    super.d(current, consumer, direction);

                }
            });
            smartSwipe.b(swipeConsumer);
            ((e.e.a.a.e.b_2) wrapper.addConsumer(smartSwipe)).T0(1.0F);

            helper.setText(R.id.tv_name, item.getField_title());
            ImageView stateView = helper.getView(R.id.iv_state);
            // iv_state is set both ways so a recycled row does not keep the previous item's state.
            if (item.isSelect()) {
                stateView.setVisibility(View.VISIBLE);
            } else {
                stateView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void u0(@Nullable Collection<? extends FieldModel> newData) {
        // c() on the shared swipeConsumer follows every data replacement, after the base call.
        super.u0(newData);
        if (swipeConsumer != null) {
            swipeConsumer.c();
        }
    }
}
