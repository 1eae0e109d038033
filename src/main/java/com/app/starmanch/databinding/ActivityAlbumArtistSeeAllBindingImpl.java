/*
 * Binds the album-artist see-all layout: a constraint layout root, a swipe container, a list, an
 * empty-state text and an included search toolbar. The static tables map each view to a slot in
 * the array that mapBindings fills, and the private constructor hands those slots to the parent
 * fields. Dirty flags track work waiting for a rebind. Invalidation, pending checks, lifecycle and
 * execution are each forwarded to the toolbar binding, so the toolbar stays in step with this one.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ActivityAlbumArtistSeeAllBindingImpl extends ActivityAlbumArtistSeeAllBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. Slot 0 is the root, and slot 1 receives the toolbar_search include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_search"},
            new int[] {1},
            new int[] {R.layout.toolbar_search});
        // The views with ids take slots 2, 3 and 4. These indices must match the casts in the
        // private constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.rcv_all_data, 3);
        sViewsWithIds.put(R.id.text_no_data_found, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAlbumArtistSeeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumArtistSeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the toolbar
        // binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (ToolbarSearchBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarCategoryDetail);
        setRootTag(root);
        // The dirty flags start with every bit set. invalidateAll then replaces them with 0x2, so
        // the first frame still rebinds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that covers no variable. Setting it forces a full rebind even
                // though this layout declares no variables.
                mDirtyFlags = 0x2L;
        }
        toolbarCategoryDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarCategoryDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCategoryDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field id other than 0 reports no change.
                return onChangeToolbarCategoryDetail((ToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCategoryDetail(ToolbarSearchBinding ToolbarCategoryDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change, BR._all, marks flag 0x1. Other field ids return
                    // false and leave the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before running the toolbar's bindings, so a change
            // that arrives meanwhile sets fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCategoryDetail);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since the layout binds no variables.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCategoryDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
