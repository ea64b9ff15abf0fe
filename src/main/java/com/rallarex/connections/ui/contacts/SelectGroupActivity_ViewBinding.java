/*
 * Connects SelectGroupActivity to its inflated layout. The constructor looks up the recycler and
 * confirm views, which are required, stores them on the activity, and sends confirm clicks through
 * a debouncing listener to onClick. unbind undoes this once by clearing the fields and the
 * listener, and a second call throws.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class SelectGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SelectGroupActivity target;

    public View confirmView;

    @UiThread
    public SelectGroupActivity_ViewBinding(final SelectGroupActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerGroup = Utils.findRequiredViewAsType(source, R.id.recyclerGroup, "field 'recyclerGroup'", RecyclerView.class);
        View view;
        // The description string names the field and method reported when the view is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.mTxtConfirm, "field 'mTxtConfirm' and method 'onClick'");
        target.mTxtConfirm = Utils.castView(view, R.id.mTxtConfirm, "field 'mTxtConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectGroupActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerGroup = null;
        target.mTxtConfirm = null;

        // Removes the listener, which holds a reference to the activity, before the view reference
        // is dropped.
        confirmView.setOnClickListener(null);
        confirmView = null;

        super.unbind();
    }
}
