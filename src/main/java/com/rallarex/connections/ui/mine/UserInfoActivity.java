package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.UserInfoView;
import com.rallarex.connections.presenter.UserInfoPresenter;
import com.rallarex.connections.ui.login.ChangePhoneActivity;

import app.util.PrefsHelper;
import app.util.ToastUtils2;

/**
 * The user's profile: the avatar, the nickname, which can be changed, and the number, whose row
 * opens the number change. Answers USER_NICK_NAME.
 */
public class UserInfoActivity extends RxBaseActivity<UserInfoPresenter> implements UserInfoView {
    public static final String EXTRA_NICK_NAME = "USER_NICK_NAME";

    public EditText edtNickName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("个人资料");
        ImageView head = findViewById(R.id.img_info_head);
        Glide.with(this).load(PrefsHelper.getAvatarUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head);
        edtNickName = findViewById(R.id.edt_nick_name);
        edtNickName.setText(PrefsHelper.getNickName());
        findViewById(R.id.userinfo_group_mobilenum).setOnClickListener(v -> startActivity(new Intent(this, ChangePhoneActivity.class)));
        findViewById(R.id.txt_save_info).setOnClickListener(v -> {
            String nickname = edtNickName.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtils2.show("请输入昵称");
                return;
            }
            presenter.updateNickname(nickname);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on each return, so a number changed meanwhile shows.
        ((TextView) findViewById(R.id.userinfo_txt_mobilenum)).setText(PrefsHelper.getPhoneNumber());
    }

    @Override
    public void onNicknameUpdated(String nickname) {
        ToastUtils2.show("保存成功");
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_NICK_NAME, nickname));
        finish();
    }
}
