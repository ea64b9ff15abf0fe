package com.rallarex.connections.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ContactsModel;

import app.util.ImageCache;

/**
 * Recommended contacts: name, number, a record button and a dial button. Swiping a row to the
 * right marks its contact (the listener is told) and the row springs back.
 */
public class RecommendContactAdapter extends BaseQuickAdapter<ContactsModel, BaseViewHolder> {

    public interface OnSwipeOpenedListener {
        void onSwipeOpened(ContactsModel contact);
    }

    private OnSwipeOpenedListener swipeOpenedListener;

    public RecommendContactAdapter() {
        super(R.layout.item_recommend_contact);
    }

    public void setOnSwipeOpenedListener(OnSwipeOpenedListener listener) {
        this.swipeOpenedListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            @Override
            public int getSwipeDirs(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder holder) {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                return position >= 0 && position < getData().size() ? ItemTouchHelper.RIGHT : 0;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                int adapterPosition = holder.getAdapterPosition();
                int position = adapterPosition - getHeaderLayoutCount();
                notifyItemChanged(adapterPosition);
                if (swipeOpenedListener != null && position >= 0 && position < getData().size()) {
                    swipeOpenedListener.onSwipeOpened(getData().get(position));
                }
            }
        }).attachToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ContactsModel item) {
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getFirst_mobile() : item.getName());
        holder.setText(R.id.tv_mobile, item.getFirst_mobile() == null ? "" : item.getFirst_mobile());
        ImageView avatar = holder.getView(R.id.img_avatar);
        if (TextUtils.isEmpty(item.getImage())) {
            avatar.setImageResource(R.drawable.ic_home_avatar);
        } else {
            Glide.with(getContext()).load(ImageCache.getInstance().getImageUrl(item.getImage()))
                    .apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_home_avatar).into(avatar);
        }
    }
}
