/*
 * Shows the gift bag screen with a list and a shop button that opens GiftShopActivity. The list is
 * filled locally with four copies of the string "1". Nothing is loaded from a presenter or the
 * network here.
 */
package com.rallarex.connections.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.ui.home.adapter.MyGiftAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼品袋
 */
public class MyGiftActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gift;
    }

    @OnClick({R.id.btn_shop})
    public void onClick(View view) {
        // The shop button's tap goes straight to the gift shop screen without passing any data.
        if (view.getId() == R.id.btn_shop) {
            //跳转到礼品商城
            startActivity(new Intent(this, GiftShopActivity.class));
        }
    }

    public MyGiftAdapter adapter;
    @BindView(R.id.recycler_gift)
    public RecyclerView mRecycler;

    @Override
    public void initViews() {
        setToolbarTitle("我的礼品袋");

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyGiftAdapter();
        mRecycler.setAdapter(adapter);
        // The adapter receives a fixed list of four equal strings, so four rows are shown.
        List<String> datas = new ArrayList<>();
        datas.add("1");
        datas.add("1");
        datas.add("1");
        datas.add("1");
        adapter.setList(datas);
    }
}
