package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SmartSwipe's SmartSwipeWrapper (the library is not served): wraps a content view
 * (the child without layout_gravity) and drawer views (children with layout_gravity, the left one
 * revealed by a swipe to the right) and hands horizontal drags to its consumers.
 */
public class SmartSwipeWrapper extends FrameLayout {

    private final List<SwipeConsumer> consumers = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private int startOffset;
    private SwipeConsumer dragging;

    public SmartSwipeWrapper(Context context) {
        this(context, null);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public List<SwipeConsumer> getAllConsumers() {
        return consumers;
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        if (consumer != null && !consumers.contains(consumer)) {
            consumers.add(consumer);
            consumer.onAttachToWrapper(this);
        }
        return consumer;
    }

    /** The first consumer of the given type, or null. */
    public <T extends SwipeConsumer> T getConsumerByType(Class<T> type) {
        for (SwipeConsumer consumer : consumers) {
            if (type.isInstance(consumer)) {
                return type.cast(consumer);
            }
        }
        return null;
    }

    /** The wrapped content: the first child without layout_gravity. */
    public View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                return child;
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The child with layout_gravity left (or start), or null. */
    View getLeftDrawerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                return child;
            }
        }
        return null;
    }

    /** The child with layout_gravity right (or end), or null. */
    View getRightDrawerView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if (gravity != LayoutParams.UNSPECIFIED_GRAVITY && (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Lists add a consumer on every bind: the one moved away from closed places the
        // children, else the first one.
        SwipeConsumer placing = consumers.isEmpty() ? null : consumers.get(0);
        for (SwipeConsumer consumer : consumers) {
            if (consumer.getCurrentOffset() != 0) {
                placing = consumer;
                break;
            }
        }
        if (placing != null) {
            placing.layoutChildren();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (dragging == null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    for (SwipeConsumer consumer : consumers) {
                        if (consumer.tryStartSwipe(dx)) {
                            dragging = consumer;
                            startOffset = consumer.getCurrentOffset();
                            downX = event.getX();
                            getParent().requestDisallowInterceptTouchEvent(true);
                            return true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragging == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragging.onDrag(startOffset + Math.round(event.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging.onRelease();
                dragging = null;
                return true;
            default:
                return true;
        }
    }
}
