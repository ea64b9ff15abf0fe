/*
 * Screen that lists the user's redemption codes, grouped by type. initView sets the title,
 * prepares the list with an empty-state view, and asks the presenter for the data, which comes
 * back through showMyCdkeyList. That callback fills the adapter and shows the sum of every group's
 * total. Tapping a group opens CDkeyListActivity for that type; txt_cdkeyed opens the same
 * activity for codes already redeemed.
 */
package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.MyCDkeyView;
import com.rallarex.connections.contract.MyCDkeyViewDefaults;
import com.rallarex.connections.model.MyCDkeyModel;
import com.rallarex.connections.presenter.MyCDkeyPresenter;
import com.rallarex.connections.ui.mine.adapter.MyCDkeyAdapter;

import java.util.List;

public class MyCDkeyActivity extends RxBaseActivity<MyCDkeyPresenter> implements MyCDkeyView {
    @BindView(R.id.txt_cdkeyCount)
    public TextView mTxtCdkeyCount;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.txt_cdkeyed)
    public TextView mTxtCdkeyed;

    /**
     * Holds the last non-empty list received. A null or empty result leaves it unchanged.
     */
    public List<MyCDkeyModel> cdkeyList;
    public MyCDkeyAdapter adapter;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cdkey;
    }

    /**
     * Builds the activity component from an ActivityModule for this activity plus the app-wide
     * component, then injects into this activity.
     */
    @Override
    public void injectComponent() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);
    }

    /**
     * Must run before showMyCdkeyList, which uses both adapter and emptyView. The empty view is
     * inflated without a parent and given its own image and text before the adapter receives it.
     */
    public final void initRecyclerView() {
        emptyView = getLayoutInflater().inflate(R.layout.common_empty_view, null);
        ImageView emptyImage = emptyView.findViewById(R.id.im_empty);
        TextView emptyTitle = emptyView.findViewById(R.id.tv_empty);
        emptyImage.setImageResource(R.drawable.def_cdkey);
        emptyTitle.setText("暂无兑换码");
        //首次是没有数据的
        adapter = new MyCDkeyAdapter(1);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.addChildClickViewIds(R.id.txt_action);

        // The listener's parameter shadows the field, so the field is reached as
        // MyCDkeyActivity.this.adapter. The type is sent as a string built by concatenation: type
        // 3 becomes "3". isCdkeyed is false here, which marks codes not yet redeemed.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyCDkeyModel model = MyCDkeyActivity.this.adapter.getData().get(position);
                Intent intent = new Intent(MyCDkeyActivity.this, CDkeyListActivity.class);
                intent.putExtra("isCdkeyed", false);
                intent.putExtra("pageTitle", model.getType_name());
                intent.putExtra("cdkeyType", model.getType() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        initTitle("我的兑换码");
        mTxtCdkeyCount.setVisibility(View.VISIBLE);
        // initRecyclerView comes before the presenter call, so the adapter exists by the time the
        // list arrives.
        initRecyclerView();
        mTxtCdkeyed.setVisibility(View.VISIBLE);
        presenter.getMyCdkeyList();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.txt_cdkeyed)
    public void onClick(View v) {
        // Only txt_cdkeyed is handled; any other view passed here does nothing.
        if (v.getId() == R.id.txt_cdkeyed) {
            //已兑换的兑换码列表
            Intent intent = new Intent(this, CDkeyListActivity.class);
            intent.putExtra("isCdkeyed", true);
            intent.putExtra("pageTitle", "已兑换");
            startActivity(intent);
        }
    }

    @Override
    public void showList(List list) {
        MyCDkeyViewDefaults.showList(this, list);
    }

    @Override
    public void showMyCdkeyList(List<MyCDkeyModel> cdkeyModels) {
        int cdkeyTotal = 0;
        // On a null or empty result, the adapter's current data is left as it is and the count
        // shows 0.
        if (cdkeyModels == null || cdkeyModels.size() <= 0) {
            adapter.setEmptyView(emptyView);
        } else {
            cdkeyList = cdkeyModels;
            adapter.setList(cdkeyModels);
            for (int i = 0; i < cdkeyModels.size(); i++) {
                String total = cdkeyModels.get(i).getTotal();
                // A blank total is skipped, and a total that fails to parse is swallowed by the
                // catch, so neither adds anything. For example, totals "3", "", "x" and "2" give
                // 5.
                if (!TextUtils.isEmpty(total)) {
                    try {
                        cdkeyTotal += Integer.parseInt(total);
                    } catch (Exception e) {
                    }
                }
            }
        }
        mTxtCdkeyCount.setText(cdkeyTotal + "");
    }
}
