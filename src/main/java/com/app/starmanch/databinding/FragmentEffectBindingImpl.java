/*
 * Binds the fragment_effect layout by locating views only, with no variables, observed fields or
 * expressions. The static id table assigns slots 1 to 32 and the root RelativeLayout takes slot 0.
 * The private constructor hands these 33 slots to FragmentEffectBinding in its parameter order. A
 * single dirty bit follows the usual protocol: invalidateAll sets it, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;

public class FragmentEffectBindingImpl extends FragmentEffectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each band's four ids take consecutive slots, from band 1 at 9 to 12 through band 5 at 25
        // to 28.
        sViewsWithIds.put(R.id.rv_effects_filter, 1);
        sViewsWithIds.put(R.id.rl_parent_equalizer_bands, 2);
        sViewsWithIds.put(R.id.ll_seek_bar_parent, 3);
        sViewsWithIds.put(R.id.rl_frequency_values, 4);
        sViewsWithIds.put(R.id.tv_upper_frequency_value, 5);
        sViewsWithIds.put(R.id.tv_middle_frequency_value, 6);
        sViewsWithIds.put(R.id.tv_lower_frequency_value, 7);
        sViewsWithIds.put(R.id.tv_invisible, 8);
        sViewsWithIds.put(R.id.rl_frequency_1, 9);
        sViewsWithIds.put(R.id.vsb_frequency_wrapper_1, 10);
        sViewsWithIds.put(R.id.vsb_frequency_1, 11);
        sViewsWithIds.put(R.id.tv_frequency_1, 12);
        sViewsWithIds.put(R.id.rl_frequency_2, 13);
        sViewsWithIds.put(R.id.vsb_frequency_wrapper_2, 14);
        sViewsWithIds.put(R.id.vsb_frequency_2, 15);
        sViewsWithIds.put(R.id.tv_frequency_2, 16);
        sViewsWithIds.put(R.id.rl_frequency_3, 17);
        sViewsWithIds.put(R.id.vsb_frequency_wrapper_3, 18);
        sViewsWithIds.put(R.id.vsb_frequency_3, 19);
        sViewsWithIds.put(R.id.tv_frequency_3, 20);
        sViewsWithIds.put(R.id.rl_frequency_4, 21);
        sViewsWithIds.put(R.id.vsb_frequency_wrapper_4, 22);
        sViewsWithIds.put(R.id.vsb_frequency_4, 23);
        sViewsWithIds.put(R.id.tv_frequency_4, 24);
        sViewsWithIds.put(R.id.rl_frequency_5, 25);
        sViewsWithIds.put(R.id.vsb_frequency_wrapper_5, 26);
        sViewsWithIds.put(R.id.vsb_frequency_5, 27);
        sViewsWithIds.put(R.id.tv_frequency_5, 28);
        // Slots 29 to 32 are passed first in the base constructor, so slot numbers need not follow
        // argument order.
        sViewsWithIds.put(R.id.ll_bottom_title, 29);
        sViewsWithIds.put(R.id.back, 30);
        sViewsWithIds.put(R.id.effect_name, 31);
        sViewsWithIds.put(R.id.iv_invisible, 32);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 33 slots: 0 for the root plus the 32 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Each cast must match the view type in its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (com.google.android.material.textview.MaterialTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[24]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[11]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[15]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[19]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[23]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[27]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[10]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[14]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[18]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[22]
                , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[26]
        );
        // The root is held here rather than in the base class. Its tag is cleared before
        // setRootTag links it to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. Setting it keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so every change notice returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag is the whole pass and makes hasPendingBindings
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
