/*
 * RxJava mapping step that casts each emitted value to String and passes it to the group
 * fragment's callback, used as a ConfirmDialog.GroupNameListener confirmation. It then emits the
 * same value unchanged; a non-String value throws ClassCastException.
 */
package app.contacts.ui.callback;

import com.rallarex.connections.ui.contacts.fragment.GroupFragment;

import app.dialog.ConfirmDialog;

import io.reactivex.functions.Function;

public final class GroupNameSaver implements Function<Object, Object> {
	
	public final GroupFragment.GroupFragmentCallback callback;

	public GroupNameSaver(GroupFragment.GroupFragmentCallback callback) {
		this.callback = callback;
	}

	@Override
	public final Object apply(Object t) {
		ConfirmDialog.GroupNameListener groupNameListener = callback;
		groupNameListener.onConfirm((String) t);
		return t;
	}
}
