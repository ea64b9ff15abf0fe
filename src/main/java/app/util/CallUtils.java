package app.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.rallarex.connections.phonestateservice.SystemService;

/**
 * Calls and text messages. A call is placed directly when the app may (CALL_PHONE), else the
 * dialer opens with the number. The call placed last is kept as a {@link PendingCall}, so the
 * call-state tracking can write its record against the contact when the call ends.
 */
public class CallUtils {

    /** An outgoing call the app started. */
    public static final class PendingCall {
        public final String number;
        /** The contact (or quick contact, or phone-list entry) called; null for a bare number. */
        public final String contactUuid;
        /** When the call was started, "yyyy-MM-dd HH:mm:ss". */
        public final String callTime;
        public final boolean fromPhoneList;
        public final boolean quick;

        PendingCall(String number, String contactUuid, String callTime, boolean fromPhoneList, boolean quick) {
            this.number = number;
            this.contactUuid = contactUuid;
            this.callTime = callTime;
            this.fromPhoneList = fromPhoneList;
            this.quick = quick;
        }
    }

    private static volatile PendingCall pendingCall;

    /** The call started last, once: later calls of this return null until another call starts. */
    public static synchronized PendingCall takePendingCall() {
        PendingCall call = pendingCall;
        pendingCall = null;
        return call;
    }

    // ---- calls ----

    public static void call(Context context, String phone) {
        call(context, phone, null, false, false);
    }

    public static void call(Context context, String phone, String contactUuid) {
        call(context, phone, contactUuid, false, false);
    }

    /**
     * Calls the number for a contact; {@code fromPhoneList} when the uuid is a phone-list entry,
     * {@code isQuick} when it is a quick contact.
     */
    public static void call(Context context, String phone, String contactUuid, boolean fromPhoneList, boolean isQuick) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        remember(phone, contactUuid, fromPhoneList, isQuick);
        boolean mayCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        if (mayCall) {
            trackCall(context, phone);
        }
        start(context, new Intent(mayCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Has SystemService's call-state listener write the call as a record when it ends (following
     * the call state needs READ_PHONE_STATE).
     */
    private static void trackCall(Context context, String phone) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        SystemService.CallServiceConnection connection = SystemService.CallServiceConnection.getInstance();
        connection.updateCallInfo(phone, null, TimeUtil.now(), false, false);
        if (connection.service == null) {
            Context app = context.getApplicationContext();
            app.bindService(new Intent(app, SystemService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public static void callContact(Context context, String phone, String contactUuid) {
        call(context, phone, contactUuid, false, false);
    }

    public static void callContact(Context context, String phone, String contactUuid, boolean fromPhoneList, boolean isQuick) {
        call(context, phone, contactUuid, fromPhoneList, isQuick);
    }

    public static void callPhone(Context context, String phone, String contactUuid) {
        call(context, phone, contactUuid, false, false);
    }

    public static void callNumber(Context context, String phone) {
        call(context, phone, null, false, false);
    }

    // ---- dialer ----

    /** Opens the dialer with the number, without calling. */
    public static void dial(Context context, String phone) {
        dial(context, phone, null, false, false);
    }

    public static void dial(Context context, String phone, String contactUuid, boolean fromPhoneList, boolean isQuick) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        remember(phone, contactUuid, fromPhoneList, isQuick);
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    // ---- text messages ----

    /** Opens the messaging app with a message to the number. */
    public static void sendSms(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }

    public static void sendSms(Context context, String phone, String contactUuid) {
        sendSms(context, phone);
    }

    private static synchronized void remember(String phone, String contactUuid, boolean fromPhoneList, boolean isQuick) {
        pendingCall = new PendingCall(phone, contactUuid, TimeUtil.now(), fromPhoneList, isQuick);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            LogUtils.e("CallUtils", "no app for " + intent.getAction() + ": " + e);
        }
    }
}
