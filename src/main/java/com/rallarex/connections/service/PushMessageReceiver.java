package com.rallarex.connections.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rallarex.connections.model.JPushModel;
import com.rallarex.connections.model.PushModel;
import com.rallarex.connections.ui.H5Activity;
import com.rallarex.connections.ui.WebViewActivity;
import com.rallarex.connections.ui.mine.HistoryBackupActivity;
import com.rallarex.connections.ui.mine.week.WeekReportActivity;

import app.util.LogUtils;
import app.util.PrefsHelper;

public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Created on first use, then reused by every later callback on this receiver.
     */
    public Gson gson;

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.d("PushMessageReceiver", "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.d("PushMessageReceiver", "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.d("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        //自定义消息
        LogUtils.d("PushMessageReceiver", "[onMessage] " + customMessage.extra);
        //收到自定义消息后检查是不是通讯录通知的消息
        try {
            // Gson returns null for null or empty extras. pushModel.toString() then throws, and
            // the catch below swallows it, as it does any malformed JSON.
            if (gson == null) gson = new Gson();
            PushModel pushModel = gson.fromJson(customMessage.extra, PushModel.class);
            LogUtils.v("PushMessageReceiver", pushModel.toString());
            // Only the phonebook action refreshes the communication list; any other action is just
            // logged.
            if ("phonebook".equals(pushModel.getAction())) {
                LiveEventBus.get("live_event_update_communication_list").post(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        //通知消息
        LogUtils.d("PushMessageReceiver", "[onNotifyMessageArrived] " + notificationMessage);
        // This parse has no try around it, so malformed JSON extras propagate out of the callback.
        // A null result is checked below.
        if (gson == null) gson = new Gson();
        JPushModel jPushModel = gson.fromJson(notificationMessage.notificationExtras, JPushModel.class);
        // Only action bak with type finish posts the notification text on backup_finish. Screens
        // that are open can react without the user tapping the notification.
        if (jPushModel != null && TextUtils.equals(jPushModel.getAction(), "bak") && TextUtils.equals(jPushModel.getType(), "finish")) {
           LiveEventBus.get("backup_finish").post(notificationMessage.notificationContent);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        //点击通知后的响应
        //处理消息内容
        LogUtils.d("PushMessageReceiver", "[onNotifyMessageOpened] " + notificationMessage.notificationExtras);
        // Empty extras skip all routing, and no screen is opened.
        if (!TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            try {
                if (gson == null) gson = new Gson();
                JPushModel jPushModel = gson.fromJson(notificationMessage.notificationExtras, JPushModel.class);
                if (jPushModel == null) return;

                // Routing is by action, then by type. Any pair not matched below falls through and
                // opens nothing.
                if(TextUtils.equals("report", jPushModel.getAction())){
                    if(TextUtils.equals("week_report", jPushModel.getType())){
                        Intent intent = new Intent(context, WeekReportActivity.class);
                        // The bundle is empty; it only mirrors the shape of the other branches.
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        // NEW_TASK is required because the receiver's context is not an activity.
                        // CLEAR_TOP reuses an instance already in the task instead of stacking a
                        // copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                } else if (TextUtils.equals(jPushModel.getAction(), "bak")) {
                    if (TextUtils.equals(jPushModel.getType(), "finish")) {
                        Intent intent = new Intent(context, HistoryBackupActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                } else if (TextUtils.equals("notice", jPushModel.getAction())) {
                    if (TextUtils.equals("url", jPushModel.getType())) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        // Title and content go under the push library's extra keys for the web
                        // screen. The URL itself comes from remark.
                        bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
                        bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
                        intent.putExtra("webviewloadUrl", jPushModel.getRemark());
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else if (TextUtils.equals("active", jPushModel.getType())) {
                        Intent intent = new Intent(context, H5Activity.class);
                        Bundle bundle = new Bundle();
                        String showUrl = jPushModel.getRemark();
                        // The share token and product tag are appended only when the remark has no
                        // query string. For example, a/b becomes
                        // a/b?share_token=<token>&from_product=connections, while a URL that
                        // already has ? is passed unchanged.
                        if (!TextUtils.isEmpty(showUrl) && showUrl.indexOf("?") == -1) {
                            showUrl = showUrl+ "?share_token=" + PrefsHelper.getShareToken()+ "&from_product=connections";
                        }
                        intent.putExtra("showUrl",  showUrl);
                        bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", notificationMessage.notificationTitle);
                        bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extras 来区分不同的点击行为

        if (null == nActionExtra) {
            return;
        }

        // Button clicks are only logged; none of them starts a screen.
        if (nActionExtra.equals("my_extra1")) {
            //通知栏第一个按钮点击事件
            LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            //通知栏第二个按钮点击事件
            LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            //通知栏第三个按钮点击事件
            LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtils.d("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.d("PushMessageReceiver", "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.d("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
