package com.rallarex.connections.tool;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page when a list scrolled down to within a few rows of its end, unless a page is
 * loading or the last page is already there.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    /** How close to the end (in rows) the next page is asked for. */
    private static final int THRESHOLD = 3;

    private final LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || loadingInProgress() || reachedLastPage()) {
            return;
        }
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible >= layoutManager.getItemCount() - 1 - THRESHOLD) {
            loadMoreItems();
        }
    }

    public abstract boolean reachedLastPage();

    public abstract boolean loadingInProgress();

    public abstract void loadMoreItems();
}
