package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * Stand-in for the one-key login SDK's delegate of a custom auth-page layout: it is handed the
 * inflated layout in onViewCreated and looks views up in it.
 */
public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Called with the inflated layout; the stand-in does so only when a page is shown (never). */
    public void setRootView(View view) {
        rootView = view;
        onViewCreated(view);
    }

    public View getRootView() {
        return rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
