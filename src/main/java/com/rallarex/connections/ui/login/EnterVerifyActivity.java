/*
 * Collects an SMS verification code and acts on it according to the verify type read from the
 * intent. Registration moves on to the account step; the other three types send the code to the
 * presenter, whose results come back through onVerifyResult or onBindResult. A sixty-second
 * ResendTimer locks the resend label while it runs. The view callbacks restartCountDown and
 * sendVerifyCode restart that timer and save the phone number in PrefsHelper. The code layout
 * observes the activity lifecycle from initViews until onDestroy, where the timer listener is also
 * dropped.
 */
package com.rallarex.connections.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallarex.basisframe.base.RxBaseActivity;
import com.rallarex.connections.R;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.widget.VerifyCodeLayout;

import com.rallarex.basisframe.di.ComponentFactory;
import com.rallarex.basisframe.di.component.ActivityComponent;
import com.rallarex.basisframe.di.module.ActivityModule;
import com.rallarex.connections.contract.EnterVerifyView;
import com.rallarex.connections.presenter.EnterVerifyPresenter;
import app.util.ContactNavigator;
import app.util.LogUtils;
import app.util.PrefsHelper;

/**
 * 验证码输入页面
 */
public class EnterVerifyActivity extends RxBaseActivity<EnterVerifyPresenter> implements EnterVerifyView {
    /**
     * Values of the verify_type extra.
     */
    public static int VERIFY_TYPE_SMS_LOGIN = 1;
    public static int VERIFY_TYPE_REGISTER = 2;
    public static int VERIFY_TYPE_WX_BIND = 3;
    public static int VERIFY_TYPE_RESET_PASSWORD = 4;
    public String phoneNumber, phoneArea;
    public int verifyType;
    @BindView(R.id.send_phone_tv)
    public TextView sendPhoneTv;
    @BindView(R.id.resend_verify)
    public TextView resendVerify;
    @BindView(R.id.verify_code_layout)
    public VerifyCodeLayout verifyCodeLayout;
    public Lifecycle lifecycle;
    public String wxInfo;
    /**
     * Set in submitVerifyCode before any presenter call, so onVerifyResult can forward the same
     * code to WeChat binding.
     */
    public String verifyCode = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_verify;
    }

    @Override
    public void injectDependencies() {
        ActivityComponent.builder().activityModule(new ActivityModule(this)).appComponent(ComponentFactory.getAppComponent()).build().inject(this);
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // A missing extra falls back to SMS login, so a launch without a type sends the code to
        // loginBySms.
        verifyType = intent.getIntExtra("verify_type", VERIFY_TYPE_SMS_LOGIN);
        phoneNumber = intent.getStringExtra("phonenum");
        phoneArea = intent.getStringExtra("phonearea");
        wxInfo = intent.getStringExtra("wxinfo");
        // With no number, the prompt keeps its layout text.
        if (!TextUtils.isEmpty(phoneNumber)) {
            sendPhoneTv.setText(getResources().getString(R.string.sendsms_to_who, phoneNumber));
        }
        lifecycle = getLifecycle();// 让 verifyCodeLayout 观察页面生命周期
        lifecycle.addObserver(verifyCodeLayout);
        setPageTitle("输入验证码");
        initCountDown();
        setupVerifyCodeInput();
    }

    public final void setupVerifyCodeInput() {
        // The layout calls back once the code input is complete, passing the full code.
        verifyCodeLayout.setOnInputOverListener(this::submitVerifyCode);
    }

    private void submitVerifyCode(String code) {
        LogUtils.log(getLocalClassName(),code);
        verifyCode = code;
        // Each known type triggers exactly one action; an unknown type stores the code and does
        // nothing else.
        if (verifyType == VERIFY_TYPE_REGISTER) {
            ContactNavigator.startAccountStep(this, phoneNumber, phoneArea, code, 1, "");
        } else if (verifyType == VERIFY_TYPE_SMS_LOGIN) {
            presenter.loginBySms(phoneNumber, phoneArea, code);
        } else if (verifyType == VERIFY_TYPE_WX_BIND) {
            presenter.bindWxWithCode(phoneNumber, phoneArea, code, wxInfo);
        } else if (verifyType == VERIFY_TYPE_RESET_PASSWORD) {
            presenter.checkVerifyCode(phoneNumber, phoneArea, code);
        }
    }

    @Override
    public void onVerifyResult(LoginModel data) {
        if(data!=null){
            // Same branch as on the account login screen, but the verification code takes the
            // password's place and the bind screen is given 1 instead of 2.
            if (data.getHas_wx()==0){
                ContactNavigator.startBindWx(this, phoneNumber, phoneArea, verifyCode, 1);
            }else {
                ContactNavigator.handleLoginSuccess(this, data);
            }
        }
    }

    public final void initCountDown() {
        // Runs sixty seconds in one-second steps. The listener disables the label on each tick and
        // enables it again when the count ends.
        countDownTimer = new ResendTimer(60*1000, 1000, new ResendTimer.TickListener() {

            @Override
            public void onTick2(long millisUntilFinished) {
                resendVerify.setClickable(false);
                // Shows whole seconds left, rounded down; for example 42,300 ms shows 42.
                resendVerify.setText(getString(R.string.resend_of_wait, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                resendVerify.setClickable(true);
                resendVerify.setText(getString(R.string.resend));
            }
        });
        startTimer();
    }

    public final void startTimer() {
        // start() sets a fresh sixty-second deadline even if a count is running, and the direct
        // onTick(60000) call shows 60 at once.
        if (countDownTimer != null) {
            // 启动后立即刷新一次倒计时文字
            countDownTimer.start().onTick(60*1000);
        }
    }

    @Override
    public void restartCountDown() {
        // Reuses the same timer instance; once onDestroy has cleared it, this does nothing.
        startTimer();
    }

    @Override
    public void onBindResult(LoginModel data) {
        if(data!=null){
            ContactNavigator.handleLoginSuccess(this,data);
        }
    }
    @Override
    public void sendVerifyCode() {
        // Records the number this screen was opened with in PrefsHelper.
        PrefsHelper.savePhoneNumber(phoneNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A success from the screen started with request code 1 is passed back to this screen's
        // caller, and this screen closes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the observer registration made in initViews.
        lifecycle.removeObserver(verifyCodeLayout);
        // The timer is not cancelled here. Clearing its listener makes any remaining ticks do
        // nothing, so they no longer touch this screen's views.
        if (countDownTimer != null) {
            countDownTimer.clearListener();
            countDownTimer = null;
        }

    }

    @OnClick(R.id.resend_verify)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.resend_verify:
                // Each verify type maps to its own code string for the resend request; an unknown
                // type sends an empty string.
                String codeType = "";
                if (verifyType == VERIFY_TYPE_REGISTER) {
                    codeType = "3";
                } else if (verifyType == VERIFY_TYPE_SMS_LOGIN) {
                    codeType = "5";
                } else if (verifyType == VERIFY_TYPE_WX_BIND) {
                    codeType = "1";
                } else if (verifyType == VERIFY_TYPE_RESET_PASSWORD) {
                    codeType = "2";
                }
                presenter.resendVerifyCode(phoneNumber,phoneArea,codeType);
                break;
            default:
                break;
        }
    }

    public ResendTimer countDownTimer;

    /**
     * A CountDownTimer that forwards ticks and the finish to a listener which can be detached, so
     * the activity can stop receiving callbacks without stopping the timer.
     */
    public static class ResendTimer extends CountDownTimer {

        public TickListener listener;


        public ResendTimer(long millisInFuture, long countDownInterval, ResendTimer.TickListener listener) {
            super(millisInFuture, countDownInterval);
            this.listener = listener;
        }

        /**
         * After this, onTick and onFinish do nothing.
         */
        public void clearListener() {
            if (listener != null) {
                listener = null;
            }
        }

        @Override
        public void onFinish() {
            if (listener != null) {
                listener.onFinish();
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {

            if (listener != null) {
                listener.onTick2(millisUntilFinished);
            }
        }

        public interface TickListener {

            void onTick2(long millisUntilFinished);

            void onFinish();
        }
    }
}
