/*
 * Keeps a sorted array of section keys taken from the adapter's map and turns touches in a strip
 * along the right edge into scrolls to those sections. setAdapter moves one data observer from the
 * old adapter to the new one, so each full change, insert or remove rebuilds the keys and attaches
 * or detaches the decoration. A down in the strip is intercepted and sets mShowLetter. Later moves
 * map y to a section and scroll to its position, and up or cancel clears mShowLetter and mSection.
 * These fields are package-private and shared with code in the same package.
 */
package com.app.starmanch.custom.fastrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A RecyclerView with a section index down its right edge. The sections come from an adapter that
 * implements FastScrollRecyclerViewInterface; touching the index scrolls to the touched section,
 * and FastScrollRecyclerViewItemDecoration draws the index and the chosen letter.
 */
public class FastScrollRecyclerView extends RecyclerView {
    // Read by FastScrollRecyclerViewItemDecoration.
    String[] mSections = new String[0];
    String mSection;
    boolean mShowLetter = false;

    private final FastScrollRecyclerViewItemDecoration mDecoration;
    /**
     * Width of the touch strip in pixels: 32 dp times the screen density, so density 2.0 gives a
     * 64 px strip.
     */
    private final float mIndexWidth;

    /**
     * Only full changes, inserts and removes rebuild the sections; item changes and moves keep the
     * old keys.
     */
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateSections();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateSections();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateSections();
        }
    };

    public FastScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDecoration = new FastScrollRecyclerViewItemDecoration(context);
        mIndexWidth = 32 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Detach from the old adapter first. Registering an observer that is already registered
        // throws, so setting the same adapter twice would otherwise fail.
        Adapter<?> old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        // Runs for a null adapter too, so stale sections and the decoration are cleared.
        updateSections();
    }

    /**
     * The decoration divides by the number of sections, so it is attached only while there are
     * some.
     */
    private void updateSections() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof FastScrollRecyclerViewInterface) {
            // Map key order is not defined, so the keys are sorted with natural String order,
            // which is case-sensitive: "B" sorts before "a".
            mSections = ((FastScrollRecyclerViewInterface) adapter).getMapIndex().keySet().toArray(new String[0]);
            Arrays.sort(mSections);
        } else {
            mSections = new String[0];
        }
        // Removing before adding means repeated rebuilds leave at most one copy attached.
        removeItemDecoration(mDecoration);
        if (mSections.length > 0) {
            addItemDecoration(mDecoration);
        }
    }

    private boolean isOnIndex(MotionEvent event) {
        // Only true for x in the rightmost mIndexWidth pixels, and never when there are no
        // sections, so those touches reach the list.
        return mSections.length > 0 && event.getX() >= getWidth() - mIndexWidth;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking the down here stops child views from claiming a gesture that starts on the index;
        // the rest of it then arrives in onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOnIndex(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!isOnIndex(event)) {
                    return super.onTouchEvent(event);
                }
                // Marks this gesture as an index drag. Move and up check it, so a drag that began
                // on the list stays a normal scroll even if it crosses the strip.
                mShowLetter = true;
                scrollToSectionAt(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mShowLetter) {
                    return super.onTouchEvent(event);
                }
                scrollToSectionAt(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mShowLetter) {
                    return super.onTouchEvent(event);
                }
                mShowLetter = false;
                mSection = null;
                // Redraw now that no section is chosen.
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollToSectionAt(float y) {
        // Scales y to a section index: height 1000, 26 sections, y 500 gives 13.
        int index = (int) (y / getHeight() * mSections.length);
        // Clamped because a drag can leave the view: y 1000 gives 26, clamped to 25; y -50 gives
        // -1, clamped to 0.
        mSection = mSections[Math.max(0, Math.min(index, mSections.length - 1))];
        HashMap<String, Integer> mapIndex = ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex();
        Integer position = mapIndex.get(mSection);
        // Null when the map has no entry for the key.
        if (position != null) {
            // Offset 0 puts the section's first item at the top; plain scrollToPosition only
            // brings it into view.
            if (getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                scrollToPosition(position);
            }
        }
        // Redraw so the newly chosen section shows.
        invalidate();
    }
}
