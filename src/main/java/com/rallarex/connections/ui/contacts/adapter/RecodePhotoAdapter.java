package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rallarex.connections.R;

import app.util.DensityUtils;
import app.util.ImageCache;

import e.g.a.b_2;
import e.g.a.m.h_2;
import e.g.a.m.p.j_2;
import e.g.a.m.r.d.i_2;
import e.g.a.m.r.d.z;
import e.g.a.q.f_2;

/**
 * One photo per item. Each item goes through ImageCache.getImageUrl before loading.
 */
public class RecodePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecodePhotoAdapter(Context context) {
        super(2131493150);
    }

    @Override
    public void s(BaseViewHolder helper, String item) {
        // The options are rebuilt on every bind, with 4 dp converted to pixels for the current
        // screen density.
        f_2 options = new f_2().b0(
                new h_2<>(new i_2(),
                        new z(DensityUtils.dpToPx(z(), 4.0F))
                )).g(j_2.a);
        ImageView imgPhoto = helper.getView(R.id.iv_photo);
        String imgUrl = ImageCache.getInstance().getImageUrl(item);
        b_2.t(z())
                .t(imgUrl)
                .a(options)
                .r0(imgPhoto);
    }


}
