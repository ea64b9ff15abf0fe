/*
 * Binds contact statistics into rows showing rank, name, count and a round avatar, and shows at
 * most the first five items of its data.
 */
package com.rallarex.connections.ui.statistical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;
import com.rallarex.connections.model.statistic.ContactStatisticModel;

import app.util.ImageCache;

public class ContactTop5Adapter extends BaseQuickAdapter<ContactStatisticModel, BaseViewHolder> {


    public ContactTop5Adapter(Context context) {
        super(R.layout.item_contact_count);
    }

    @Override
    public int getDefItemCount() {
        if(getData().size()>5){
            return 5;
        }
        return  super.getDefItemCount();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ContactStatisticModel contactStatisticModel) {
        // The expression evaluates left to right: position 0 gives 0+1 = 1, then "1", so ranks
        // start at 1.
        baseViewHolder.setText(R.id.tv_contact_count,baseViewHolder.getAdapterPosition()+1+"");
        baseViewHolder.setText(R.id.tv_name,contactStatisticModel.getName());
        baseViewHolder.setText(R.id.tv_count,contactStatisticModel.getCount()+"");
        ImageView view_avatar=baseViewHolder.getView(R.id.view_avatar);
        String imageUrl=contactStatisticModel.getImage();
        // A null or empty image falls back to the bundled default head; in both cases the avatar
        // is circle-cropped.
        if(TextUtils.isEmpty(imageUrl)){
            Glide.with(getContext()).load(R.drawable.default_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view_avatar);
        }else{
            Glide.with(getContext()).load(ImageCache.getInstance().getImageUrl(imageUrl)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view_avatar);
        }

    }
}
