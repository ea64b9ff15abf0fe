package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup's PopupInfo (the library is not served): the settings a Builder gives a
 * popup.
 */
public class PopupInfo {
    public SimpleCallback callback;
    public PopupPosition position;
    public boolean hasStatusBarShadow;
}
