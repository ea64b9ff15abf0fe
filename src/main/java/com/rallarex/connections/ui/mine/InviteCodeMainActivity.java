/*
 * Screen for entering an invite code, with a four-column grid that shows eight app features from a
 * fixed list. Submitting a non-empty code shows loading and calls the presenter, which answers
 * with onSubmitSuccess() or onSubmitFailed(). Success stores invite status 0 in preferences and
 * navigates on through ContactNavigator. On each restart the presenter reloads user info, and
 * onUserInfoLoaded() navigates the same way without reading the result.
 */
package com.rallarex.connections.ui.mine;

import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.InviteCodeMainView;
import com.rallarex.connections.presenter.InviteCodeMainPresenter;
import app.util.ContactNavigator;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.InviteFunctionModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.ui.mine.adapter.InviteFunctionListAdapter;

import java.util.ArrayList;

/**
 * describe：输入邀请码
 */
public class InviteCodeMainActivity extends RxBaseActivity<InviteCodeMainPresenter> implements InviteCodeMainView {

    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.inviteCode)
    public EditText inviteCode;

    @Override
    public void onRestart() {
        super.onRestart();
        presenter.loadUserInfo();
    }

    @Override
    public void initView() {
        RecyclerView rvFunction = findViewById(R.id.rvFunction);
        // Eight fixed entries, each with a title, icon and subtitle; with a span count of 4 they
        // fill two rows.
        ArrayList<InviteFunctionModel> data = new ArrayList<>();
        data.add(new InviteFunctionModel("群组", R.drawable.ic_function_8, "管理沟通"));
        data.add(new InviteFunctionModel("标签", R.drawable.ic_function_1, "定义分组"));
        data.add(new InviteFunctionModel("联系记录", R.drawable.ic_function_2, "关系回顾"));
        data.add(new InviteFunctionModel("一键清理", R.drawable.ic_function_3, "灵活管理"));
        data.add(new InviteFunctionModel("批量操作", R.drawable.ic_function_4, "效率神器"));
        data.add(new InviteFunctionModel("来电个性化", R.drawable.ic_function_5, "专属定制"));
        data.add(new InviteFunctionModel("键盘个性化", R.drawable.ic_function_6, "快速拨号"));
        data.add(new InviteFunctionModel("115法制", R.drawable.ic_function_7, "理论支撑"));
        InviteFunctionListAdapter adapter = new InviteFunctionListAdapter(data);
        getContext();
        rvFunction.setLayoutManager(new GridLayoutManager(this, 4));
        rvFunction.setAdapter(adapter);
        submit.setOnClickListener(view -> {
            // An empty field shows a toast and skips the request, so loading is shown only when a
            // code is sent. Whitespace-only input is not empty, so it is sent.
            if (inviteCode.getText().toString().isEmpty()) {
                ToastUtils2.show("请输入邀请码！");
                return;
            }
            showLoading();
            presenter.submitInviteCode(inviteCode.getText().toString());
        });
    }

    @Override
    public void initInjector() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().injectInviteCodeMain(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code_main;
    }

    @Override
    public void onSubmitFailed() {
        hideLoading();
    }

    @Override
    public void onUserInfoLoaded(LoginModel info) {

        ContactNavigator.navigate(this, null);
    }

    @Override
    public void onSubmitSuccess() {
        hideLoading();
        // Invite status 0 is stored before ContactNavigator runs.
        PrefsHelper.setInviteStatus(0);

        ContactNavigator.navigate(this, null);
    }
}
