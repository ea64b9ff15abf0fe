package com.rallarex.connections.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.CDkeyListView;
import com.rallarex.connections.model.MyCDkeyModel;
import com.rallarex.connections.presenter.CDkeyListPresenter;
import com.rallarex.connections.ui.mine.adapter.CDkeyListAdapter;

import java.util.List;

import app.util.ToastUtils2;

/**
 * One list of redeem codes (extras: isCdkeyed, pageTitle, cdkeyType): the user's unused codes of
 * a type, or the codes the user redeemed. A tap on an unused code copies it, to hand it on.
 */
public class CDkeyListActivity extends RxBaseActivity<CDkeyListPresenter> implements CDkeyListView {

    public CDkeyListAdapter adapter;
    public boolean isCdkeyed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdkey_list;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        isCdkeyed = getIntent().getBooleanExtra("isCdkeyed", false);
        String title = getIntent().getStringExtra("pageTitle");
        setTitleText(title == null ? "兑换码" : title);
        RecyclerView recycler = findViewById(R.id.recycler_cdkey);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CDkeyListAdapter();
        recycler.setAdapter(adapter);
        View empty = getLayoutInflater().inflate(R.layout.view_empty_data, recycler, false);
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener((a, view, position) -> {
            MyCDkeyModel code = adapter.getData().get(position);
            if (code.getIs_used() == 0 && code.getIs_expire() == 0) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("cdkey", code.getCode()));
                ToastUtils2.show("兑换码已复制");
            }
        });
        presenter.loadCdkeys(isCdkeyed, getIntent().getStringExtra("cdkeyType"));
    }

    @Override
    public void showCdkeys(List<MyCDkeyModel> codes) {
        adapter.setList(codes);
    }
}
