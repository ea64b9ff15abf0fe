/*
 * Shows photos given as stored image keys. Each key is resolved to a URL through ImageCache and
 * loaded with Glide as a center-cropped image with 4 dp rounded corners.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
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

public class RecodePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecodePhotoAdapter(Context context) {
        super(R.layout.item_recode_photo);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The crop runs before the rounding, so the corners are cut from the already cropped
        // frame. The 4 dp radius is converted to pixels for the screen density, and
        // DiskCacheStrategy.ALL caches both the source and the transformed result.
        RequestOptions options = new RequestOptions().transform(
                new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dpToPx(getContext(), 4.0F))
                )).diskCacheStrategy(DiskCacheStrategy.ALL);
        ImageView imgPhoto = helper.getView(R.id.iv_photo);
        // The item is a key rather than an address. ImageCache maps it to the URL that Glide
        // loads.
        String imgUrl = ImageCache.getInstance().getImageUrl(item);
        Glide.with(getContext())
                .load(imgUrl)
                .apply(options)
                .into(imgPhoto);
    }


}
