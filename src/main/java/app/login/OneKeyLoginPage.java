/*
 * Sets up the one-key phone-number login screen of the gateway auth SDK. setup first installs a
 * click listener for the SDK's own controls, which keeps privacyChecked in step with the privacy
 * checkbox, and then clears earlier custom configs. Next it registers a custom layout whose cancel
 * controls quit the page and whose login button proceeds only once privacyChecked is true. Last it
 * applies the UI config: logo, number field, button, privacy links, animations and orientation.
 * The listener and the custom button communicate only through privacyChecked.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.rallarex.connections.R;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.util.ContactNavigator;
import app.util.LogUtils;
import app.util.ToastUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginPage extends LoginPageController {
    /**
     * Mirrors the SDK privacy checkbox: written by the 700003 click event and read by the custom
     * login button.
     */
    public boolean privacyChecked = false;

    public OneKeyLoginPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void setup() {
        // The SDK reports taps on its own controls through this listener as a code string plus an
        // optional JSON payload.
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                JSONObject jsonObject ;
                try {
                    if(!TextUtils.isEmpty(jsonString)){
                        jsonObject = new JSONObject(jsonString);
                    }else {
                        jsonObject = null;
                    }
                } catch (JSONException e) {
                    // Malformed JSON is replaced by an empty object, so the optBoolean and
                    // optString lookups below return false and "" instead of failing.
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    // Code 700000, the SDK's back button, closes the auth page and also finishes
                    // the host activity.
                    case "700000":
                        LogUtils.e("TAG", "点击了授权页默认返回按钮");
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    case "700001":
                        LogUtils.e("TAG", "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        jsonObject.optBoolean("isChecked");
                        break;
                    case "700004":
                        LogUtils.e("TAG", "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700003":
                        // 700003 is the checkbox toggle and the only place privacyChecked changes;
                        // the field starts false, matching setPrivacyState(false) below.
                        privacyChecked = jsonObject.optBoolean("isChecked");
                        LogUtils.e("TAG", "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    default:
                        break;
                }
            }
        });

        //先去除已有配置
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Sensor portrait is used except on API 26, Android 8.0, which rejects a fixed orientation
        // for translucent activities; BEHIND instead follows the orientation of the activity
        // underneath.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }


        // Registers the custom account_auth layout; its views are wired in onViewCreated, after
        // the SDK inflates them.
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.account_auth, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Both cancel controls only quit the auth page, unlike the 700000 back
                        // button, which also finishes the activity.
                        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                authHelper.quitLoginPage();
                            }
                        });

                        findViewById(R.id.che_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                authHelper.quitLoginPage();
                            }
                        });

                        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without the checkbox ticked, the tap only shows a toast and
                                // neither navigates nor closes the page.
                                if (!privacyChecked) {
                                    ToastUtils2.show("请先阅读并同意《用户协议》和《隐私条款》");
                                    return;
                                }
                               ContactNavigator.navigate(activity, "");
                                authHelper.quitLoginPage();
                            }
                        });
                    }
                }).build());

        //自定义授权页UI
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setLightColor(true)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                // 状态栏背景颜色
                .setStatusBarColor(Color.parseColor("#F2F8F9"))
                //隐藏导航栏
                .setNavHidden(true)
                .setSloganHidden(true)
                //切换其他登录方式按钮隐藏
                .setSwitchAccHidden(true)

                .setPrivacyState(false)
                .setCheckboxHidden(false)
        ;

        // Offsets are written as sums and differences; they evaluate to 44 for the logo, 174 for
        // the number field and 223 for the login button.
        builder
                .setLogoImgPath("ic_key_logo")
                .setLogoOffsetY(68-24)
                .setNumberSizeDp(20)
                .setNumberColor(0xFF000000)
                .setNumFieldOffsetY(200-26)
                //设置自定义登录按钮图片
                .setLogBtnBackgroundPath("shape_btn_bg")
                .setLogBtnOffsetY(221+2)
                .setLogBtnText("使用本机号码一键登录")
                .setLogBtnHeight(44)
                .setLogBtnMarginLeftAndRight(40)
                // 设置checkbox未选中和选中时的图片
                .setUncheckedImgPath("ic_login_unagree")
                .setCheckedImgPath("ic_login_agree")
                .setAppPrivacyOne("《用户协议》", "https://www.company.example/user-agreement.html")
                .setAppPrivacyTwo("《隐私条款》", "https://www.company.example/privacy.html")
                .setPrivacyOperatorIndex(2)
                .setPrivacyMargin(48)
                .setAppPrivacyColor(Color.parseColor("#800D121D"), Color.parseColor("#FF1E8E9F"))
                .setPrivacyConectTexts(new String[]{"和", "以及"})
                .setProtocolAction("com.rallarex.connections.protocolWeb")
                .setPackageName("com.rallarex.connections")
                .setWebNavReturnImgPath("")                       // 设置协议页的返回按钮图片
                .setWebNavTextColor(Color.BLACK)                  // 设置协议页标题的颜色
                .setWebNavTextSizeDp(20)                   // 设置协议页标题字体大小
                .setAuthPageActIn("in_activity", "out_activity")                          //设置拉起页的进场动画
                .setAuthPageActOut("in_activity", "out_activity")                         //设置拉起页的退出动画
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(orientation)
        ;
        // The builder, including the earlier chained status-bar, navigation and privacy settings,
        // takes effect only when create() is passed to the helper here.
        authHelper.setAuthUIConfig(builder.create());
    }
}
