/*
 * Implements the gender selection bottom sheet binding, where the only bound value is a click
 * listener. setClickListener records the listener, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock. If the listener bit or the
 * full-refresh bit is set, it attaches one shared forwarding wrapper to the close, done, male,
 * female and other views. The mask mDirtyFlags, guarded by synchronizing on this, is the state the
 * setter and the pass share.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class BottomSheetSelectGenderBindingImpl extends BottomSheetSelectGenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // top_bar and tvFilter have no expressions, so they are found by id and put in slots 6 and
        // 7. The other slots come from views that the layout marks for binding.
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.tvFilter, 7);
    }
    // variables
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public BottomSheetSelectGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, matching the highest slot used in the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, which is stored as parent.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.ivClose.setTag(null);
        this.ivDone.setTag(null);
        this.parent.setTag(null);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        this.tvOther.setTag(null);
        setRootTag(root);
        // Runs a first pass so that the listener, null at first, is applied to all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since the field starts at all ones, until the first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickListener is accepted. It matches the id used in notifyPropertyChanged, and any other id
        // returns false.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Only bit 0x1 is set, which is enough on its own to pass the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever triggers here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a set during the pass starts a new
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The wrapper is built once and reused, with setValue storing the current
                // listener. When the listener is null, the local stays null and the views below
                // lose their click handling.
                if (clickListener != null) {
                    // read clickListener::onClick
                    if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ivClose, ivDone and the three gender options share one listener, and the handler
            // receives the clicked View.
            this.ivClose.setOnClickListener(androidViewViewOnClickListener);
            this.ivDone.setOnClickListener(androidViewViewOnClickListener);
            this.tvFemale.setOnClickListener(androidViewViewOnClickListener);
            this.tvMale.setOnClickListener(androidViewViewOnClickListener);
            this.tvOther.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Null in gives null out, so the views never hold a wrapper with nothing to forward
            // to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the listener stored by the last setValue call.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
