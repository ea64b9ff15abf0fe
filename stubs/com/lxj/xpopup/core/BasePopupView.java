package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's BasePopupView (the library is not served): a dimmed full-window overlay
 * laid over the activity's window, holding the popup's own layout (getImplLayoutId) at the edge
 * its PopupPosition names (the middle when none). A tap on the dimmed part or Back dismisses it.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#66000000"));
        setOnClickListener(v -> dismiss());
        setFocusableInTouchMode(true);
    }

    /** The popup's own layout. */
    protected abstract int getImplLayoutId();

    /** Runs once, after the popup's layout is inflated and the popup is first attached to the window. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        boolean first = !created;
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            PopupPosition position = popupInfo == null ? null : popupInfo.position;
            if (position == PopupPosition.Right) {
                params.gravity = Gravity.END;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (position == PopupPosition.Left) {
                params.gravity = Gravity.START;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (position == PopupPosition.Top) {
                params.gravity = Gravity.TOP;
            } else if (position == PopupPosition.Bottom) {
                params.gravity = Gravity.BOTTOM;
            } else {
                params.gravity = Gravity.CENTER;
            }
            // Taps on the popup itself must not reach the dimmed background.
            content.setClickable(true);
            addView(content, params);
            created = true;
        }
        if (getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            requestFocus();
            if (first) {
                onCreate();
            }
            if (popupInfo != null && popupInfo.callback != null) {
                popupInfo.callback.onShow(this);
            }
        }
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (popupInfo != null && popupInfo.callback != null) {
                popupInfo.callback.onDismiss(this);
            }
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShow()) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
