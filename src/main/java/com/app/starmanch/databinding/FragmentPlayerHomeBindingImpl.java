/*
 * Binds the home list screen's views for FragmentPlayerHomeBinding and declares no binding
 * variables. The constructor maps the layout into five slots and passes slots 1 to 4 to the
 * superclass. It keeps slot 0, the root ConstraintLayout, in a private field, since the base type
 * has no field for it. It then tags the root and calls invalidateAll. executeBindings only clears
 * the single dirty flag.
 */
package com.app.starmanch.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starmanch.R;

public class FragmentPlayerHomeBindingImpl extends FragmentPlayerHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The four id'd views take slots 1 to 4, after the root in slot 0, for a total of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 1);
        sViewsWithIds.put(R.id.rcv_home_categories, 2);
        sViewsWithIds.put(R.id.text_no_data_found, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }

    /**
     * Kept here because the abstract base exposes no field for the root. It is used only to clear
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits start set, until invalidateAll narrows the flags to 0x1 and executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlayerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPlayerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The argument order follows the base constructor, so slot 4
        // (progressbar) comes first.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.app.starmanch.utils.customview.MySwipeToRefresh) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once mapping has read it, before setRootTag stores this binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It stands for a full rebind, with no variables involved.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Reports pending work until executeBindings sets the flags back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so executing only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
