/*
 * Concrete binding for activity_global_search that maps the layout's views into a five-slot array,
 * attaches the included toolbar_search layout as a child binding, and keeps a dirty-flag word that
 * drives rebinding. The constructor maps the views, registers the child and calls invalidateAll,
 * which sets a flag, invalidates the child and schedules a rebind. Change notices from the child
 * come in through onFieldChange and set flag 0. executeBindings clears every flag and then runs
 * the child's bindings. mDirtyFlags is read and written only under the object's lock.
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
 * Concrete binding. clickListener is stored for callers but no view of this layout binds it; the
 * work here is keeping the included toolbar_search binding in step.
 */
public class ActivityGlobalSearchBindingImpl extends ActivityGlobalSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 4 are the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_search"},
            new int[] {1},
            new int[] {R.layout.toolbar_search});
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor. For example, progress_bar
        // in slot 3 comes back as bindings[3] and is cast to ProgressBar.
        sViewsWithIds.put(R.id.rcv_search, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.text_no_data_found, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before any field is assigned, so the
        // super call can take its views from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setContainedBinding uses for
        // toolbarSearch.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (ToolbarSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag below then marks root as belonging to
        // this binding.
        this.mboundView0.setTag(null);
        // Registers toolbarSearch as local field 0 so its change notices reach onFieldChange.
        setContainedBinding(this.toolbarSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), replacing the all-ones start value. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately.
        toolbarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, because the child guards its own flags.
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickListener is accepted. Any other id leaves state untouched and returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // No expression reads clickListener, so it is only stored.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so observers in the toolbar follow the same lifecycle.
        toolbarSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbarSearch. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSearch((ToolbarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSearch(ToolbarSearchBinding ToolbarSearch, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0. A change to a single field of the
        // child returns false and leaves the flags as they are.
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
            // Flags are cleared before the child runs, so a flag set while the child rebinds
            // survives instead of being wiped by this reset.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass.
        executeBindingsOn(toolbarSearch);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
