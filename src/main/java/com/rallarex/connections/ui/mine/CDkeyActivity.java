/*
 * Lets the user redeem a code. The redeem button stays disabled and half transparent until the
 * input holds text, and tapping it passes the text to the presenter, whose success callback clears
 * the field and shows a toast. The other link opens MyCDkeyActivity, and list callbacks are
 * forwarded to BaseViewDefaults.
 */
package com.rallarex.connections.ui.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.BaseViewDefaults;
import com.rallarex.connections.contract.CDkeyView;
import com.rallarex.connections.presenter.CDkeyPresenter;
import app.util.ToastUtils2;

import java.util.List;

public class CDkeyActivity extends RxBaseActivity<CDkeyPresenter>
        implements CDkeyView {
    @BindView(R.id.mEdtCdkey)
    public EditText mEdtCdkey;

    @BindView(R.id.mBtnCdkey)
    public ImageView mBtnCdkey;

    @BindView(R.id.mTxtMyCdkey)
    public TextView mTxtMyCdkey;

    @Override
    public void initInjector() {
        ActivityComponent.Builder builder = ActivityComponent.builder();
        builder.activityModule(new ActivityModule(this));
        builder.appComponent(ComponentFactory.getAppComponent());
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cdkey_mine;
    }

    @Override
    public void initView() {
        setTitleText("兑换码");
        setRightIcon(R.drawable.search);
        // Starts disabled to match an empty field. afterTextChanged then switches enabled state
        // and alpha together: typing one character gives alpha 1, and deleting it goes back to
        // 0.5.
        mBtnCdkey.setEnabled(false);
        mBtnCdkey.setAlpha(0.5f);
        mEdtCdkey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnCdkey.setEnabled(true);
                    mBtnCdkey.setAlpha(1);
                } else {
                    mBtnCdkey.setEnabled(false);
                    mBtnCdkey.setAlpha(0.5f);
                }
            }
        });
    }

    @OnClick({R.id.mBtnCdkey, R.id.mTxtMyCdkey})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnCdkey:
                // Checks again so an empty code is never sent, whatever the button's state.
                if (mEdtCdkey.getText().length() > 0) {
                    mPresenter.exchangeCdkey(mEdtCdkey.getText().toString());
                }
                break;
            case R.id.mTxtMyCdkey:
                startActivity(new Intent(this, MyCDkeyActivity.class));
                break;
        }
    }

    @Override
    public void onCdkeyExchanged() {
        // Clearing the field also fires afterTextChanged, which disables and dims the button
        // again.
        mEdtCdkey.setText("");
        ToastUtils2.showToast("兑换成功!");
    }

    @Override
    public void onListResult(List list) {
        // Both list callbacks delegate to the shared handling in BaseViewDefaults.
        BaseViewDefaults.handleListResult(this, list);
    }

    @Override
    public void onListChanged(List list) {
        BaseViewDefaults.handleListChanged(this, list);
    }
}
