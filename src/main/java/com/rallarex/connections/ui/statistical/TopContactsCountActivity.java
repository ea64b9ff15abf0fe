/*
 * Full-screen list of ranked contacts. The presenter is injected, the list is set up and a load is
 * requested, and the presenter hands the rows back through showTopContacts. Tapping a row opens
 * that contact's detail screen by its uuid.
 */
package com.rallarex.connections.ui.statistical;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.statistic.ContactStatisticModel;
import com.rallarex.connections.ui.statistical.adapter.TopContactAdapter;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.TopContactsView;
import com.rallarex.connections.presenter.TopContactsPresenter;
import app.util.ContactNavigator;

import java.util.List;

public class TopContactsCountActivity extends RxBaseActivity<TopContactsPresenter> implements TopContactsView {

    @BindView(R.id.recycler_list)
    public RecyclerView mRecycler;

    public TopContactAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_contact;
    }

    @Override
    public void setupActivityComponent() {
        // This injection supplies the presenter that initView later uses to start loading.
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTitleText("人脉TOP100");
        adapter = new TopContactAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; openContactDetail reads the row
        // through this.adapter, the TopContactAdapter the listener was registered on.
        adapter.setOnItemClickListener((adapter, view, position) -> openContactDetail(adapter, view, position));
        // The adapter is created and attached before loading starts, so showTopContacts always has
        // an adapter to fill.
        presenter.loadTopContacts(this);
    }

    private void openContactDetail(BaseQuickAdapter adapter, View view, int position) {
        ContactNavigator.openContactDetail(this,this.adapter.getData().get(position).getContact_uuid());

    }

    @Override
    public void showTopContacts(@NonNull List<ContactStatisticModel> data) {
        // setList replaces any earlier rows instead of appending to them.
        adapter.setList(data);

    }
}
