package com.rallarex.basisframe;

import android.app.Application;
import android.content.Context;

import app.util.TimerHelper;

/**
 * The application object. It keeps the one running instance so helpers without a Context of
 * their own (adapters, the database, the contact sync) can reach the application context.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** True while the local contact sync runs (set by LocalContactSyncTask, cleared by MainActivity). */
    private static volatile boolean syncing;

    /** The app's one location client, shared by the screens that locate the user. */
    public TimerHelper timerHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        timerHelper = new TimerHelper(this);

    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static void setSyncing(boolean isSyncing) {
        syncing = isSyncing;
    }

    public static boolean isSyncing() {
        return syncing;
    }
}
