/*
 * Binds HomeTaskActivity's annotated fields and its click handler to views in the given layout.
 * The constructor looks up each required view by id, and taps on task_type reach onclick through a
 * debouncing listener. unbind clears the fields, detaches that listener and then calls the
 * parent's unbind. A second unbind throws because the target is already null.
 */
package com.rallarex.connections.ui.home;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class HomeTaskActivity_ViewBinding extends BaseActivity_ViewBinding {
    public HomeTaskActivity target;

    /**
     * Keeps the clickable sort view so unbind can remove its listener after the target's fields
     * are cleared.
     */
    public View view2131296743;

    @UiThread
    public HomeTaskActivity_ViewBinding(HomeTaskActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click; the description string names them in the
        // error raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.task_type, "field 'mTxtSort' and method 'onclick'");
        target.mTxtSort = Utils.castView(view, R.id.task_type, "field 'mTxtSort'", TextView.class);
        view2131296743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_switch_view, "field 'mRg'", RadioGroup.class);
        target.mRecyclerTask = Utils.findRequiredViewAsType(source, R.id.recycler_task, "field 'mRecyclerTask'", RecyclerView.class);
        target.mRecyclerPeople = Utils.findRequiredViewAsType(source, R.id.recycler_people, "field 'mRecyclerPeople'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerPeople = null;
        target.mRecyclerTask = null;
        target.mRg = null;
        target.mTxtSort = null;

        view2131296743.setOnClickListener(null);
        view2131296743 = null;

        super.unbind();
    }
}
