package com.rallarex.connections.widget.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontally scrolling list move by whole pages (a page is the list's width): when a
 * drag or fling ends, the list settles on the nearest page in the direction moved, and the
 * listener hears the new page's index.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    private int offsetX;
    private int startOffsetX;
    private int page;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                startOffsetX = offsetX;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                settle(0);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            offsetX += dx;
        }
    };

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            settle(velocityX);
            return true;
        }
    };

    /** Takes over the list's paging (a helper set up before on the same list is replaced). */
    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        offsetX = 0;
        startOffsetX = 0;
        page = 0;
        recyclerView.clearOnScrollListeners();
        recyclerView.setOnFlingListener(null);
        recyclerView.setOnFlingListener(flingListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    /** Moves to the page the scroll points at and reports it when it changed. */
    private void settle(int velocityX) {
        int width = recyclerView.getWidth();
        if (width <= 0) {
            return;
        }
        int target;
        if (velocityX > 0 || (velocityX == 0 && offsetX - startOffsetX > width / 3)) {
            target = startOffsetX / width + 1;
        } else if (velocityX < 0 || (velocityX == 0 && startOffsetX - offsetX > width / 3)) {
            target = startOffsetX / width - 1;
        } else {
            target = Math.round((float) offsetX / width);
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int pages = Math.max(1, (range + width - 1) / width);
        target = Math.max(0, Math.min(pages - 1, target));
        int dx = target * width - offsetX;
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
        startOffsetX = target * width;
        if (target != page) {
            page = target;
            if (listener != null) {
                listener.onPageChange(target);
            }
        }
    }
}
