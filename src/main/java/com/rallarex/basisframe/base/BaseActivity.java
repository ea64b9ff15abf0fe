package com.rallarex.basisframe.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import app.util.ToastUtils2;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen. Subclasses override one name per hook; onCreate calls every name once, in this
 * order: layout, view binding, inject, presenter attach (afterInject), view setup, data.
 */
public abstract class BaseActivity extends AppCompatActivity {

    // Optional title-bar views, bound by BaseActivity_ViewBinding when the layout has them.
    ImageView mTitleBack;
    TextView mTitleText;
    ImageView mRightIcon;
    View mToolbar;

    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutId();
        if (layout == 0) {
            layout = getLayoutResId();
        }
        if (layout != 0) {
            setContentView(layout);
        }
        mUnbinder = ButterKnife.bind(this);

        initInjection();
        initInjector();
        initInject();
        injectDependencies();
        injectComponent();
        initPresenter();
        setupActivityComponent();
        afterInject();

        initView();
        initViews();
        initWebView();
        initParams();
        setupViews();

        initData();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    // ---- layout: the first non-zero id is used ----
    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return 0;
    }

    // ---- inject ----
    public void initInjection() {
    }

    public void initInjector() {
    }

    public void initInject() {
    }

    public void injectDependencies() {
    }

    public void injectComponent() {
    }

    public void initPresenter() {
    }

    public void setupActivityComponent() {
    }

    /** Runs after the inject hooks, before the view hooks (RxBaseActivity attaches its presenter). */
    protected void afterInject() {
    }

    // ---- view setup ----
    public void initView() {
    }

    public void initViews() {
    }

    public void initWebView() {
    }

    public void initParams() {
    }

    public void setupViews() {
    }

    // ---- data ----
    public void initData() {
    }

    // ---- title ----
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mTitleText != null) {
            mTitleText.setText(title);
        }
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    public void setPageTitle(String title) {
        setTitle(title);
    }

    public void initTitle(String title) {
        setTitle(title);
    }

    // ---- title bar (each view is optional) ----
    public void setupToolbar() {
        showBackButton();
        applyTitleBar();
    }

    public void showBackButton() {
        if (mTitleBack != null) {
            mTitleBack.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleBarColor(int colorRes) {
        View bar = titleBar();
        if (bar != null) {
            bar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public void setBackIcon(int drawableRes) {
        if (mTitleBack != null) {
            mTitleBack.setImageResource(drawableRes);
            mTitleBack.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftIcon(int res) {
        setBackIcon(res);
    }

    public void setRightIcon(int res) {
        if (mRightIcon != null) {
            mRightIcon.setImageResource(res);
            mRightIcon.setVisibility(View.VISIBLE);
        }
    }

    /** Gives the status bar the title bar's colour, with dark icons on a light bar. */
    public void applyTitleBar() {
        View bar = titleBar();
        if (bar == null || !(bar.getBackground() instanceof ColorDrawable) || Build.VERSION.SDK_INT < 23) {
            return;
        }
        int color = ((ColorDrawable) bar.getBackground()).getColor();
        getWindow().setStatusBarColor(color);
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(ColorUtils.calculateLuminance(color) > 0.5
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private View titleBar() {
        if (mToolbar != null) {
            return mToolbar;
        }
        return mTitleText != null ? (View) mTitleText.getParent() : null;
    }

    // ---- back: back icon -> onBackClick -> onLeavePage -> finish ----
    public void onBackClick() {
        onLeavePage();
    }

    public void onLeavePage() {
        finish();
    }

    // ---- loading and messages ----
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /** Called before a background job that ends with hideLoading(): shows the loading dialog. */
    public void dismissDialog() {
        showLoading();
    }

    public void showToast(String msg) {
        ToastUtils2.show(msg);
    }

    public Context getContext() {
        return this;
    }
}
