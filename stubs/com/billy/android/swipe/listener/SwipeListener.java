package com.billy.android.swipe.listener;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

/**
 * Stand-in for SmartSwipe's SwipeListener (the library is not served): hears a consumer's swipe
 * move and open.
 */
public interface SwipeListener {

    /** The content moved: progress 0 (closed) to 1 (open); settling while it animates by itself. */
    void onSwipeProcess(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction, boolean settling, float progress);

    /** The content reached the open position. */
    void onSwipeOpened(SmartSwipeWrapper wrapper, SwipeConsumer consumer, int direction);
}
