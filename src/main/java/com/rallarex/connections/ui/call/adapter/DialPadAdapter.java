/*
 * Renders each dial pad key as a row showing its digit, its letters and a label derived from its
 * type, and tints the digit while the row is pressed.
 */
package com.rallarex.connections.ui.call.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.DialPadModel;

public class DialPadAdapter extends BaseQuickAdapter<DialPadModel, BaseViewHolder> {

    public DialPadAdapter() {
        super(R.layout.item_dial_pad);
    }

    private boolean updateTextColorOnTouch(TextView textView, View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Pressed colour on ACTION_DOWN, default black on ACTION_UP or ACTION_CANCEL, so a
            // touch that is cancelled still restores the colour.
            textView.setTextColor(getContext().getResources().getColor(R.color.item_pressed));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            textView.setTextColor(getContext().getResources().getColor(R.color.default_black));
        }
        // Returning false leaves the event unconsumed, so the row's own click handling still runs.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(@NonNull BaseViewHolder holder, DialPadModel model) {
        TextView tvNum = holder.findView(R.id.tv_num);
        TextView tvEn = holder.findView(R.id.tv_en);
        TextView tvPinyin = holder.findView(R.id.tv_pinyin);

        tvNum.setText(model.getNumeral());
        tvEn.setText(model.getLetter());
        tvPinyin.setText(model.getNameByType(getContext(), model.getType()));

        // Each bind sets a new listener, so a recycled row tints only the digit view of its
        // current key.
        holder.getView(R.id.item_view).setOnTouchListener((v, event) -> updateTextColorOnTouch(tvNum, v, event));
    }
}
