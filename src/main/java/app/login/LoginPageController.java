/*
 * Base class for login pages built on the phone-number auth helper. It keeps the activity and
 * helper for subclasses, which do their work in setup; create2 returns a OneKeyLoginPage for every
 * type value.
 */
package app.login;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

abstract public class LoginPageController {
    public Activity activity;
    public PhoneNumberAuthHelper authHelper;

    public LoginPageController(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    public static LoginPageController create2(int type, Activity activity, PhoneNumberAuthHelper authHelper){
        return new OneKeyLoginPage(activity, authHelper);
    }

    abstract public void setup();
}
