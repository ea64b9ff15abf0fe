package com.billy.android.swipe;

import android.animation.ValueAnimator;
import android.view.View;

import com.billy.android.swipe.listener.SwipeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SmartSwipe's SwipeConsumer (the library is not served): turns a horizontal drag
 * on its wrapper into moving the wrapper's content from the left edge (DIRECTION_LEFT, revealing
 * the left drawer) or from the right edge (DIRECTION_RIGHT, revealing the right drawer) up to the
 * open distance, tells its listeners, and on release settles open or closed by its release mode.
 */
public abstract class SwipeConsumer {

    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 1 << 1;

    public static final int RELEASE_MODE_NONE = 0;
    public static final int RELEASE_MODE_AUTO_CLOSE = 1;
    public static final int RELEASE_MODE_AUTO_OPEN = 1 << 1;
    public static final int RELEASE_MODE_AUTO_OPEN_CLOSE = RELEASE_MODE_AUTO_CLOSE | RELEASE_MODE_AUTO_OPEN;

    protected SmartSwipeWrapper mWrapper;
    /** Content offset: above 0 the left drawer shows, below 0 the right drawer. */
    protected int mCurrentOffset;
    protected int mDirection = DIRECTION_LEFT;
    protected float mRelativeMoveFactor = 0.5f;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private SwipeConsumerExclusiveGroup group;
    private int openDistance;
    private int releaseMode = RELEASE_MODE_AUTO_OPEN_CLOSE;
    private int maxSettleDuration = 300;
    private boolean locked;
    private ValueAnimator settler;

    public SwipeConsumer addListener(SwipeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        return this;
    }

    public SwipeConsumer removeAllListeners() {
        listeners.clear();
        return this;
    }

    public SwipeConsumer addToExclusiveGroup(SwipeConsumerExclusiveGroup group) {
        this.group = group;
        if (group != null) {
            group.add(this);
        }
        return this;
    }

    /** How far the drawer moves with the content, 0 (stays) to 1 (moves along). */
    public SwipeConsumer setRelativeMoveFactor(float factor) {
        mRelativeMoveFactor = Math.max(0f, Math.min(1f, factor));
        return this;
    }

    /** How far the content moves when open, in pixels; 0 means the drawer's width. */
    public SwipeConsumer setOpenDistance(int distance) {
        this.openDistance = distance;
        return this;
    }

    public SwipeConsumer setMaxSettleDuration(int duration) {
        this.maxSettleDuration = duration;
        return this;
    }

    public SwipeConsumer setReleaseMode(int releaseMode) {
        this.releaseMode = releaseMode;
        return this;
    }

    public int getReleaseMode() {
        return releaseMode;
    }

    public SwipeConsumer lockAllDirections() {
        locked = true;
        return this;
    }

    public SwipeConsumer unlockAllDirections() {
        locked = false;
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    public SmartSwipeWrapper getWrapper() {
        return mWrapper;
    }

    /** 0 closed to 1 open. */
    public float getProgress() {
        int distance = getOpenDistance();
        return distance <= 0 ? 0f : (float) Math.abs(mCurrentOffset) / distance;
    }

    /** The open distance of the current direction. */
    public int getOpenDistance() {
        return getOpenDistance(mDirection);
    }

    public int getOpenDistance(int direction) {
        if (openDistance > 0) {
            return openDistance;
        }
        View drawer = direction == DIRECTION_RIGHT ? getRightDrawerView() : getDrawerView();
        return drawer == null ? 0 : drawer.getWidth();
    }

    public int getDirection() {
        return mDirection;
    }

    public void smoothOpen() {
        settle(signed(getOpenDistance()));
    }

    public void smoothClose() {
        settle(0);
    }

    // ---- called by the wrapper ----

    void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        this.mWrapper = wrapper;
        View content = wrapper.getContentView();
        if (content != null) {
            content.bringToFront();
        }
    }

    /** dx: the drag so far; while closed it chooses the direction (right drag: left drawer). */
    boolean tryStartSwipe(float dx) {
        int direction = mCurrentOffset != 0 ? mDirection : (dx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT);
        if (locked || getOpenDistance(direction) <= 0 || (group != null && !group.canSwipe(this))) {
            return false;
        }
        mDirection = direction;
        cancelSettle();
        if (group != null) {
            group.markAsCurrent(this);
        }
        return true;
    }

    void onDrag(int offset) {
        if (mDirection == DIRECTION_RIGHT) {
            moveTo(Math.min(0, Math.max(-getOpenDistance(), offset)), false);
        } else {
            moveTo(Math.max(0, Math.min(getOpenDistance(), offset)), false);
        }
    }

    void onRelease() {
        boolean open;
        if (releaseMode == RELEASE_MODE_AUTO_OPEN) {
            open = true;
        } else if (releaseMode == RELEASE_MODE_AUTO_CLOSE) {
            open = false;
        } else {
            open = getProgress() >= 0.5f;
        }
        settle(open ? signed(getOpenDistance()) : 0);
    }

    private int signed(int distance) {
        return mDirection == DIRECTION_RIGHT ? -distance : distance;
    }

    int getCurrentOffset() {
        return mCurrentOffset;
    }

    /** The view revealed at the left edge, or null. */
    protected View getDrawerView() {
        return mWrapper == null ? null : mWrapper.getLeftDrawerView();
    }

    /** The view revealed at the right edge, or null. */
    protected View getRightDrawerView() {
        return mWrapper == null ? null : mWrapper.getRightDrawerView();
    }

    /** Places the content (and drawer) for the current offset. */
    protected abstract void layoutChildren();

    // ---- moving ----

    private void moveTo(int offset, boolean settling) {
        mCurrentOffset = offset;
        if (mWrapper != null) {
            layoutChildren();
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                listener.onSwipeProcess(mWrapper, this, mDirection, settling, getProgress());
            }
        }
    }

    private void settle(int target) {
        cancelSettle();
        if (mWrapper == null || mCurrentOffset == target) {
            finishAt(target);
            return;
        }
        settler = ValueAnimator.ofInt(mCurrentOffset, target);
        int distance = Math.max(1, getOpenDistance());
        settler.setDuration(Math.max(1, (long) maxSettleDuration * Math.abs(target - mCurrentOffset) / distance));
        settler.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), true));
        settler.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) {
                    finishAt(target);
                }
            }
        });
        settler.start();
    }

    private void finishAt(int target) {
        if (mCurrentOffset != target) {
            moveTo(target, true);
        }
        if (target != 0 && Math.abs(target) == getOpenDistance()) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                listener.onSwipeOpened(mWrapper, this, mDirection);
            }
        } else if (target == 0 && group != null) {
            group.markClosed(this);
        }
    }

    private void cancelSettle() {
        if (settler != null) {
            settler.cancel();
            settler = null;
        }
    }
}
