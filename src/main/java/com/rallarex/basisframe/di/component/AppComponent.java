package com.rallarex.basisframe.di.component;

import android.content.Context;

import com.rallarex.basisframe.MyApplication;

/**
 * App-wide things presenters share, reached through ComponentFactory.getAppComponent().
 */
public class AppComponent {

    public Context context() {
        return MyApplication.getAppContext();
    }
}
