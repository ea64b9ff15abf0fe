package base.common.frame.mvp.view;

import android.content.Context;

import app.util.ToastUtils2;

/**
 * The base MVP view every screen contract extends. Screens extending BaseActivity get
 * loading and toasts from BaseActivity's public methods; fragments use these defaults.
 */
public interface BatchActionView {

    Context getContext();

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showToast(String msg) {
        ToastUtils2.show(msg);
    }
}
