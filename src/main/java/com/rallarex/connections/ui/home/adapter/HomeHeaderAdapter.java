package com.rallarex.connections.ui.home.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.RecommendContactModel;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageCache;
import app.util.PrefsHelper;

/**
 * The special-attention grid of the home tab: one tile per contact (view type 0) and, after
 * them, an "add" tile (view type 1) that opens the attention picker.
 */
public class HomeHeaderAdapter extends BaseQuickAdapter<RecommendContactModel, BaseViewHolder> {
    public static final int TYPE_CONTACT = 0;
    public static final int TYPE_ADD = 1;

    public HomeHeaderAdapter() {
        super(R.layout.item_home_header_contact);
    }

    /** Shows the contacts followed by the add tile (no tile for an empty list: the grid is hidden). */
    @Override
    public void setNewInstance(@Nullable List<RecommendContactModel> list) {
        super.setNewInstance(withAddTile(list));
    }

    @Override
    public void setList(@Nullable java.util.Collection<? extends RecommendContactModel> list) {
        super.setList(list == null ? null : withAddTile(new ArrayList<RecommendContactModel>(list)));
    }

    private static List<RecommendContactModel> withAddTile(List<RecommendContactModel> list) {
        if (list != null && !list.isEmpty() && list.get(list.size() - 1).getMultiType() != TYPE_ADD) {
            list.add(new RecommendContactModel(TYPE_ADD));
        }
        return list;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getMultiType() == TYPE_ADD ? TYPE_ADD : TYPE_CONTACT;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == TYPE_ADD
                ? R.layout.item_home_header_add : R.layout.item_home_header_contact);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecommendContactModel item) {
        if (item.getMultiType() == TYPE_ADD) {
            return;
        }
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getFirst_mobile() : item.getName());
        ImageView avatar = holder.getView(R.id.img_avatar);
        if (TextUtils.isEmpty(item.getImage())) {
            avatar.setImageResource(R.drawable.ic_home_avatar);
        } else {
            Glide.with(getContext()).load(ImageCache.getInstance().getImageUrl(item.getImage()))
                    .apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_home_avatar).into(avatar);
        }
    }

    /**
     * Removes the tile at {@code position} and its contact from {@code attentionIds} (the
     * caller's own list), and stores the remaining ids.
     */
    public void removeAttention(int position, ArrayList<String> attentionIds) {
        if (position < 0 || position >= getData().size()) {
            return;
        }
        RecommendContactModel item = getData().get(position);
        removeAt(position);
        attentionIds.remove(item.getContact_uuid());
        PrefsHelper.saveLabelSelection(TextUtils.join(",", attentionIds), true);
    }
}
