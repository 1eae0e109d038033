/*
 * Binds the artist listing layout: a RelativeLayout root, a container, a list, two text views and
 * an included player toolbar. The static tables give each view a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the parent's fields.
 * Invalidation, pending checks, lifecycle and execution are each passed on to the toolbar binding,
 * so both rebind together.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ActivityArtistListingBindingImpl extends ActivityArtistListingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Slot 0 is the root, and slot 1 receives the toolbar_player include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_player"},
            new int[] {1},
            new int[] {R.layout.toolbar_player});
        // The views with ids take slots 2 through 5. These indices must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.rcv_artists, 3);
        sViewsWithIds.put(R.id.text_no_data_found, 4);
        sViewsWithIds.put(R.id.text_save, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityArtistListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityArtistListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which is handled as the toolbar in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (ToolbarPlayerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarArtist);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2 and also invalidates the toolbar, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable. It exists only to force the next executeBindings to
                // run.
                mDirtyFlags = 0x2L;
        }
        toolbarArtist.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending state is checked after this binding's flags, so either one can
        // report work.
        if (toolbarArtist.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarArtist.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is recognised. Other ids return false.
                return onChangeToolbarArtist((ToolbarPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarArtist(ToolbarPlayerBinding ToolbarArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change, BR._all, sets 0x1 and returns true. Any narrower
                    // field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock first, so bits set while the toolbar binds remain for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarArtist);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, because this layout declares no
        // variables.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarArtist
        flag 1 (0x2L): null
    flag mapping end*/
}
