/*
 * Connects AddContactRecordActivity to its layout. The constructor looks up each required view in
 * source, stores it in the activity's fields and wires five of them to the activity's onClick;
 * unbind undoes all of this. The constructor must run before the activity uses its view fields,
 * and unbind may run only once.
 */
package com.rallarex.connections.ui.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class AddContactRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public AddContactRecordActivity target;

    /**
     * These views are kept so unbind can detach their click listeners after the activity's own
     * fields are cleared.
     */
    public View viewConfirm;
    public View viewSelectContact;
    public View viewTime;
    public View viewDelete;
    public View viewNextTimes;

    @UiThread
    public AddContactRecordActivity_ViewBinding(AddContactRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field in its message,
        // when the id is missing or the view has the wrong type.
        target.recyclerPhoto = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'recyclerPhoto'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // Each clickable view is found once, then cast for the activity field and kept for unbind,
        // so one view object serves both.
        view = Utils.findRequiredView(source, R.id.tv_select_contact, "field 'tvSelectContact' and method 'onClick'");
        target.tvSelectContact = Utils.castView(view, R.id.tv_select_contact, "field 'tvSelectContact'", TextView.class);
        viewSelectContact = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onClick,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_times, "field 'tvNextTimes' and method 'onClick'");
        target.tvNextTimes = Utils.castView(view, R.id.tv_next_times, "field 'tvNextTimes'", TextView.class);
        viewNextTimes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddContactRecordActivity target = this.target;
        // A second unbind throws instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerPhoto = null;
        target.etContent = null;
        target.tvSelectContact = null;
        target.tvTime = null;
        target.tvConfirm = null;
        target.tvDelete = null;
        target.tvNextTimes = null;
        // Removing the listeners drops their references to the activity.
        viewSelectContact.setOnClickListener(null);
        viewSelectContact = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewNextTimes.setOnClickListener(null);
        viewNextTimes = null;

        // The base binding releases its own views last.
        super.unbind();
    }
}
