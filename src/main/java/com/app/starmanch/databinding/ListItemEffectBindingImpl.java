/*
 * Keeps an effect row in step with its EffectsModel: the circular image shows
 * model.effectImageResource and the label shows model.effectName. setModel and invalidateAll mark
 * bits in mDirtyFlags (0x1 model, 0x2 full refresh) and request a rebind. executeBindings takes
 * and clears the bits under the object lock before writing both views. Either bit refreshes both
 * views, since the bits do not split updates any further.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.model.EffectsModel;
import com.app.starmanch.BR;

public class ListItemEffectBindingImpl extends ListItemEffectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means the three views are located through their binding tags only.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

      // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        // View Binding setters
        @Override
        public void setModel(@Nullable EffectsModel Model) {
            this.mModel = Model;
            synchronized(this) {
                // OR keeps bits that are already pending, such as the refresh bit set in the
                // constructor.
                mDirtyFlags |= 0x1L;
            }
            // binding id of the "model" variable
            notifyPropertyChanged(BR.model);
            super.requestRebind();
        }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.icEffectImage.setTag(null);
        // Slot 0 is the ConstraintLayout root, held privately because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEffectName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending model bit, but 0x2 still falls inside the 0x3
                // mask, so both views update.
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
            // A wrong-typed value for model throws ClassCastException. Unknown ids return false.
            setModel((EffectsModel) variable);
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
            // The snapshot and the reset happen together, so a concurrent setModel keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEffectName = null;
        com.app.starmanch.model.EffectsModel model = mModel;
        int modelEffectImageResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a null model passes resource 0 and a null name to the adapters below,
                // which clears the label.
                if (model != null) {
                    // read model.effectName
                    modelEffectName = model.getEffectName();
                    // read model.effectImageResource
                    modelEffectImageResource = model.getEffectImageResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The app's setImageResource adapter receives the raw int, including 0 when the model
            // is null.
            com.app.starmanch.custom.BindingAdaptersKt.setImageResource(this.icEffectImage, modelEffectImageResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEffectName, modelEffectName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }
}
