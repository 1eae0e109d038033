/*
 * Concrete binding for the country header row. mapBindings fills a single slot with no ids to look
 * up, and that slot is the root MaterialTextView. setHeaderName, called directly or via
 * setVariable with BR.headerName, stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and zeroes mDirtyFlags under the lock and writes mHeaderName into the root
 * when bit 0x1 or 0x2 is set.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.starmanch.BR;

/**
 * The root text view (slot 0) shows headerName.
 */
public class ItemCountryHeaderListBindingImpl extends ItemCountryHeaderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means no view is looked up by id; only the root in slot 0 exists, so the
        // count passed to mapBindings is 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView0;

    public ItemCountryHeaderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCountryHeaderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass write the current header, which may still be null,
                // even if setHeaderName was never called.
                mDirtyFlags = 0x2L;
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
        // Any other id sets variableSet to false, so the caller can tell that the variable is not
        // part of this row.
        if (BR.headerName == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderName(@Nullable java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read after the flags are taken, so a header set during this pass is either
        // written now or flagged for the next pass.
        java.lang.String headerName = mHeaderName;

        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter skips the write when the shown text already equals headerName,
            // so repeated rebinds with the same value leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, headerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerName
        flag 1 (0x2L): null
    flag mapping end*/
}
