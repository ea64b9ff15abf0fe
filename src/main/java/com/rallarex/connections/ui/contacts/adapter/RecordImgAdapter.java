/*
 * Shows photo URLs inside a record row's grid, loading each with Glide as a center-cropped image
 * with 6 dp rounded corners. The items arrive already resolved to URLs, so no ImageCache lookup
 * happens here.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;

import app.util.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class RecordImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecordImgAdapter(Context context) {
        super(R.layout.item_record_img);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // The options are rebuilt on each bind. The 6 dp radius is converted to pixels using the
        // screen density, and the crop comes before the rounding so the corners are cut from the
        // final frame.
        RequestOptions options = new RequestOptions().transform(
                new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dpToPx(getContext(), 6.0F))
                )).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide is tied to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(getContext())
                .load(item)
                .apply(options).into(iv_photo);
    }


}
