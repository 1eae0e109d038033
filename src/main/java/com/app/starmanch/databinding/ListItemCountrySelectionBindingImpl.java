/*
 * Keeps the country selection row in step with its CountryGenericModel: the title text shows
 * model.title, and the image in slot 2 is visible only while the model is selected. setModel and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes the views. Bit 0x1 marks a new model and bit
 * 0x2 a full refresh; either one updates both views.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.model.CountryGenericModel;
import com.app.starmanch.BR;

public class ListItemCountrySelectionBindingImpl extends ListItemCountrySelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means the three views are located through their binding tags only, not by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

      // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

        // View Binding setters
        @Override
        public void setModel(@Nullable CountryGenericModel Model) {
            // The field is written before the dirty bit is set, so the rebind that follows reads
            // this model.
            this.mModel = Model;
            synchronized(this) {
                // OR keeps bits that are already pending, such as the 0x2 refresh set during
                // construction.
                mDirtyFlags |= 0x1L;
            }
            // binding id of the "model" variable
            notifyPropertyChanged(BR.model);
            super.requestRebind();
        }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemCountrySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCountrySelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The tags only served to locate views in mapBindings, so they are cleared once the views
        // are captured.
        this.llItemParent.setTag(null);
        // Slot 2 is the selection image, which has no public field and is bound only in this
        // class.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending model bit is dropped;
                // 0x2 alone still falls in the 0x3 mask and refreshes both views.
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
        // model
        if (BR.model == variableId) {
            // A wrong-typed value for model throws ClassCastException. Unknown ids return false and
            // change nothing.
            setModel((CountryGenericModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setModel that races with
            // this pass keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.app.starmanch.model.CountryGenericModel model = mModel;
        boolean modelIsSelected = false;
        int modelIsSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the title stays null and isSelected stays false, so the text
                // is cleared and the image is hidden.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isSelected ? View.VISIBLE : View.GONE
                modelIsSelectedViewVISIBLEViewGONE = ((modelIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }
}
