/*
 * Shows the members of a shared phone list and lets the user remove a member, leave or cancel the
 * share, or open the invite screen. The share uuid and list name arrive as Intent extras set by
 * start; initData shows the name, sets up the list and asks the presenter for the members. The
 * presenter answers through the MembersOfSharedView callbacks: showMembers fills the adapter, and
 * the success callbacks close this screen. Removal goes through one confirmation dialog that is
 * built once and gets a new OK listener on each tap.
 */
package com.rallarex.connections.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.MembersModel;
import com.rallarex.connections.ui.mine.InviteVaildTimeActivity;
import com.rallarex.connections.ui.mine.PhoneListActivity;
import com.rallarex.connections.ui.mine.adapter.MembersOfSharedAdapter;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.MembersOfSharedView;
import com.rallarex.connections.presenter.MembersOfSharedPresenter;
import app.util.PrefsHelper;
import app.util.ToastUtils2;
import app.dialog.CommonDialog;

import java.util.List;

/**
 * 电话清单 -> 成员列表页面
 */
public class MembersOfSharedActivity extends RxBaseActivity<MembersOfSharedPresenter> implements MembersOfSharedView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_phone_list_name)
    public TextView tvPhoneListName;
    @BindView(R.id.bt_quit_share)
    public Button btQuitShare;
    public MembersOfSharedAdapter adapter;
    /**
     * Key passed to every presenter call on this screen.
     */
    public String shareUuid;
    public String phoneListName;
    /**
     * Built lazily on the first delete tap and then reused.
     */
    public CommonDialog removeMemberDialog;

    /**
     * Builds the activity component from this activity's module and the app component, then
     * injects this activity.
     */
    @Override
    public void initInject() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_members_of_shared;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.member_list));
        shareUuid = getIntent().getStringExtra("key_uuid");
        phoneListName = getIntent().getStringExtra("key_phone_list_name");
        tvPhoneListName.setText(phoneListName);
        initRecycler();
        //请求数据
        presenter.loadMembers(shareUuid);
    }

    public final void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MembersOfSharedAdapter();
        recyclerView.setAdapter(adapter);
        // Only taps on the delete icon are reported to the child-click listener.
        adapter.addChildClickViewIds(R.id.iv_share_member_delete);

        adapter.setOnItemChildClickListener((adapter, view, position) -> handleChildClick(adapter, view, position));
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        MembersModel model = (MembersModel) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_share_member_delete: {//删除某个成员
                if (removeMemberDialog == null) {
                    CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder();
                    builder.setTitle("确定要删除该协作者吗?");
                    builder.setShowContent(true);
                    builder.setContent("删除写作者后,对方清单也将删除");
                    builder.setCancelText(getString(R.string.cancel));
                    builder.setOkText(getString(R.string.sure));
                    builder.setType(1);
                    removeMemberDialog = builder.build(this);
                }
                // The OK listener is replaced on every tap so that it captures the member from
                // that tap.
                removeMemberDialog.setOkOnClickListener(view1 -> removeMember(model, view1));
                removeMemberDialog.show();
            }
            break;
        }
    }

    private void removeMember(MembersModel model, View view) {
        removeMemberDialog.dismiss();
        // Closes the dialog first, then asks the presenter to delete this member's user id from
        // the share.
        presenter.deleteMember(shareUuid, model.getU_id());
    }


    @Override
    public void showMembers(List<MembersModel> membersModels) {
        adapter.setList(membersModels);
        adapter.notifyDataSetChanged();
        // With no members, the quit button keeps its current label.
        if (membersModels.size() == 0) {
            return;
        }
        // If the first member's id equals the current user's id, the button reads as cancel share;
        // otherwise it reads as quit share.
        if (PrefsHelper.getUserId().equals(membersModels.get(0).getU_id())) {
            btQuitShare.setText(R.string.cancel_share);
        } else {
            btQuitShare.setText(R.string.quit_share);
        }
    }

    @OnClick({R.id.bt_quit_share, R.id.invite})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_quit_share:
                // adapter.isManager decides the action: a manager cancels the whole share, and
                // anyone else quits it.
                if (adapter.isManager()) {//我是管理者，我要取消共享
                    presenter.cancelShare(shareUuid);
                } else {
                    presenter.quitShare(shareUuid);
                }
                break;
            case R.id.invite: {
                InviteVaildTimeActivity.launch(MembersOfSharedActivity.this, shareUuid);
            }
            break;
        }
    }

    @Override
    public void showCancelShareSuccess() {
        ToastUtils2.showSuccess("取消电话清单共享成功!");
        // After cancelling, this screen closes. After quitting, PhoneListActivity is brought back and
        // this activity is finished as well.
        finish();
    }

    @Override
    public void showQuitShareSuccess() {
        ToastUtils2.showToast("退出电话清单共享成功!");
        //回到电话清单页面
        Intent intent = new Intent(this, PhoneListActivity.class);
        // CLEAR_TOP removes the activities above an existing PhoneListActivity in the task instead
        // of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * The extra keys must match the ones initData reads.
     */
    public static void start(Context context, String uuid, String phoneListName) {
        Intent intent = new Intent(context, MembersOfSharedActivity.class);
        intent.putExtra("key_uuid", uuid);
        intent.putExtra("key_phone_list_name", phoneListName);
        context.startActivity(intent);
    }
}
