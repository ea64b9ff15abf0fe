/*
 * Binds the dial pad setting activity's RecyclerView to its field, and in unbind clears that field
 * before calling the base binding's unbind. Unbinding twice throws.
 */
package com.rallarex.connections.ui.call;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rallarex.basisframe.base.BaseActivity_ViewBinding;

/**
 * Butter Knife view binding for {@link DialPadSettingActivity}.
 */
public class DialPadSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
	public DialPadSettingActivity target; // bound activity, null once unbound

	@UiThread
	public DialPadSettingActivity_ViewBinding(DialPadSettingActivity target, View source) {
		super(target, source);

		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, 2131297357, "field 'recyclerView'", RecyclerView.class);
	}

	/**
	 * Releases the bound views.
	 */
	@Override
	public void unbind() {
		DialPadSettingActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Cleared first so a repeated unbind fails at the guard above.
		this.target = null;

		target.recyclerView = null;

		super.unbind();
	}
}
