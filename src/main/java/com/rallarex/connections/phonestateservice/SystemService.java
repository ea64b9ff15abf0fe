package com.rallarex.connections.phonestateservice;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.util.CallStateListener;
import app.util.LogUtils;

/**
 * 通话逻辑service
 */
public class SystemService extends Service {

    public final LocalBinder binder = new LocalBinder();
    public CallStateListener phoneListener;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {

        public SystemService getService() {
            return SystemService.this;
        }
    }

    @Override
    public void onCreate() {
        LogUtils.i("通话", "开启通话状态监听服务");
        super.onCreate();
        //初始化一个 TelephonyManager 实例
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The listener has to exist before it is registered. handleCommand dereferences it, so it
        // must not be called before onCreate.
        phoneListener = new CallStateListener(this);
        //设置监听器
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Copies the current call details into the listener and marks it active. It must run only
     * after onCreate, because phoneListener is null before then.
     */
    public void handleCommand(String phoneNumber, String contactName, String callTime, boolean isIncoming, boolean isAnswered){
        phoneListener.setContactName(contactName);
        phoneListener.setCallTime(callTime);
        phoneListener.setIncoming(isIncoming);
        phoneListener.setPhoneNumber(phoneNumber);
        phoneListener.setAnswered(isAnswered);
        phoneListener.setActive(true);
        LogUtils.i("通话","onStartCommand-->"+contactName+","+callTime);
    }



    public static class CallServiceConnection implements ServiceConnection {
        public SystemService service;
        public static CallServiceConnection instance = null;
        public String phoneNumber,contactName,callTime;
        public boolean incoming,answered;

        /**
         * One shared connection serves the whole process.
         */
        public static CallServiceConnection getInstance() {
            if (instance == null) {
                synchronized (CallServiceConnection.class) {
                    if (instance == null) {
                        instance = new CallServiceConnection();
                    }
                }
            }
            return instance;
        }

        /**
         * The details are stored even while the service is unbound, so onServiceConnected can
         * replay them once the service attaches.
         */
        public void updateCallInfo(String number,String name,String calltime,boolean incoming,boolean answered){
            this.phoneNumber = number;
            this.contactName = name;
            this.callTime = calltime;
            this.incoming = incoming;
            this.answered = answered;
            if (service !=null){
                service.handleCommand(number,name,calltime,incoming,answered);
            }
        }


        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only the first connection captures the service and replays the stored call details.
            // Later connects are ignored while service stays set.
            if (this.service == null) {
                this.service = ((SystemService.LocalBinder) service).getService();
                this.service.handleCommand(phoneNumber, contactName,callTime,incoming,answered);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }
}
