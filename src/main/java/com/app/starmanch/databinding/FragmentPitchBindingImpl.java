/*
 * Binds the pitch screen's views for FragmentPitchBinding and declares no binding variables, so
 * its rebind cycle only sets and clears one flag. The constructor maps the layout into an array of
 * views and passes five of them to the superclass constructor. It then clears the root's tag,
 * stores this binding on the root, and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings later resets the flags to zero without touching any view.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starmanch.R;

public class FragmentPitchBindingImpl extends FragmentPitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot in the bindings array. Slot 0 is the root, so the ids take slots 1
        // to 5, and mapBindings is asked for 6 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_progress, 1);
        sViewsWithIds.put(R.id.voice_view, 2);
        sViewsWithIds.put(R.id.iv_plus, 3);
        sViewsWithIds.put(R.id.progressBarPitch, 4);
        sViewsWithIds.put(R.id.iv_minus, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as dirty even before invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The arguments follow the superclass
        // parameter order, not slot order, so slot 5 (iv_minus) comes first and slot 1
        // (text_progress) fourth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.slider.Slider) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, so setRootTag can store this binding on
        // the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. Only executeBindings brings the flags back to 0.
            if (mDirtyFlags != 0) {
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
        // No views are bound, so executing only clears the dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
