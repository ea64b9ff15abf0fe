package com.billy.android.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SmartSwipe's SwipeConsumerExclusiveGroup (the library is not served): of the
 * consumers in the group only one is open at a time; when one starts to swipe, the one open
 * before closes (and, with lockOther, the others can't swipe until it is closed again).
 */
public class SwipeConsumerExclusiveGroup {

    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final boolean lockOther;
    private SwipeConsumer current;

    public SwipeConsumerExclusiveGroup() {
        this(true);
    }

    public SwipeConsumerExclusiveGroup(boolean lockOther) {
        this.lockOther = lockOther;
    }

    public void add(SwipeConsumer consumer) {
        if (!consumers.contains(consumer)) {
            consumers.add(consumer);
        }
    }

    public void remove(SwipeConsumer consumer) {
        consumers.remove(consumer);
        if (current == consumer) {
            current = null;
        }
    }

    /** Forgets every consumer (e.g. when the list shows new rows). */
    public void clear() {
        consumers.clear();
        current = null;
    }

    public SwipeConsumer getCurrent() {
        return current;
    }

    /** Makes the consumer the open one, closing the one open before. */
    public void markAsCurrent(SwipeConsumer consumer) {
        if (current != null && current != consumer) {
            current.smoothClose();
        }
        current = consumer;
    }

    /** Closes the open consumer, if any, so that none is open. */
    public void markNoCurrent() {
        if (current != null) {
            SwipeConsumer open = current;
            current = null;
            open.smoothClose();
        }
    }

    /** Called when a consumer closed. */
    void markClosed(SwipeConsumer consumer) {
        if (current == consumer) {
            current = null;
        }
    }

    /** Whether the consumer may start a swipe now. */
    boolean canSwipe(SwipeConsumer consumer) {
        return !lockOther || current == null || current == consumer || !consumers.contains(consumer);
    }
}
