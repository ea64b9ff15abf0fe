package com.rallarex.connections.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

/**
 * Binds the tab bar of MainActivity. Every tab routes its click to onClick.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MainActivity target;
    public View imgCallBgView;
    public View txtHomeView;
    public View txtContactsView;
    public View txtStatisticalView;
    public View txtMineView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        super(target, source);
        this.target = target;

        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        };
        View view;
        view = Utils.findRequiredView(source, R.id.img_call_bg, "field 'mImgCallBg' and method 'onClick'");
        target.mImgCallBg = Utils.castView(view, R.id.img_call_bg, "field 'mImgCallBg'", ImageView.class);
        imgCallBgView = view;
        view.setOnClickListener(click);
        target.mImgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'mImgCall'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_home, "field 'mTxtHome' and method 'onClick'");
        target.mTxtHome = Utils.castView(view, R.id.txt_home, "field 'mTxtHome'", TextView.class);
        txtHomeView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.txt_contacts, "field 'mTxtContacts' and method 'onClick'");
        target.mTxtContacts = Utils.castView(view, R.id.txt_contacts, "field 'mTxtContacts'", TextView.class);
        txtContactsView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.txt_statistical, "field 'mTxtStatistical' and method 'onClick'");
        target.mTxtStatistical = Utils.castView(view, R.id.txt_statistical, "field 'mTxtStatistical'", TextView.class);
        txtStatisticalView = view;
        view.setOnClickListener(click);
        view = Utils.findRequiredView(source, R.id.txt_mine, "field 'mTxtMine' and method 'onClick'");
        target.mTxtMine = Utils.castView(view, R.id.txt_mine, "field 'mTxtMine'", TextView.class);
        txtMineView = view;
        view.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCallBg = null;
        target.mImgCall = null;
        target.mTxtHome = null;
        target.mTxtContacts = null;
        target.mTxtStatistical = null;
        target.mTxtMine = null;

        imgCallBgView.setOnClickListener(null);
        imgCallBgView = null;
        txtHomeView.setOnClickListener(null);
        txtHomeView = null;
        txtContactsView.setOnClickListener(null);
        txtContactsView = null;
        txtStatisticalView.setOnClickListener(null);
        txtStatisticalView = null;
        txtMineView.setOnClickListener(null);
        txtMineView = null;

        super.unbind();
    }
}
