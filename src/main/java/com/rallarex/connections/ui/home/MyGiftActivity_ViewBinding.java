/*
 * Binds MyGiftActivity's recycler field and routes shop-button taps to onClick through a
 * debouncing listener. unbind clears the field, detaches the listener and calls the parent's
 * unbind, and it throws on a second call.
 */
package com.rallarex.connections.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class MyGiftActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyGiftActivity target;

    /**
     * Keeps the shop button so its listener can be removed in unbind.
     */
    public View view2131297222;

    @UiThread
    public MyGiftActivity_ViewBinding(MyGiftActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The recycler must be present in the layout; the description string labels the error
        // raised if it is missing.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_gift, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_shop, "method 'onClick'");
        view2131297222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyGiftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;

        view2131297222.setOnClickListener(null);
        view2131297222 = null;

        super.unbind();
    }
}
