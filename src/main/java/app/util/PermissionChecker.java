package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The VIP gate of the app's paid features, plus a few related helpers. Feature types are the
 * pages of the VIP screen: 0 advanced features, 1 groups, 2 labels, 3 contact records, 4 one-key
 * clean-up, 5 batch operations, 6 caller personalisation, 7 dial-pad personalisation, 8 task
 * board, 9 simulated call. A feature is open only to an active VIP, read from the stored VIP state
 * ({@link PrefsHelper#getVipType()}, {@link PrefsHelper#getVipExpireDate()}); anyone else is sent
 * to the VIP screen on that feature's page.
 */
public class PermissionChecker {
    /** VIP type of a normal user. */
    private static final int VIP_NONE = 0;
    /** VIP type of a lifetime VIP. */
    private static final int VIP_LIFETIME = 4;

    private static final String BUY_VIP_ACTIVITY = "com.rallarex.connections.ui.mine.BuyVIPActivity";
    private static final int REQUEST_PHONE_STATE = 4001;

    /** True when the user may use the feature; otherwise opens the VIP screen on it and answers false. */
    public static boolean check(Context context, int type) {
        if (isVipActive()) {
            return true;
        }
        Intent intent = new Intent();
        intent.setClassName(context, BUY_VIP_ACTIVITY);
        intent.putExtra("showType", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    public static boolean checkPermission(Context context, int type) {
        return check(context, type);
    }

    public static boolean hasPermission(Context context, int type) {
        return check(context, type);
    }

    /**
     * True while a VIP is in force: a lifetime VIP, or a VIP whose expiry date hasn't passed (a
     * date without a time is valid through that whole day).
     */
    public static boolean isVipActive() {
        int vipType = PrefsHelper.getVipType();
        if (vipType == VIP_NONE) {
            return false;
        }
        if (vipType == VIP_LIFETIME) {
            return true;
        }
        String expireDate = PrefsHelper.getVipExpireDate();
        long expire = TimeUtil.parseMillis(expireDate);
        if (expire == 0) {
            return false;
        }
        if (expireDate.trim().length() <= TimeUtil.DATE.length()) {
            expire += 24L * 60 * 60 * 1000 - 1;
        }
        return System.currentTimeMillis() <= expire;
    }

    /** True when a user is signed in (the account screens need one). */
    public static boolean checkAll() {
        return !TextUtils.isEmpty(PrefsHelper.getToken());
    }

    /**
     * Asks for the phone-state permission that call tracking needs, if it isn't held yet; true when
     * it is held already.
     */
    public static boolean check(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PHONE_STATE);
        return false;
    }

    /**
     * The search text of a contact's numbers (mobile_str) from its space-separated numbers: each
     * number's digits, and for a "+86" number also its national digits, once each, space-separated.
     * "+8613800138000 13912345678" gives "8613800138000 13800138000 13912345678".
     */
    public static String toMobileStr(String allMobiles) {
        Set<String> parts = new LinkedHashSet<>();
        if (allMobiles != null) {
            for (String number : allMobiles.trim().split("\\s+")) {
                String plain = PhoneFormat.format(number);
                String digits = PhoneFormat.toDigits(plain);
                if (digits.isEmpty()) {
                    continue;
                }
                parts.add(digits);
                if (plain.startsWith("+86") && digits.length() > 2) {
                    parts.add(digits.substring(2));
                }
            }
        }
        return TextUtils.join(" ", parts);
    }

    public static String formatMobileStr(String allMobiles) {
        return toMobileStr(allMobiles);
    }

    public static void hideSoftInput(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }
}
