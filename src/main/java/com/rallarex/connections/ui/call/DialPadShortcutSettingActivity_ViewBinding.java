/*
 * Connects the activity's two view fields to views in the inflated layout and clears them again on
 * unbind, after the base binding handles its own views.
 */
package com.rallarex.connections.ui.call;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class DialPadShortcutSettingActivity_ViewBinding  extends BaseActivity_ViewBinding {
    public DialPadShortcutSettingActivity activity;

    @UiThread
    public DialPadShortcutSettingActivity_ViewBinding(DialPadShortcutSettingActivity activity, View source) {
        super(activity, source);
        this.activity = activity;
        // A required lookup: a missing view or one of the wrong type fails here instead of later
        // at use.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        DialPadShortcutSettingActivity activity = this.activity;
        // A second unbind finds the reference already null and throws, so each binding can be
        // cleared only once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.recyclerView = null;
            activity.tvOk = null;
            super.unbind();
        }
    }
}
