/*
 * Binds MessageTemplateActivity's template list field and routes taps on the send button to
 * onclick through a debouncing listener. unbind clears the field, detaches the listener and then
 * calls the parent's unbind. It throws if the bindings were already cleared.
 */
package com.rallarex.connections.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class MessageTemplateActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MessageTemplateActivity target;

    /**
     * Holds the send button only so unbind can remove its click listener.
     */
    public View view2131297141;

    @UiThread
    public MessageTemplateActivity_ViewBinding(MessageTemplateActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_template, "field 'mRecycler'", RecyclerView.class);
        // Only the handler uses this view, so it is looked up without being stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.btn_send_message, "method 'onclick'");
        view2131297141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MessageTemplateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;

        view2131297141.setOnClickListener(null);
        view2131297141 = null;

        super.unbind();
    }
}
