/*
 * Locates the views of the sliding panel layout and hands them to the base class: the root is
 * found by tag and six child views by id. There are no variables or expressions, so
 * executeBindings only clears the dirty bits, and hasPendingBindings reports false after the first
 * pass.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlidingPlayerPanelLayoutBindingImpl extends SlidingPlayerPanelLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 6; slot 0, the root coordinator layout, is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.starmanch.R.id.mainContentFrame, 1);
        sViewsWithIds.put(com.app.starmanch.R.id.dimBackground, 2);
        sViewsWithIds.put(com.app.starmanch.R.id.slidingPanel, 3);
        sViewsWithIds.put(com.app.starmanch.R.id.ll_addview, 4);
        sViewsWithIds.put(com.app.starmanch.R.id.adView, 5);
        sViewsWithIds.put(com.app.starmanch.R.id.bottomNavigationView, 6);
    }

    /**
     * Starts with all bits set, and invalidateAll then assigns 0x1.
     */
    private long mDirtyFlags = -1L;

    public SlidingPlayerPanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SlidingPlayerPanelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Only the root carried a binding tag, so only the root needs it cleared.
        this.mainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing reads the snapshot. Clearing mDirtyFlags is the only effect, and it is what
            // makes hasPendingBindings report false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
