/*
 * Lists invite codes loaded through the injected presenter, in one of two modes chosen by the
 * isInvited extra: the user's codes, or only the used ones. initView() sets the title and view
 * visibility for the mode, shows loading and asks the presenter to load. The presenter answers
 * through showInviteCodeList() or onLoadFailed(), and both hide the loading state. The used-code
 * count from the last load controls the link that reopens this screen in used mode.
 */
package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.InviteCodeListView;
import com.rallarex.connections.presenter.InviteCodeListPresenter;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.InviteCodeListModel;
import com.rallarex.connections.ui.mine.adapter.InviteCodeListAdapter;

import java.util.List;

/**
 * describe：邀请码列表
 */
public class InviteCodeListActivity extends RxBaseActivity<InviteCodeListPresenter> implements InviteCodeListView {

    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.list)
    public RecyclerView list;
    @BindView(R.id.invited)
    public TextView invited;
    @BindView(R.id.invitedEmpty)
    public TextView invitedEmpty;

    /**
     * Used-code count from the last successful load. It stays 0 until data arrives, so a tap on
     * the link before loading finishes does nothing.
     */
    public int invitedCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code_list;
    }

    @Override
    public void initView() {
        boolean isInvited = false;
        if (getIntent() != null) {
            isInvited = getIntent().getBooleanExtra("isInvited", false);
        }
        // In used mode the total count and the link to the used list are hidden, because this
        // screen is already showing that list.
        if (isInvited) {
            setToolbarTitle("已使用");
            count.setVisibility(View.GONE);
            invited.setVisibility(View.GONE);
        } else {
            setToolbarTitle("我的邀请码");
        }
        showLoading();
        presenter.loadInviteCodeList(isInvited);

        invited.setOnClickListener(view -> {
            if (invitedCount == 0) {
                return;
            }
            // Reopens this same activity with isInvited set to true, which switches it to the
            // used-code mode.
            startActivity(new Intent(this, InviteCodeListActivity.class).putExtra("isInvited", true));
        });
    }

    @Override
    public void initInjector() {
        // Builds the activity component from this activity's module and the app component, then
        // injects this screen; this supplies the presenter used in initView().
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().injectInviteCodeList(this);
    }

    @Override
    public void showInviteCodeList(InviteCodeListModel info, boolean isInvited) {
        if (info != null) {
            invitedCount = info.getExchange_count();
            // A count of 0 greys out the link text, matching the click handler that ignores taps
            // in that case.
            if (invitedCount == 0) {
                invited.setTextColor(getResources().getColor(R.color.text_disabled));
            } else {
                invited.setTextColor(getResources().getColor(R.color.text_enabled));
            }
            count.setText(info.getTotal());
            // The adapter and layout manager are set only when the list has entries; for a null or
            // empty list the invitedEmpty view is not hidden.
            if (info.getList() != null && !info.getList().isEmpty()) {
                invitedEmpty.setVisibility(View.GONE);
                List<InviteCodeListModel.InviteCodeInfo> data = info.getList();
                InviteCodeListAdapter adapter = new InviteCodeListAdapter(data, isInvited);
                getContext();
                list.setLayoutManager(new LinearLayoutManager(this));
                list.setAdapter(adapter);
            }
        }
        // Loading is hidden even when info is null, so a null reply still clears the loading
        // state.
        hideLoading();
    }

    @Override
    public void onLoadFailed() {
        hideLoading();
    }
}
