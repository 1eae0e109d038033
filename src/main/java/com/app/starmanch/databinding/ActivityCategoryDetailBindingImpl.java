/*
 * Binds the category detail layout: the root LinearLayout, the included toolbar_search binding and
 * three views with ids. It tracks changes in two bits of mDirtyFlags. Bit 0x1 is set when the
 * included binding reports a whole change, and bit 0x2 by invalidateAll. executeBindings clears
 * both and rebinds the include.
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
 * Concrete binding. The layout has no variables of its own, so its work is keeping the included
 * toolbar_search binding in step.
 */
public class ActivityCategoryDetailBindingImpl extends ActivityCategoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound slots: root 0, the include 1, and the three id'd views 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar_search include sits inside the view at slot 0 and is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_search"},
            new int[] {1},
            new int[] {R.layout.toolbar_search});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.rcv_songs, 3);
        sViewsWithIds.put(R.id.text_no_data_found, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-entry array in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, which reaches onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (ToolbarSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding so its changes are reported through onFieldChange.
        setContainedBinding(this.toolbarCategoryDetail);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: this replaces the all-ones starting value with bit 0x2
                // only.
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
        // Also counts as pending when the included binding still has work.
        if (toolbarCategoryDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the call returns true for any id.
        boolean variableSet = true;
        return variableSet;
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
                return onChangeToolbarCategoryDetail((ToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCategoryDetail(ToolbarSearchBinding ToolbarCategoryDetail, int fieldId) {
        // Only a whole-binding change marks this binding dirty; any other field id returns false
        // and leaves the flags unchanged.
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
            // Flags are zeroed before the include rebinds, so a change raised during that rebind
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCategoryDetail);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCategoryDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
