/*
 * Binds a DialPadFragment's input text view, delete icon and group, and routes two views' clicks
 * to the fragment's onClick. The delete view also gets a long-click listener for clearing the
 * input. unbind nulls the fragment's fields and detaches every listener, and a second call throws.
 * Being a direct Unbinder, it has no base binding to release.
 */
package com.rallarex.connections.ui.call;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butter Knife view binding for {@link DialPadFragment}.
 */
public class DialPadFragment_ViewBinding implements Unbinder {
	public DialPadFragment target; // bound fragment, null once unbound

	// Views whose listeners are released in unbind()
	public View imDeleteView;
	public View dialView;

	@UiThread
	public DialPadFragment_ViewBinding(DialPadFragment target, View source) {
		this.target = target;

		View view;
		target.tvInputPhone = Utils.findRequiredViewAsType(source, 2131297850, "field 'tvInputPhone'", TextView.class);

		// One view serves as the field imDelete and as the source of both onClick and onLongClick.
		view = Utils.findRequiredView(source, 2131296951, "field 'imDelete', method 'onClick', and method 'onLongClick'");
		target.imDelete = Utils.castView(view, 2131296951, "field 'imDelete'", ImageView.class);
		this.imDeleteView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onClick(clickedView);
			}
		});
		view.setOnLongClickListener(new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View clickedView)
			{
				target.onLongClick(clickedView);
				// Returning true consumes the long press, so no click follows it.
				return true;
			}
		});

		target.group = Utils.findRequiredViewAsType(source, 2131296692, "field 'group'", Group.class);

		// This view is not stored on the fragment; its clicks go to onClick, whose switch acts on
		// the view id.
		view = Utils.findRequiredView(source, 2131296926, "method 'onClick'");
		this.dialView = view;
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
	 * Releases the bound views and listeners.
	 */
	@Override
	@CallSuper
	public void unbind() {
		DialPadFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Cleared first so a repeated unbind fails at the guard above.
		this.target = null;

		target.tvInputPhone = null;
		target.imDelete = null;
		target.group = null;

		this.imDeleteView.setOnClickListener(null);
		this.imDeleteView.setOnLongClickListener(null);
		this.imDeleteView = null;

		this.dialView.setOnClickListener(null);
		this.dialView = null;

	}
}
