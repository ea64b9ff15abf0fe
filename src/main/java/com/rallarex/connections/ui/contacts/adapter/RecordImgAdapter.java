package com.rallarex.connections.ui.contacts.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.R;

import app.util.DensityUtils;

import e.g.a.b_2;
import e.g.a.m.h_2;
import e.g.a.m.p.j_2;
import e.g.a.m.r.d.i_2;
import e.g.a.m.r.d.z;
import e.g.a.q.f_2;

/**
 * Items are loaded as given, without going through ImageCache. R here is the picture library's
 * resource class.
 */
public class RecordImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecordImgAdapter(Context context) {
        super(2131493154);
    }

    @Override
    public void s(BaseViewHolder helper, String item) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // The options are rebuilt on every bind, with 6 dp converted to pixels for the current
        // density.
        f_2 options = new f_2().b0(
                new h_2<>(new i_2(),
                        new z(DensityUtils.dpToPx(z(), 6.0F))
                )).g(j_2.a);
        b_2.t(z())
                .t(item)
                .a(options).r0(iv_photo);
    }


}
