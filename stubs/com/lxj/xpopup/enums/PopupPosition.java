package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupPosition (the library is not served): the screen edge a drawer
 * popup comes from.
 */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
