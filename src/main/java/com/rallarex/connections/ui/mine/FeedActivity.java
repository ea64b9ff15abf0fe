package com.rallarex.connections.ui.mine;

import android.text.TextUtils;
import android.widget.EditText;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.R;
import com.rallarex.connections.contract.FeedView;
import com.rallarex.connections.presenter.FeedPresenter;

import app.util.ToastUtils2;

/** Feedback: what the user writes, and optionally how to reach them, is sent to the server. */
public class FeedActivity extends RxBaseActivity<FeedPresenter> implements FeedView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed;
    }

    @Override
    public void initInjector() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initView() {
        setTitleText("意见反馈");
        EditText content = findViewById(R.id.edt_feed_content);
        EditText contact = findViewById(R.id.edt_feed_contact);
        findViewById(R.id.txt_feed_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                ToastUtils2.show("请输入反馈内容");
                return;
            }
            presenter.submit(content.getText().toString().trim(), contact.getText().toString().trim());
        });
    }

    @Override
    public void onFeedbackSubmitted() {
        ToastUtils2.show("提交成功，感谢您的反馈");
        finish();
    }
}
