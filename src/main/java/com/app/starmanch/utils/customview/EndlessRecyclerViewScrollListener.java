/*
 * Scroll listener that asks a subclass for the next page as the last visible item nears the end of
 * the list. onScrolled finds the last visible position for a staggered grid, grid or linear layout
 * manager. When that position is within visibleThreshold of the item count, it advances
 * currentPage and calls onLoadMore. The check runs on each scroll event, so onLoadMore repeats
 * with rising page numbers for as long as the condition holds.
 */
package com.app.starmanch.utils.customview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Endless RecyclerView pagination
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Margin added to the last visible position before it is compared with the item count.
     */
    private int visibleThreshold = 2;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * Returns the largest of the per-span last positions; for example, [7, 9, 8] gives 9, and an
     * empty array gives 0.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = mLayoutManager.getItemCount();
        // An emptied list, e.g. after "delete all", has no next page to ask for.
        if (totalItemCount == 0) return;
        int lastVisibleItemPosition = 0;
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        // Example: with 20 items and a threshold of 2, last position 18 gives 20 > 20, which is
        // false, while 19 gives 21 > 20 and requests page currentPage + 1. With any other layout
        // manager the position stays 0, so only a one-item list triggers a load.
        if ((lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    /**
     * Starts counting pages from the beginning again, e.g. after a pull-to-refresh reloads page 1.
     */
    public void resetState() {
        currentPage = 0;
        previousTotalItemCount = 0;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
