/*
 * Binds MyContactsActivity's views from the inflated layout into its public fields and sends taps
 * on the share and back views to its onClick, then undoes all of this in unbind. Each lookup is
 * required, so a missing id or a view of the wrong type fails here with the field name in the
 * message. The two click views are kept in fields so that unbind can detach their listeners.
 */
package com.rallarex.connections.ui.statistical;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

/**
 * Calls the superclass first in the constructor and last in unbind, so the base binding is set up
 * before this one and released after it.
 */
public class MyContactsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyContactsActivity target;
    public View shareView;
    public View finishView;

    @UiThread
    public MyContactsActivity_ViewBinding(final MyContactsActivity activity, View source) {
        super(activity, source);
        this.target = activity;
        activity.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        activity.recyclerList = Utils.findRequiredViewAsType(source, R.id.recyclerList, "field 'recyclerList'", RecyclerView.class);
        activity.ivMine = Utils.findRequiredViewAsType(source, R.id.ivMine, "field 'ivMine'", ImageView.class);
        activity.tvMine = Utils.findRequiredViewAsType(source, R.id.tvMine, "field 'tvMine'", TextView.class);
        activity.ivFriend = Utils.findRequiredViewAsType(source, R.id.ivFriend, "field 'ivFriend'", ImageView.class);
        activity.tvFriend = Utils.findRequiredViewAsType(source, R.id.tvFriend, "field 'tvFriend'", TextView.class);
        activity.groupResult = Utils.findRequiredViewAsType(source, R.id.groupResult, "field 'groupResult'", Group.class);

        // ivShare is looked up once as a plain View for the listener, then cast to ImageView for
        // the field, so one lookup serves both.
        View view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
        activity.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        shareView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);

            }
        });

        activity.mLottieRadar = Utils.findRequiredViewAsType(source, R.id.mLottieRadar, "field 'mLottieRadar'", LottieAnimationView.class);
        activity.ivRadarMine = Utils.findRequiredViewAsType(source, R.id.ivRadarMine, "field 'ivRadarMine'", ImageView.class);
        activity.ivRadarFriend = Utils.findRequiredViewAsType(source, R.id.ivRadarFriend, "field 'ivRadarFriend'", ImageView.class);
        activity.ivRadarOne = Utils.findRequiredViewAsType(source, R.id.ivRadarOne, "field 'ivRadarOne'", ImageView.class);
        activity.ivRadarTwo = Utils.findRequiredViewAsType(source, R.id.ivRadarTwo, "field 'ivRadarTwo'", ImageView.class);
        activity.ivRadarThree = Utils.findRequiredViewAsType(source, R.id.ivRadarThree, "field 'ivRadarThree'", ImageView.class);
        activity.groupAnimator = Utils.findRequiredViewAsType(source, R.id.groupAnimator, "field 'groupAnimator'", Group.class);

        // The back view has no field on the activity; it is bound only for its click handler.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    /**
     * target is cleared on the first call, so a second unbind throws. The view fields are then
     * nulled so the activity no longer refers to any bound view.
     */
    @Override
    public void unbind() {
        MyContactsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.tvCount = null;
        activity.recyclerList = null;
        activity.ivMine = null;
        activity.tvMine = null;
        activity.ivFriend = null;
        activity.tvFriend = null;
        activity.groupResult = null;
        activity.ivShare = null;
        activity.mLottieRadar = null;
        activity.ivRadarMine = null;
        activity.ivRadarFriend = null;
        activity.ivRadarOne = null;
        activity.ivRadarTwo = null;
        activity.ivRadarThree = null;
        activity.groupAnimator = null;

        // Listeners are removed before the references are dropped so these views stop calling into
        // the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        super.unbind();
    }
}
