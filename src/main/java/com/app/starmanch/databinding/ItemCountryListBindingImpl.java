/*
 * Binds one CountryGenericModel to a country row: the title goes to the first text view, and "+"
 * followed by the numeric id goes to the second. The setter stores the model, sets dirty bit 0x1
 * and requests a rebind. invalidateAll instead replaces the flags with 0x2. executeBindings later
 * takes and clears the flags under the lock, reads the model and writes both texts when either bit
 * is set. A null model leaves the title null and the id 0, so the second view shows "+0".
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
 * Slot 1 shows the country name and slot 2 "+" followed by its dialling code (the model id).
 */
public class ItemCountryListBindingImpl extends ItemCountryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id map, so mapBindings fills the slots from the
        // views' binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemCountryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the LinearLayout root and the two text views, at indexes 0, 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCountryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        // The tags were only needed to place each view in its slot, so they are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it again.
        setRootTag(root);
        // Forces a first binding pass even if no model is ever set; in that case the texts come
        // out as null and "+0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the full-rebind bit replaces whatever was
                // pending, including the all-ones start value.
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
        // Only the itemSelectCountryViewModel id is accepted; any other id returns false and
        // changes nothing. A value of another type fails the cast with ClassCastException.
        if (BR.itemSelectCountryViewModel == variableId) {
            setItemSelectCountryViewModel((com.app.starmanch.model.CountryGenericModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSelectCountryViewModel(@Nullable com.app.starmanch.model.CountryGenericModel ItemSelectCountryViewModel) {
        this.mItemSelectCountryViewModel = ItemSelectCountryViewModel;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so with 0x2 already set the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemSelectCountryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched. A change inside the model after
        // it is set shows only when the model is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // writes below marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.model.CountryGenericModel itemSelectCountryViewModel = mItemSelectCountryViewModel;
        java.lang.String itemSelectCountryViewModelTitle = null;
        int itemSelectCountryViewModelId = 0;
        java.lang.String javaLangStringItemSelectCountryViewModelId = null;

        // 0x3 covers a model change (0x1) or a full rebind (0x2); both need the same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemSelectCountryViewModel != null) {
                    // read itemSelectCountryViewModel.title
                    itemSelectCountryViewModelTitle = itemSelectCountryViewModel.getTitle();
                    // read itemSelectCountryViewModel.id
                    itemSelectCountryViewModelId = itemSelectCountryViewModel.getId();
                }


                // read ("+") + (itemSelectCountryViewModel.id)
                javaLangStringItemSelectCountryViewModelId = ("+") + (itemSelectCountryViewModelId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSelectCountryViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemSelectCountryViewModelId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelectCountryViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
