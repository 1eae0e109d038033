/*
 * Turns the activity_playlist_detail view tree into the typed fields of its abstract parent.
 * mapBindings fills a five-slot array: slot 0 is the root LinearLayout, slot 1 the included
 * toolbar_player binding, and slots 2 to 4 the views found by id. The private constructor casts
 * each slot into the superclass. One dirty-flag word, read and written only while synchronized on
 * this, records a toolbar change (0x1) or a full refresh (0x2). executeBindings clears that word
 * and then runs the toolbar binding's pending work.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

/**
 * Concrete binding with no variables of its own. It forwards invalidation, lifecycle and rebinds
 * to toolbarPlaylistDetail.
 */
public class ActivityPlaylistDetailBindingImpl extends ActivityPlaylistDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are the root, the included toolbar and three id-mapped views. In
        // setIncludes, index 0 names the root as the parent of the toolbar_player include, and {1}
        // puts that include's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_player"},
            new int[] {1},
            new int[] {R.layout.toolbar_player});
        // Views that carry one of these ids but no expression get fixed slots here. Any other view
        // is not captured at all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.rcv_playlist, 3);
        sViewsWithIds.put(R.id.text_no_data_found, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlaylistDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlaylistDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (ToolbarPlayerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout that mapBindings read, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbarPlaylistDetail);
        setRootTag(root);
        // The toolbar field must already be assigned at this point, because invalidateAll calls
        // into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 bit instead of adding to it. The toolbar
                // is then invalidated so that both levels rebind.
                mDirtyFlags = 0x2L;
        }
        toolbarPlaylistDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's own flags are set or the toolbar still has
            // work. The toolbar is checked second, after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarPlaylistDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarPlaylistDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding. Any other id falls through and returns
                // false.
                return onChangeToolbarPlaylistDetail((ToolbarPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarPlaylistDetail(ToolbarPlayerBinding ToolbarPlaylistDetail, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single toolbar property
        // returns false and marks nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change raised during that run
            // sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarPlaylistDetail);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarPlaylistDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
