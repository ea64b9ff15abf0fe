/*
 * Binds a CallPhoneActivity's views and click handlers when constructed, and releases them in
 * unbind. The constructor looks up the name, record-date and note text views and the call button
 * by resource id and stores them on the activity. It then attaches debouncing click listeners to
 * three views, and all three forward to the activity's single onClick. unbind clears the
 * activity's fields, detaches each listener, then calls the base binding's unbind. A second call
 * throws.
 */
package com.rallarex.connections.ui.call;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;

/**
 * Butter Knife view binding for {@link CallPhoneActivity}.
 */
public class CallPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity only between construction and unbind; unbind checks for null to detect a
     * repeated call.
     */
    public CallPhoneActivity target; // bound activity, null once unbound

    // Views whose click listeners are released in unbind()
    public View btnCallView;
    public View firstClickView;
    public View contentView;

	@UiThread
    public CallPhoneActivity_ViewBinding(CallPhoneActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, 2131297776, "field 'tvName'", TextView.class);
        target.tvRecordDate = Utils.findRequiredViewAsType(source, 2131297819, "field 'tvRecordDate'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, 2131297789, "field 'tvNote'", TextView.class);

        // Butter Knife's findRequiredView throws if the layout lacks this id, and the quoted text
        // goes into that error message.
        view = Utils.findRequiredView(source, 2131296433, "field 'btnCall' and method 'onClick'");
        target.btnCall = Utils.castView(view, 2131296433, "field 'btnCall'", Button.class);
        this.btnCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
        	@Override
        	public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, 2131296434, "method 'onClick'");
        this.firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
        	@Override
        	public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });

        // android.R.id.content is the activity's root content view, so taps on the content area
        // that no child view handles also reach onClick.
        view = Utils.findRequiredView(source, android.R.id.content, "method 'onClick'");
        this.contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
        	@Override
        	public void doClick(View clickedView)
            {
                target.onClick(clickedView);
            }
        });

    }
    
	/**
	 * Releases the bound views and click listeners.
	 */
	@Override
	public void unbind()
    {
        CallPhoneActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are released, so any later unbind hits the guard above instead
        // of touching views that are already null.
        this.target = null;

        target.tvName = null;
        target.tvRecordDate = null;
        target.tvNote = null;
        target.btnCall = null;

        this.btnCallView.setOnClickListener(null);
        this.btnCallView = null;

        this.firstClickView.setOnClickListener(null);
        this.firstClickView = null;

        this.contentView.setOnClickListener(null);
        this.contentView = null;

        // The base binding is released last, after this class's views and listeners.
        super.unbind();
    }
}
