package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup's entry class (the library is not served): its Builder collects the popup
 * settings and hands them to a custom popup view.
 */
public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.callback = callback;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.position = position;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasShadow) {
            popupInfo.hasStatusBarShadow = hasShadow;
            return this;
        }

        /** Gives the settings to the popup and returns it, ready to show. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
