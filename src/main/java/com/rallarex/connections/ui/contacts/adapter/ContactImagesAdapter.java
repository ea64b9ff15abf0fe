package com.rallarex.connections.ui.contacts.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageCache;

/**
 * The contact editor's pictures (at most nine), each with a delete button (iv_image_delete), and
 * the "+" tile that adds more while there is room.
 */
public class ContactImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private static final int MAX = 9;
    private static final String ADD = "+";

    public ContactImagesAdapter() {
        super(R.layout.item_contact_image);
    }

    /** Adds the given pictures (null: none) before the "+" tile; the tile stays while under nine. */
    public void setNewData(List<String> images) {
        List<String> all = getImageNames();
        if (images != null) {
            for (String image : images) {
                if (!TextUtils.isEmpty(image) && !ADD.equals(image) && !all.contains(image) && all.size() < MAX) {
                    all.add(image);
                }
            }
        }
        if (all.size() < MAX) {
            all.add(ADD);
        }
        setList(all);
    }

    /** The pictures' stored names, without the "+" tile. */
    private List<String> getImageNames() {
        List<String> names = new ArrayList<>();
        for (String item : getData()) {
            if (!ADD.equals(item)) {
                names.add(item);
            }
        }
        return names;
    }

    /** The pictures as files or URLs to open (ImageCache), without the "+" tile. */
    public List<String> getImagePaths() {
        List<String> paths = new ArrayList<>();
        for (String name : getImageNames()) {
            paths.add(ImageCache.getInstance().getImagePath(name));
        }
        return paths;
    }

    /** The pictures' stored names joined by commas, without the "+" tile. */
    public String joinImagePaths() {
        return TextUtils.join(",", getImageNames());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView preview = holder.getView(R.id.iv_preview);
        boolean add = ADD.equals(item);
        holder.setGone(R.id.iv_image_delete, add);
        if (add) {
            preview.setImageResource(R.drawable.contacts_add_image);
        } else {
            Glide.with(getContext()).load(ImageCache.getInstance().getImagePath(item)).centerCrop().into(preview);
        }
    }
}
