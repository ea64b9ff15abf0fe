package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.rallarex.connections.db.ContactDataBase;
import com.rallarex.connections.model.LoginModel;
import com.rallarex.connections.model.UserInformationModel;
import com.rallarex.connections.ui.MainActivity;
import com.rallarex.connections.ui.WebViewActivity;
import com.rallarex.connections.ui.contacts.ContactsDetailActivity;
import com.rallarex.connections.ui.contacts.SelectContactActivity;
import com.rallarex.connections.ui.home.RemindActivity;
import com.rallarex.connections.ui.login.AccountLoginActivity;
import com.rallarex.connections.ui.login.AccountStepActivity;
import com.rallarex.connections.ui.login.BindWxActivity;
import com.rallarex.connections.ui.mine.InviteCodeMainActivity;
import com.rallarex.connections.ui.mine.OnekeyCleanActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Opens the app's screens: the login steps and where a session leads, contact detail, the
 * contact picker, the reminder lists and web pages.
 */
public class ContactNavigator {
    /** Request code of the contact picker; the picker answers with result 543. */
    public static final int REQUEST_SELECT_CONTACTS = 345;
    /** Request code of the account step; it answers RESULT_OK when done. */
    public static final int REQUEST_ACCOUNT_STEP = 1;

    // ---- login ----

    /**
     * Stores the session and the user's data, then opens the invite-code gate when the user still
     * needs one, else the main screen, as a new task without the login screens.
     */
    public static void handleLoginSuccess(Activity activity, LoginModel model) {
        UserInformationModel user = model.getUserinfo();
        if (user == null) {
            ToastUtils2.show("登录失败，请重试");
            return;
        }
        saveUser(user);
        Intent intent = new Intent(activity, PrefsHelper.getInviteStatus() == 1
                ? InviteCodeMainActivity.class : MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Keeps the user's data from the server: the session token (userinfo.session_id, kept when the
     * reply has none), user id, the contact database's prefix (the user id: each user has a
     * database of their own, and another user's login starts the pull and sync state afresh),
     * nickname, avatar, number, share token, score, VIP state, the invite-code flag and the
     * more-apps flag.
     */
    public static void saveUser(UserInformationModel user) {
        if (!TextUtils.isEmpty(user.getSession_id())) {
            PrefsHelper.setToken(user.getSession_id());
        }
        String userId = user.getId() == null ? "" : user.getId();
        if (!userId.equals(PrefsHelper.getDbPrefix())) {
            ContactDataBase old = ContactDataBase.getInstance();
            if (old != null) {
                old.clearDataBase();
            }
            PrefsHelper.setLastTime("");
            PrefsHelper.setPage(1);
            PrefsHelper.setLocalSynced(false);
        }
        PrefsHelper.setUserId(userId);
        PrefsHelper.setDbPrefix(userId);
        PrefsHelper.setNickname(user.getNickname() == null ? "" : user.getNickname());
        PrefsHelper.setAvatarUrl(user.getHeadimgurl() == null ? "" : user.getHeadimgurl());
        if (!TextUtils.isEmpty(user.getMobile())) {
            PrefsHelper.savePhoneNumber(user.getMobile());
        }
        PrefsHelper.setShareToken(user.getShare_token() == null ? "" : user.getShare_token());
        if (user.getTotal_score() != null) {
            PrefsHelper.setTotalScore(user.getTotal_score());
        }
        // 0 normal user, 4 lifetime VIP, else the server's user type with its end date.
        int vipType = 0;
        if (user.getIs_vip() == 1 && user.getHas_expired() == 0) {
            vipType = user.getPermanent_vip() == 1 ? 4 : Math.max(1, user.getUser_type());
        }
        PrefsHelper.setVipType(vipType);
        PrefsHelper.setVipExpireDate(user.getVip_end_date() == null ? "" : user.getVip_end_date());
        PrefsHelper.setInviteStatus(user.getIs_need_invite_code() == 1 && user.getIs_invite_code() == 0 ? 1 : 0);
        PrefsHelper.setMoreAppEnabled(user.isMr_status());
    }

    /**
     * Where the stored session leads: without a token to password login (the number prefilled),
     * with one to the invite-code gate or the main screen, closing the caller.
     */
    public static void navigate(Activity activity, String phone) {
        if (TextUtils.isEmpty(PrefsHelper.getToken())) {
            Intent intent = new Intent(activity, AccountLoginActivity.class);
            intent.putExtra("phonenum", phone);
            activity.startActivity(intent);
            return;
        }
        activity.startActivity(new Intent(activity, PrefsHelper.getInviteStatus() == 1
                ? InviteCodeMainActivity.class : MainActivity.class));
        activity.finish();
    }

    /** fromType: 1 the proof is an SMS code, 2 a password, 3 WeChat login with an SMS code. */
    public static void startBindWx(Activity activity, String phone, String area, String codeOrPassword, int fromType) {
        Intent intent = new Intent(activity, BindWxActivity.class);
        intent.putExtra("phoneNum", phone);
        intent.putExtra("phoneArea", area);
        intent.putExtra("verifyCodeOrPassword", codeOrPassword);
        intent.putExtra("isFromType", fromType);
        activity.startActivity(intent);
    }

    /**
     * The account step for result (request 1): type 1 set the password after a register code,
     * 2 forgot password (without a code: enter the number first), 4 move to a new number.
     */
    public static void startAccountStep(Activity activity, String phone, String area, String code, int type, String wxInfo) {
        Intent intent = new Intent(activity, AccountStepActivity.class);
        intent.putExtra("phonenum", phone);
        intent.putExtra("phonearea", area);
        intent.putExtra("code", code);
        intent.putExtra("type", type);
        intent.putExtra("wxinfo", wxInfo);
        activity.startActivityForResult(intent, REQUEST_ACCOUNT_STEP);
    }

    // ---- contacts ----

    public static void openContactDetail(Context context, String contactUuid) {
        Intent intent = new Intent(context, ContactsDetailActivity.class);
        intent.putExtra("uuid", contactUuid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openDetail(Activity activity, String contactUuid) {
        openContactDetail(activity, contactUuid);
    }

    public static void toContactDetail(Activity activity, String contactUuid) {
        openContactDetail(activity, contactUuid);
    }

    /** The special-attention picker, with the current attention contacts ticked. */
    public static void selectAttention(Activity activity, ArrayList<String> attentionIds) {
        activity.startActivity(picker(activity, 8, false, attentionIds));
    }

    /** Picks one contact for the fragment (request 345). */
    public static void startSelectContacts(Fragment fragment, ArrayList<String> selected) {
        fragment.startActivityForResult(picker(fragment.requireContext(), 0, false, selected), REQUEST_SELECT_CONTACTS);
    }

    /** Picks one contact (request 345), the given one ticked. */
    public static void openContact(Activity activity, String contactUuid) {
        ArrayList<String> selected = TextUtils.isEmpty(contactUuid)
                ? null : new ArrayList<>(Collections.singletonList(contactUuid));
        activity.startActivityForResult(picker(activity, 0, false, selected), REQUEST_SELECT_CONTACTS);
    }

    /** Picks several contacts for a batch action (request 345), the given ones ticked. */
    public static void openContactBatch(Activity activity, ArrayList<String> selected) {
        activity.startActivityForResult(picker(activity, 0, true, selected), REQUEST_SELECT_CONTACTS);
    }

    /**
     * The people around a contact (1 people you may know, 2 related people, 3 other people's
     * contacts) all start from one contact: the user picks it, and its common friends are shown
     * next.
     */
    public static void navigateTo(Activity activity, int kind) {
        activity.startActivity(picker(activity, 5, false, null));
    }

    /** Contacts sharing a name or a number, to clean up. */
    public static void openPage(Activity activity) {
        activity.startActivity(new Intent(activity, OnekeyCleanActivity.class));
    }

    private static Intent picker(Context context, int pageType, boolean multiSelect, ArrayList<String> selected) {
        Intent intent = new Intent(context, SelectContactActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("isMultiSelect", multiSelect);
        intent.putExtra("isShowSearch", true);
        if (selected != null) {
            intent.putStringArrayListExtra("selectUuidList", selected);
        }
        return intent;
    }

    // ---- reminders ----

    public static void openBirthdayRemind(Context context) {
        openRemind(context, 3);
    }

    public static void openOverdueRemind(Context context) {
        openRemind(context, 4);
    }

    private static void openRemind(Context context, int showType) {
        Intent intent = new Intent(context, RemindActivity.class);
        intent.putExtra("showType", showType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- web ----

    public static void openWebPage(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
