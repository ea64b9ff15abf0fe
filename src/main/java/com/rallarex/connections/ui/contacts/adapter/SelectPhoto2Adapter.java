/*
 * Shows an editable photo list. A non-empty item is a stored image key, shown with a delete
 * button, and an empty item is the add-photo slot. getPhotoPaths turns the data back into URLs and
 * skips the empty slots. Taps on the delete icon reach the child-click listener.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;

import app.util.DensityUtils;
import app.util.ImageCache;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class SelectPhoto2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SelectPhoto2Adapter(Context context) {
        super(R.layout.item_select_photo2);
        // The delete icon's taps are reported, with the row position, to the child-click listener.
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.iv_photo);
        ImageView addPhoto = helper.getView(R.id.iv_add_photo);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        RequestOptions options = new RequestOptions().transform(
                new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(DensityUtils.dpToPx(getContext(), 6.0F))
                )).diskCacheStrategy(DiskCacheStrategy.ALL);

        // Example: data ["k1", ""] binds one photo row with a delete button, followed by one add
        // slot.
        if (!TextUtils.isEmpty(item)) {
            String imgUrl = ImageCache.getInstance().getImageUrl(item);
            imageView.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            addPhoto.setVisibility(View.GONE);
            // The key is resolved to a URL first, then loaded as a center crop with 6 dp rounded
            // corners.
            Glide.with(getContext()).load(imgUrl).apply(options)
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
            addPhoto.setVisibility(View.VISIBLE);
        }

    }

    public List<String> getPhotoPaths() {
        List<String> paths = new ArrayList<>();
        // Null data gives an empty list rather than null.
        if (getData() == null) {
            return paths;
        }
        // Example: data ["k1", "", "k2"] returns two URLs, for k1 and k2 in that order, and the
        // empty add slot is skipped.
        for (int i = 0; i < getData().size(); i++) {
            if(TextUtils.isEmpty(getData().get(i))){
                continue;
            }
            paths.add(ImageCache.getInstance().getImageUrl(getData().get(i)));
        }
        return paths;
    }
}
