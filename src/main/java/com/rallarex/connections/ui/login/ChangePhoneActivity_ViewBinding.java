/*
 * Binds ChangePhoneActivity to its layout: the constructor stores the text view that shows the
 * number and routes taps on the change button to onClick through a debouncing listener. Unbind may
 * run only once. It nulls the activity field and detaches the button listener before releasing the
 * base binding.
 */
package com.rallarex.connections.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;
import com.rallarex.connections.R;

public class ChangePhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ChangePhoneActivity target;
    /**
     * Held only so unbind can remove its listener; the activity has no field for this button.
     */
    public View changePhoneButtonView;

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mTxtMobileNum = Utils.findRequiredViewAsType(source, R.id.txt_mobile_num, "field 'mTxtMobileNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_change_phone, "method 'onClick'");
        changePhoneButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied before this.target is nulled so that the activity field can still be cleared
        // below.
        ChangePhoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtMobileNum = null;

        changePhoneButtonView.setOnClickListener(null);
        changePhoneButtonView = null;

        super.unbind();
    }
}
