package com.billy.android.swipe.consumer;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

/**
 * Stand-in for SmartSwipe's SlidingConsumer (the library is not served): the content slides
 * right (left) and the left (right) drawer slides in with it (by the relative move factor: 1
 * attached to the content's edge, 0 standing still underneath).
 */
public class SlidingConsumer extends SwipeConsumer {

    @Override
    protected void layoutChildren() {
        View content = mWrapper.getContentView();
        if (content != null) {
            content.offsetLeftAndRight(mWrapper.getPaddingLeft() + mCurrentOffset - content.getLeft());
        }
        View drawer = getDrawerView();
        if (drawer != null) {
            int shown = Math.max(0, mCurrentOffset);
            int closedLeft = mWrapper.getPaddingLeft() - drawer.getWidth();
            int left = mWrapper.getPaddingLeft() - Math.round((drawer.getWidth() - shown) * mRelativeMoveFactor);
            left = Math.max(closedLeft, Math.min(mWrapper.getPaddingLeft(), left));
            drawer.offsetLeftAndRight(left - drawer.getLeft());
        }
        View rightDrawer = getRightDrawerView();
        if (rightDrawer != null) {
            int shown = Math.max(0, -mCurrentOffset);
            int edge = mWrapper.getWidth() - mWrapper.getPaddingRight();
            int left = edge - rightDrawer.getWidth() + Math.round((rightDrawer.getWidth() - shown) * mRelativeMoveFactor);
            left = Math.max(edge - rightDrawer.getWidth(), Math.min(edge, left));
            rightDrawer.offsetLeftAndRight(left - rightDrawer.getLeft());
        }
    }
}
