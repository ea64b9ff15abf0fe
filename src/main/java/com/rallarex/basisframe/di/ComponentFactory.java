package com.rallarex.basisframe.di;

import com.rallarex.basisframe.di.component.AppComponent;

/**
 * Holds the one app-wide component. All three names return the same instance.
 */
public final class ComponentFactory {

    private static AppComponent appComponent;

    private ComponentFactory() {
    }

    public static synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = new AppComponent();
        }
        return appComponent;
    }

    public static AppComponent appComponent() {
        return getAppComponent();
    }

    public static AppComponent create() {
        return getAppComponent();
    }
}
