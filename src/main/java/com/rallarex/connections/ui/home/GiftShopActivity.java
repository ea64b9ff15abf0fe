/*
 * Sets up the gift shop page with two vertical lists: products through an OtherAppAdapter and
 * courses through a CourseShopAdapter, each filled with default-constructed models when the view
 * is set up. Tapping a product opens BuyGiftActivity, and tapping a course shows a GiftDialog that
 * is created on the first tap and kept in a field for later taps.
 */
package com.rallarex.connections.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.AppUpdateModel;
import com.rallarex.connections.model.CourseModel;
import com.rallarex.connections.ui.home.adapter.CourseShopAdapter;
import com.rallarex.connections.ui.mine.adapter.OtherAppAdapter;

import app.dialog.GiftDialog;

import java.util.ArrayList;
import java.util.List;

public class GiftShopActivity extends BaseActivity {

    @BindView(R.id.mRecyclerProduct)
    public RecyclerView mRecyclerProduct;
    @BindView(R.id.mRecyclerCourse)
    public RecyclerView mRecyclerCourse;
    public OtherAppAdapter appAdapter;
    public CourseShopAdapter courseAdapter;
    public GiftDialog giftDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_shop;
    }

    @Override
    public void initView() {
        setPageTitle("礼品商城");

        // Each RecyclerView gets its own LinearLayoutManager and adapter; a layout manager cannot
        // be shared between two RecyclerViews.
        appAdapter = new OtherAppAdapter();
        mRecyclerProduct.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerProduct.setAdapter(appAdapter);
        courseAdapter = new CourseShopAdapter();
        mRecyclerCourse.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerCourse.setAdapter(courseAdapter);
        // Four default-constructed models give the product list four rows.
        List<AppUpdateModel> appModels = new ArrayList<>();
        appModels.add(new AppUpdateModel());
        appModels.add(new AppUpdateModel());
        appModels.add(new AppUpdateModel());
        appModels.add(new AppUpdateModel());
        appAdapter.setList(appModels);
        appAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every product row opens the same page; the adapter and position are not read.
                startActivity(new Intent(GiftShopActivity.this, BuyGiftActivity.class));
            }
        });

        // Five default-constructed models give the course list five rows.
        List<CourseModel> courseModels = new ArrayList<>();
        courseModels.add(new CourseModel());
        courseModels.add(new CourseModel());
        courseModels.add(new CourseModel());
        courseModels.add(new CourseModel());
        courseModels.add(new CourseModel());
        courseAdapter.setList(courseModels);
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The dialog is built on the first course tap and kept, so later taps show the
                // same instance whichever row was tapped.
                if (giftDialog==null) {
                    giftDialog = new GiftDialog(GiftShopActivity.this);
                }
                giftDialog.show();
            }
        });
    }
}
