package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.PhoneListView;
import com.rallarex.connections.model.PhoneListModel;
import com.rallarex.connections.presenter.PhoneListPresenter;
import com.rallarex.connections.ui.contacts.MembersOfSharedActivity;
import com.rallarex.connections.ui.contacts.adapter.PhoneListAdapter;

import java.util.List;

/**
 * The phone lists the user owns or joined through an invitation; a tap opens the list's
 * members (where it is shared). The lists are reloaded whenever the screen shows.
 */
public class PhoneListActivity extends RxBaseActivity<PhoneListPresenter> implements PhoneListView {

    public PhoneListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_list;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("我的人脉圈");
        RecyclerView recycler = findViewById(R.id.recycler_phone_list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PhoneListAdapter();
        recycler.setAdapter(adapter);
        View empty = getLayoutInflater().inflate(R.layout.view_empty_data, recycler, false);
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener((a, view, position) -> {
            PhoneListModel list = adapter.getData().get(position);
            Intent intent = new Intent(this, MembersOfSharedActivity.class);
            intent.putExtra("key_uuid", list.getUuid());
            intent.putExtra("key_phone_list_name", list.getTitle());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadPhoneLists();
    }

    @Override
    public void showPhoneLists(List<PhoneListModel> lists) {
        adapter.setList(lists);
    }
}
