/*
 * Butter Knife binding for GroupFragment: the constructor finds recycler_group in the source view
 * and assigns it to recyclerGroup, throwing if it is absent or of another type, and unbind clears
 * that field.
 */
package com.rallarex.connections.ui.contacts.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallarex.connections.R;

public class GroupFragment_ViewBinding implements Unbinder {
    public GroupFragment target;

    @UiThread
    public GroupFragment_ViewBinding(GroupFragment target, View source) {
        this.target = target;

        target.recyclerGroup = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recyclerGroup'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerGroup = null;
    }
}
