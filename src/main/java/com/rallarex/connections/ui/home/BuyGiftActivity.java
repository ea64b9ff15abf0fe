/*
 * Shows the purchase page as a two-column grid of price options, filled when the view is set up
 * with four default-constructed price models through a BuyVipPriceAdapter. mTxtBuy is bound to the
 * view but gets no listener in this class.
 */
package com.rallarex.connections.ui.home;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rallarex.basisframe.base.BaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.BuyVipPriceModel;
import com.rallarex.connections.ui.mine.adapter.BuyVipPriceAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuyGiftActivity extends BaseActivity {
    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mTxtBuy)
    public TextView mTxtBuy;
    public BuyVipPriceAdapter buyVipAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_gift;
    }

    @Override
    public void initView() {
        setPageTitle("购买");
        buyVipAdapter = new BuyVipPriceAdapter();
        // The span count of 2 lays the four entries out as two rows of two cells.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        mRecycler.setAdapter(buyVipAdapter);
        // Each entry is a default-constructed BuyVipPriceModel, so the adapter gets four items and
        // nothing is loaded from elsewhere.
        List<BuyVipPriceModel> priceList = new ArrayList<>();
        priceList.add(new BuyVipPriceModel());
        priceList.add(new BuyVipPriceModel());
        priceList.add(new BuyVipPriceModel());
        priceList.add(new BuyVipPriceModel());
        buyVipAdapter.setList(priceList);
    }
}
