/*
 * Backs a photo list in which each item is either an ImageCache key or the literal "+" add slot.
 * Keys are resolved to URLs and loaded with Glide into rounded, center-cropped views. addPhotos
 * inserts picked paths ahead of the trailing "+" and drops that slot once four photos are held.
 */
package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.util.DensityUtils;
import app.util.ImageCache;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectPhotoAdapter(Context context) {
        super(R.layout.item_photo_layout);
        // Registers iv_cha so taps on it are delivered to the item-child click listener set on
        // this adapter.
        addChildClickViewIds(R.id.iv_cha);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        ImageView iv_add = helper.getView(R.id.iv_add);
        ImageView iv_cha = helper.getView(R.id.iv_cha);

        // Built on every bind: CenterCrop runs before RoundedCorners so the corners are cut from
        // the cropped image, the 6 dp radius is converted to pixels for the screen density, and
        // ALL caches both source and transformed images on disk.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(getContext(), 6.0F))))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Each branch sets all three views, so a recycled row never keeps the visibility left by
        // its previous item.
        if(!"+".equals(item)){
            String iconUrl = ImageCache.getInstance().getImageUrl(item);
            LogUtils.d("iconUrl--="+iconUrl);
            iv_photo.setVisibility(View.VISIBLE);
            iv_cha.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
            Glide.with(getContext()).
                    load(iconUrl).
                    apply(options).
                    into(iv_photo);
        }else {
            iv_photo.setVisibility(View.GONE);
            iv_cha.setVisibility(View.GONE);
            iv_add.setVisibility(View.VISIBLE);
        }
    }

    public List<String> getPhotoUrls(){
        List<String> urls = new ArrayList<>();
        // Walks the data in order and skips every "+", so ["k1","+"] yields one URL; null data
        // gives an empty list.
        if(getData()==null)return urls;
        for (int i = 0; i < getData().size(); i++) {
            if(!TextUtils.equals(getData().get(i),"+")){
                urls.add(ImageCache.getInstance().getImageUrl(getData().get(i)));
            }
        }
        return urls;
    }

    /**
     * Expects a non-empty list whose last item is "+", and inserts the paths just before it. With
     * ["a","+"] and two paths there are four items and three photos, and it returns 4 - 3 = 1.
     * Once photos reach four, "+" is removed and 0 is returned.
     */
    public int addPhotos(List<String> paths){
        List<String> datas = getData();
        int addNum = 0;
        int ordinal = datas.size() - 1;
        datas.addAll(ordinal, paths);
        if ((datas.size() - 1) < 4) {
            addNum = 4 - (datas.size() - 1);
        } else {
            datas.remove("+");
        }
        setList(datas);

        return addNum;
    }
}
