package com.rallarex.basisframe.di.module;

import android.app.Activity;

/** The screen an ActivityComponent is built for. */
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public Activity activity() {
        return activity;
    }
}
