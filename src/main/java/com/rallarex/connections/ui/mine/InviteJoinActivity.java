/*
 * Confirms joining a share described by QR code content. initView() parses the JSON in the
 * "content" extra into a QrcodeModel and shows its nickname. The join button passes the model's
 * token to the presenter. onJoinSuccess() opens PhoneListActivity and finishes this screen.
 */
package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.InviteJoinView;
import com.rallarex.connections.presenter.InviteJoinPresenter;
import com.google.gson.Gson;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.QrcodeModel;

/**
 * describe：邀请加入
 */
public class InviteJoinActivity extends RxBaseActivity<InviteJoinPresenter> implements InviteJoinView {

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvJoin)
    public TextView tvJoin;

    public QrcodeModel qrcodeModel;
    public String contentJson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_join;
    }

    @Override
    public void initView() {
        setToolbarTitle("邀请加入共享");

        contentJson = getIntent().getStringExtra("content");
        // The extra must hold JSON for a QrcodeModel. The parsed object is kept in a field so the
        // click handler can read its token later.
        qrcodeModel = new Gson().fromJson(contentJson, QrcodeModel.class);

        tvName.setText(qrcodeModel.getNickname());
        tvJoin.setOnClickListener(view -> presenter.joinShare(qrcodeModel.getToken()));
    }

    @Override
    public void initInjector() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().injectInviteJoin(this);
    }

    @Override
    public void onJoinSuccess() {
        startActivity(new Intent(this, PhoneListActivity.class));
        // Finishing removes this screen, so going back from the phone list does not return to the
        // join prompt.
        finish();
    }
}
