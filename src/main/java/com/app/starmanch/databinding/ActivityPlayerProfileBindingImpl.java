/*
 * Concrete binding for activity_player_profile that maps the root and the included toolbar_player
 * into a two-slot array and keeps the child binding in step with its own dirty flags. The
 * constructor registers the child, then calls invalidateAll, which sets flag 1, invalidates the
 * child and schedules a rebind. A whole-binding change in the child arrives through onFieldChange
 * and sets flag 0. executeBindings clears every flag and then runs the child's bindings in the
 * same pass.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

/**
 * Concrete binding with no variables of its own. It only forwards invalidation, lifecycle and
 * rebinds to toolbarPlayerProfile. The NavHostFragment is not mapped.
 */
public class ActivityPlayerProfileBindingImpl extends ActivityPlayerProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root and 1 the included toolbar_player.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include is attached to slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_player"},
            new int[] {1},
            new int[] {R.layout.toolbar_player});
        // No id-only views are mapped, so the id table stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlayerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills both slots before the super call reads bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setContainedBinding uses for the
        // toolbar.
        super(bindingComponent, root, 1
            , (ToolbarPlayerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag; setRootTag then marks root as belonging to this binding.
        this.mboundView0.setTag(null);
        // Registers toolbarPlayerProfile as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.toolbarPlayerProfile);
        setRootTag(root);
        // Runs after the child is registered, so its invalidation is tracked from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2). Any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately.
        toolbarPlayerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, because the child guards its own flags.
        if (toolbarPlayerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the id and value are not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so observers in the toolbar follow the same lifecycle.
        toolbarPlayerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is known; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarPlayerProfile((ToolbarPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarPlayerProfile(ToolbarPlayerBinding ToolbarPlayerProfile, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0. A change to a single field of the
        // child returns false.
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
            // Flags are cleared before the child runs, so a flag set during the child's rebind is
            // not wiped by this reset.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass.
        executeBindingsOn(toolbarPlayerProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarPlayerProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
