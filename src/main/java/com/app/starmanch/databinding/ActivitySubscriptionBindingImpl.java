/*
 * Binds activity_subscription by filling a five-slot array through mapBindings. Slot 0 is the root
 * LinearLayout, slot 1 the included toolbar_player binding, and slots 2 to 4 the list and two text
 * views found by id. The private constructor casts those slots into the parent's fields. A
 * dirty-flag word guarded by this marks a toolbar change (0x1) or a full refresh (0x2).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding first and then on the toolbar binding.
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
 * to toolbarSubscription.
 */
public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are the root, the toolbar include and three id-mapped views. Index 0
        // marks the root as the include's parent, and {1} places the toolbar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_player"},
            new int[] {1},
            new int[] {R.layout.toolbar_player});
        // text_no_data_found takes slot 3 and text_cancel_subscription takes slot 4. The
        // constructor call below depends on exactly this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_subscription, 2);
        sViewsWithIds.put(R.id.text_no_data_found, 3);
        sViewsWithIds.put(R.id.text_cancel_subscription, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the textCancelSubscription parameter and slot 3 to textNoDataFound,
        // because the argument order follows the parent constructor, not the slot order. The 1
        // reserves local field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (ToolbarPlayerBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so rebinds the toolbar requests go
        // through this binding.
        setContainedBinding(this.toolbarSubscription);
        setRootTag(root);
        // This call must come after the toolbar field is set, because invalidateAll uses that
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 bit. The toolbar is then invalidated so
                // that it rebinds fully too.
                mDirtyFlags = 0x2L;
        }
        toolbarSubscription.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is true if this binding's own flags are set. Otherwise the toolbar is
            // asked, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSubscription.hasPendingBindings()) {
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
        toolbarSubscription.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is handled. Any other id returns false.
                return onChangeToolbarSubscription((ToolbarPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSubscription(ToolbarPlayerBinding ToolbarSubscription, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true. A single-property change
        // returns false.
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
            // Clearing the flags before the toolbar runs keeps any change raised during that run
            // from being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarSubscription);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarSubscription
        flag 1 (0x2L): null
    flag mapping end*/
}
