/*
 * Binds RecommendContactActivity's recycler, title and page-hint fields to the layout. Taps on the
 * title and the back button both reach onClickView through debouncing listeners, and the handler
 * tells them apart by view id. unbind clears the three fields, detaches both listeners and then
 * calls the parent's unbind. A second call throws because the target has already been cleared.
 */
package com.rallarex.connections.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class RecommendContactActivity_ViewBinding extends BaseActivity_ViewBinding {
    public RecommendContactActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    public View view2131297622;
    public View view2131297616;

    @UiThread
    public RecommendContactActivity_ViewBinding(RecommendContactActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        // The title view is looked up once and serves as both the tvTitle field and a click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClickView'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view2131297622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tvPageHint = Utils.findRequiredViewAsType(source, R.id.tv_page_hint, "field 'tvPageHint'", TextView.class);
        // The back button is not stored on the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClickView'");
        view2131297616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecommendContactActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
        target.tvPageHint = null;

        // Listeners are removed before the references are dropped, so the views no longer call the
        // activity.
        view2131297622.setOnClickListener(null);
        view2131297622 = null;
        view2131297616.setOnClickListener(null);
        view2131297616 = null;

        super.unbind();
    }
}
