/*
 * Connects ImportPhoneListIntroduceActivity to its layout. The constructor finds the recycler view
 * and the send button under the source view and routes button clicks to the activity's onClick().
 * unbind() undoes this and works only once: it clears the activity reference, so a second call
 * throws.
 */
package com.rallarex.connections.ui.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class ImportPhoneListIntroduceActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ImportPhoneListIntroduceActivity activity;
    public View onClickView;

    @UiThread
    public ImportPhoneListIntroduceActivity_ViewBinding(ImportPhoneListIntroduceActivity target, View source) {
        super(target, source);
        this.activity = target;
        target.recyclerView = Utils.findRequiredViewAsType
                (source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The button is kept in a field so unbind() can remove its listener.
        // DebouncingOnClickListener filters rapid repeated taps before doClick runs.
        onClickView = Utils.findRequiredView(source, R.id.btnSend, "method 'onClick'");
        onClickView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ImportPhoneListIntroduceActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.recyclerView = null;
        // The listener is removed before the field is cleared; this drops the listener's reference
        // to the activity.
        onClickView.setOnClickListener(null);
        onClickView = null;
        super.unbind();
    }
}
