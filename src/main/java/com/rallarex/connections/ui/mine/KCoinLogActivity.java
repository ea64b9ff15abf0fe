/*
 * Lists the K coin log in pages of 20 and shows the total balance above it. initData sets up the
 * list with an empty-state view and a scroll listener, then requests page 1. Each reply arrives in
 * showTotalScore, which appends the entries, advances page, and ends paging once a page comes back
 * short. The scroll listener reads isLoading and isLastPage to avoid duplicate or useless
 * requests.
 */
package com.rallarex.connections.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.ExchangeScoreAndMoneyModel;
import com.rallarex.connections.model.KCoinDataModel;
import com.rallarex.connections.model.KCoinModel;
import com.rallarex.connections.model.KCoinProductModel;
import com.rallarex.connections.model.KCoinRuleModel;
import com.rallarex.connections.model.PayOrderModel;
import com.rallarex.connections.tool.PaginationScrollListener;
import com.rallarex.connections.ui.mine.adapter.KCoinAdapter;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.KCoinView;
import com.rallarex.connections.presenter.KCoinPresenter;

import java.util.ArrayList;
import java.util.List;

public class KCoinLogActivity extends RxBaseActivity<KCoinPresenter> implements KCoinView {
    @BindView(R.id.tvKCoin)
    public TextView tvKCoin;
    @BindView(R.id.recyclerLog)
    public RecyclerView recyclerView;
    public KCoinAdapter adapter;
    public int page = 1;
    /**
     * Set while a request is in flight; only showTotalScore clears it.
     */
    public boolean isLoading;
    /**
     * Becomes true after a short page and stays true from then on.
     */
    public boolean isLastPage;
    /**
     * Every entry loaded so far, across all pages.
     */
    public List<KCoinModel> logs = new ArrayList<>();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, KCoinLogActivity.class));
    }


    /**
     * This screen only uses showTotalScore from the shared view contract; the other callbacks are
     * left empty here.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void initInject() {
        ActivityComponent.builder().activityModule(new ActivityModule(this)).appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_k_log;
    }

    @Override
    public void showRule(KCoinRuleModel kCoinRuleModel) {

    }

    @Override
    public void showProducts(List<KCoinProductModel> list) {

    }

    @Override
    public void showTotalScore(KCoinDataModel kCoinModel) {
        isLoading = false;
        // The next request asks for the following page.
        page++;
        // A page with fewer than 20 entries is taken as the end. For example, 20 entries on page 1
        // allow page 2, and 7 on page 2 stop paging. If the total is an exact multiple of 20, one
        // more request comes back empty before paging stops.
        if (kCoinModel.getkCoinModelList().size() < 20) {
            isLastPage = true;
        }
        logs.addAll(kCoinModel.getkCoinModelList());
        // The whole accumulated list is passed in each time, so earlier entries stay in view.
        adapter.setList(logs);
        adapter.notifyDataSetChanged();
        tvKCoin.setText(getString(R.string.your_total_k_logs_is, kCoinModel.getTotal_score()));
        isLoading = false;
    }

    @Override
    public void startWxPay(PayOrderModel payOrderModel) {

    }

    @Override
    public void showExchangeDialog(ExchangeScoreAndMoneyModel exchangeScoreAndMoneyModel, KCoinProductModel kCoinProductModel) {

    }

    @Override
    public void showExchangeSuccess() {

    }

    @Override
    public void initData() {
        // The adapter shows this while the list has no entries.
        View view = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new KCoinAdapter();
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            public boolean reachedLastPage() {
                return isLastPage;
            }

            @Override
            public boolean loadingInProgress() {
                return isLoading;
            }

            @Override
            public void loadMoreItems() {
                presenter.loadKCoinLog(page, 20);
                // Set once the request is issued, blocking further scroll triggers until the reply
                // comes back.
                isLoading = true;
            }
        });
        // Set before the first request so the scroll listener does not ask for page 1 again.
        isLoading = true;
        presenter.loadKCoinLog(page, 20);
    }
}
