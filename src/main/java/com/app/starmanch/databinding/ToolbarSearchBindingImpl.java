/*
 * Keeps the visibility of the search box and the title in step with mIsSearch. setIsSearch stores
 * the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a full
 * pass. executeBindings takes and clears the bits under the lock and applies visibility when
 * either bit is set. The constructor calls invalidateAll, so the first pass shows the title,
 * because isSearch starts false.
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
 * Shows the search box when isSearch is true and the title otherwise.
 */
public class ToolbarSearchBindingImpl extends ToolbarSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound title and search box; back has no expression and is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: root, title, search box and back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order (back, search box, title), which is
        // slots 3, 2 and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // held in fields.
        this.searchView.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.isSearch == variableId) {
            setIsSearch((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSearch(boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value; the views
        // change only when the rebind runs.
        notifyPropertyChanged(BR.isSearch);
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
            // The flags are copied and cleared under the lock, so a setIsSearch during this pass
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSearch = mIsSearch;
        int isSearchViewVISIBLEViewGONE = 0;
        int isSearchViewGONEViewVISIBLE = 0;

        // The mask 0x3 covers both a change of isSearch and a full pass. With isSearch true the
        // search box is VISIBLE and the title GONE; with false it is the reverse, and GONE also
        // frees the hidden view's space.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isSearch ? View.VISIBLE : View.GONE
                isSearchViewVISIBLEViewGONE = ((isSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSearch ? View.GONE : View.VISIBLE
                isSearchViewGONEViewVISIBLE = ((isSearch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchView.setVisibility(isSearchViewVISIBLEViewGONE);
            this.textTitle.setVisibility(isSearchViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
