/*
 * Runs the account tab: it shows the stored profile (avatar, nickname, VIP type, the getKCoin
 * value and which promotional entries are visible) and can list other apps fetched through the
 * injected presenter. Taps on its many entries become screen launches, some behind a
 * PermissionChecker gate. Presenter results come back through the MineView callbacks. Screens
 * started for a result come back through onActivityResult under request code 100 (a picked file),
 * 543 (selected contacts) or 291 (an edited nickname). refreshUserInfo reads everything from
 * PrefsHelper, so it shows whatever was last stored there.
 */
package com.rallarex.connections.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rallarex.basisframe.base.RxBaseFragment;
import com.rallarex.connections.R;
import com.rallarex.connections.model.AppUpdateModel;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.ui.CdkeyH5Activity;
import com.rallarex.connections.ui.call.DialPadSettingActivity;
import com.rallarex.connections.ui.contacts.SelectContactActivity;
import com.rallarex.connections.ui.contacts.SelectExportContactFieldActivity;
import com.rallarex.connections.ui.mine.adapter.OtherAppAdapter;
import com.rallarex.connections.ui.mine.simulation.SimulationMainActivity;
import com.rallarex.connections.ui.mine.week.WeekReportActivity;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.FragmentComponent;
import com.rallarex.basisframe.di.module.ViewModule;
import com.rallarex.connections.contract.MineView;
import com.rallarex.connections.presenter.MinePresenter;
import app.util.ContactNavigator;
import app.util.PermissionChecker;
import app.util.PrefsHelper;
import app.util.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends RxBaseFragment<MinePresenter> implements MineView {
    @BindView(R.id.img_user_head)
    public ImageView mImgUserHead;

    @BindView(R.id.txt_user_nike_name)
    public TextView mTxtUserNikeName;

    @BindView(R.id.txt_user_vip_date)
    public TextView mTxtUserVipDate;

    @BindView(R.id.img_vip_state)
    public ImageView mImgVipState;

    @BindView(R.id.txt_k_coin)
    public TextView mTxtKCoin;

    @BindView(R.id.img_activity_integral)
    public ImageView mImgActivityIntegral;

    @BindView(R.id.inviteCode)
    public TextView inviteCode;

    @BindView(R.id.group_other_app)
    public Group mGroupOtherApp;

    @BindView(R.id.recycler_more_app)
    public RecyclerView mRecyclerMoreApp;

    /**
     * Created in initData only when the more-apps switch is on, so it stays null otherwise;
     * onOtherAppsLoaded and the item click listener both use it.
     */
    public OtherAppAdapter otherAppAdapter;

    /**
     * Bound to the homePage view, whose tap opens the simulation screen in onClick.
     */
    @BindView(R.id.homePage)
    public TextView simulationCall;

    /**
     * 登录成功后的处理
     */
    @Override
    public void onLoginSucceeded(LoginModel user) {
        // The user argument is not read; the display comes from whatever PrefsHelper currently
        // holds.
        refreshUserInfo();
    }

    @Override
    public void onOtherAppsLoaded(List<AppUpdateModel> list) {
        // A null or empty list leaves the section as it was, hidden or not, and keeps the
        // adapter's old data; a list of, say, three apps shows the group and replaces the
        // adapter's data.
        if (list != null && list.size() > 0) {
            mGroupOtherApp.setVisibility(View.VISIBLE);
            otherAppAdapter.setList(list);
        }
    }

    @Override
    public void onImportSucceeded() {
        // After the fragment is detached getActivity is null, so the result is dropped instead of
        // crashing.
        if(getActivity() == null) {
            return;
        }

        // Posted to the main thread because the toast and refreshData touch the UI and this
        // callback may arrive off the main thread.
        getActivity().runOnUiThread(() -> showImportSuccessToast());
    }

    @Override
    public void onLoadFailed() {
    }

    @Override
    public void setupViews(View view) {
    }

    private void showImportSuccessToast() {
        ToastUtils2.show("\u5bfc\u5165\u6210\u529f!");
        refreshData();
    }

    @Override
    public void initView() {
        // Builds the dependency component with this fragment as the view and injects it, which
        // supplies the presenter that initData, onClick and onResume call.
        FragmentComponent.builder()
                .viewModule(new ViewModule(this))
                .appComponent(ComponentFactory.getAppComponent())
                .build()
                .inject(this);
    }
    @Override
    public void initData() {
        refreshUserInfo();

        //  根据开关显示或隐藏其它应用相关的内容
        if (PrefsHelper.isMoreAppEnabled()) {
            // The adapter and layout manager are installed before loadOtherApps so that a result
            // delivered to onOtherAppsLoaded has an adapter to fill.
            otherAppAdapter = new OtherAppAdapter();
            mRecyclerMoreApp.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerMoreApp.setAdapter(otherAppAdapter);

            presenter.loadOtherApps();
            otherAppAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The tapped app's download_url is parsed and opened with ACTION_VIEW, leaving
                    // the choice of handler to the system; startActivity throws if no installed
                    // app can handle it.
                    Uri uri = Uri.parse(otherAppAdapter.getData()
                            .get(position).getDownload_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void refreshData() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    /**
     * Bound to all listed ids; txt_user_nike_name and txt_user_vip_date have no case below, so
     * taps on them fall through the switch and do nothing.
     */
    @OnClick({R.id.img_user_head, R.id.txt_user_nike_name, R.id.txt_user_vip_date, R.id.txt_k_coin,
            R.id.txt_buy_vip, R.id.txt_share_vip, R.id.img_activity_integral, R.id.txt_create_personality_card,
            R.id.txt_onekey_clean_duplicate_data, R.id.txt_maybe_know_people, R.id.txt_related_people,
            R.id.txt_other_human_contact, R.id.txt_import_phone_list, R.id.synTxl, R.id.txt_same_name_phone,
            R.id.txt_kairos_characters, R.id.imageButton, R.id.txt_my_beauty_data, R.id.txt_dial_set,
            R.id.txt_kairos_char, R.id.txt_kairos_operate_help, R.id.bt_cdkeyEnter, R.id.txt_txl_data_backups,
            R.id.txt_my_human_network, R.id.txt_help, R.id.txt_contact_us, R.id.txt_kairos_software_author,
            R.id.inviteCode, R.id.txt_feed_back, R.id.homePage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.homePage:
                // The number is a PermissionChecker type; when the check returns false, this
                // handler launches nothing.
                if (PermissionChecker.check(getContext(), 9)) {
                    startActivity(new Intent(getActivity(), SimulationMainActivity.class));
                }
                break;
            case R.id.imageButton:
                startActivity(new Intent(getActivity(), MoreUserPhoneActivity.class));
                break;
            case R.id.txt_feed_back:
                startActivity(new Intent(getActivity(), FeedActivity.class));
                break;
            case R.id.txt_help:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.txt_contact_us:
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.txt_dial_set:
                if (!PermissionChecker.check(getContext(), 7)) {
                    break;
                }

                startActivity(new Intent(getActivity(), DialPadSettingActivity.class));
                break;
            case R.id.txt_share_vip:
                startActivity(new Intent(getActivity(), SharePosterActivity.class));
                break;
            case R.id.txt_maybe_know_people:
                if (PermissionChecker.check(getContext(), 5)) {
                    // ContactNavigator.navigateTo receives 1 here, 2 for related people and 3 for
                    // other people's contacts, each under the same type-5 check.
                    ContactNavigator.navigateTo(getActivity(), 1);
                }
                break;
            case R.id.txt_related_people:
                if (PermissionChecker.check(getContext(), 5)) {
                    ContactNavigator.navigateTo(getActivity(), 2);
                }
                break;
            case R.id.txt_same_name_phone:
                if (PermissionChecker.check(getContext(), 5)) {
                    ContactNavigator.openPage(getActivity());
                }
                break;
            case R.id.synTxl:
                if (PermissionChecker.check(getContext(), 5)) {
                    // Opens multi-select contact picking without search; the result comes back
                    // under request code 543, and its selectUuidList is handed to
                    // SelectExportContactFieldActivity.
                    Intent intent = new Intent(getContext(), SelectContactActivity.class);
                    intent.putExtra("pageType", 0);
                    intent.putExtra("isMultiSelect", true);
                    intent.putExtra("isShowSearch", false);
                    startActivityForResult(intent, 543);
                }
                break;
            case R.id.txt_other_human_contact:
                if (PermissionChecker.check(getContext(), 5)) {
                    ContactNavigator.navigateTo(getActivity(), 3);
                }
                break;
            case R.id.txt_kairos_software_author:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.txt_my_human_network:
                startActivityIfPermitted(PhoneListActivity.class, 0);
                break;
            case R.id.txt_my_beauty_data:
                startActivityIfPermitted(PersonalActivity.class, 6);
                break;
            case R.id.txt_kairos_characters:
                startActivity(new Intent(getActivity(), BeLongActivity.class));
                break;
            case R.id.txt_buy_vip:
                startActivity(new Intent(getActivity(), BuyVIPActivity.class));
                break;
            case R.id.txt_import_phone_list:
                if (PermissionChecker.check(getContext(), 5)) {
                    // The file picker (request 100, imported in onActivityResult) waits under the
                    // template's help, so the user picks the filled-in file on the way back.
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
                            .addCategory(Intent.CATEGORY_OPENABLE), 100);
                    ImportPhoneListIntroduceActivity.start(getActivity(), true);
                }
                break;
            case R.id.txt_create_personality_card:
                startActivity(new Intent(getActivity(), PersonalityCardActivity.class));
                break;
            case R.id.img_user_head:
                // Uses return rather than break, which ends onClick the same way; the profile
                // editor reports a new nickname back under request code 291.
                if(!PermissionChecker.checkAll()) {
                    return;
                }

                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), 291);

                break;
            case R.id.img_activity_integral:
                Intent intent = new Intent(getContext(), CdkeyH5Activity.class);
                // The stored share token is appended as a query parameter, so the activity page
                // opens with this user's token.
                String url = "https://app.example/web/connections/#/link-activity?share_token=" + PrefsHelper.getShareToken();
                intent.putExtra("showUrl", url);
                startActivity(intent);
                break;
            case R.id.bt_cdkeyEnter:
                startActivity(new Intent(getContext(), CDkeyActivity.class));
                break;
            case R.id.txt_kairos_char:
                startActivity(new Intent(getContext(), WeekReportActivity.class));
                break;
            case R.id.txt_txl_data_backups:
                startActivityIfPermitted(DataBackupsActivity.class, 0);
                break;
            case R.id.txt_kairos_operate_help:
                startActivity(new Intent(getContext(), PermissionsActivity.class));
                break;
            case R.id.txt_onekey_clean_duplicate_data:
                startActivityIfPermitted(OnekeyCleanActivity.class, 4);
                break;
            case R.id.inviteCode:
                startActivity(new Intent(getActivity(), InviteCodeListActivity.class));
                break;
            case R.id.txt_k_coin:
                KCoinActivity.launch(getContext());
                break;
        }
    }

    /**
     * 权限检查通过时跳转页面
     *
     * @param clazz 通过权限检查时要跳转的页面
     * @param permissionType {@link PermissionChecker}
     */
    public final void startActivityIfPermitted(Class clazz, int permissionType) {
        // Shared gate for the txt_my_human_network, txt_my_beauty_data, txt_txl_data_backups and
        // txt_onekey_clean_duplicate_data entries; for example, txt_my_beauty_data passes type 6
        // and opens PersonalActivity only if the check passes.
        if (!PermissionChecker.check(getContext(), permissionType)) {
            return;
        }
        
        startActivity(new Intent(getActivity(), clazz));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file pick (100) also requires RESULT_OK; its content Uri is passed to
        // presenter.handleImageResult.
        if (resultCode == Activity.RESULT_OK && requestCode == 100
                && data != null) {
            presenter.handleImageResult(data.getData());
        } else if (requestCode == 543 && data != null && getActivity() != null) {
            // This branch checks getActivity because the next screen is started from the host
            // activity; the list is null if the extra is absent.
            ArrayList<String> selectUuidList = data.getStringArrayListExtra("selectUuidList");
            SelectExportContactFieldActivity.start(getActivity(), selectUuidList);
        } else if (requestCode == 291 && data != null) {
            //  更新用户昵称
            String nickName = data.getStringExtra("USER_NICK_NAME");

            // An empty or missing nickname keeps the current text rather than blanking it.
            if (!TextUtils.isEmpty(nickName)) {
                mTxtUserNikeName.setText(nickName);
            }
        }
    }

    /**
     * Reads avatar, VIP type, the getKCoin value, entry switches and nickname from PrefsHelper and
     * applies them to the bound views; it is called from initData and after login, so the views
     * must already be bound.
     */
    public final void refreshUserInfo() {
        String userHeadUrl = PrefsHelper.getAvatarUrl();
        // Glide.with(this) ties the load to the fragment's lifecycle, and CircleCrop clips the
        // avatar to a circle.
        Glide.with(this)
                .load(userHeadUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(mImgUserHead);
        // VIP type 0 hides the badge and shows one fixed label; type 4 shows ic_vip5 with another
        // fixed label; any other value, for example 2, shows ic_vip4 with the stored expiry date
        // appended to a fixed prefix.
        if (PrefsHelper.getVipType() == 0) {
            //  普通会员不显示会员图标
            mImgVipState.setVisibility(View.GONE);
            mTxtUserVipDate.setText("\u666e\u901a\u4f1a\u5458");
        } else {
            if (PrefsHelper.getVipType() == 4) {
                //  终身会员
                mImgVipState.setVisibility(View.VISIBLE);
                mImgVipState.setImageResource(R.drawable.ic_vip5);
                mTxtUserVipDate.setText("\u7ec8\u8eab\u4f1a\u5458\uff0c\u6709\u6548\u671f\u81f3\u6c38\u4e45");
            } else {
                mImgVipState.setVisibility(View.VISIBLE);
                mImgVipState.setImageResource(R.drawable.ic_vip4);

                String vipDate = PrefsHelper.getVipExpireDate();
                mTxtUserVipDate.setText("\u6709\u6548\u671f\u81f3" + vipDate);
            }
        }

        // The value from PrefsHelper.getKCoin is appended to a fixed prefix without any
        // formatting.
        mTxtKCoin.setText("\u6548\u80fd\u503c:" + PrefsHelper.getKCoin());

        //  根据活动状态显示或隐藏活动入口
        if (PrefsHelper.getActivityIntegralState() == 1) {
            // Only state 1 shows the activity entry; 0 or any other value hides it, and the invite
            // entry below follows the same rule.
            mImgActivityIntegral.setVisibility(View.VISIBLE);
        } else {
            mImgActivityIntegral.setVisibility(View.GONE);
        }

        //  根据状态显示或隐藏邀请码入口
        inviteCode.setVisibility(PrefsHelper.getInviteCodeState() == 1 ?
                View.VISIBLE : View.GONE);

        //  用户的昵称
        mTxtUserNikeName.setText(PrefsHelper.getNickName());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from each screen launched in onClick, so
        // presenter data is refreshed each time the tab comes back.
        presenter.refresh();
    }
}
