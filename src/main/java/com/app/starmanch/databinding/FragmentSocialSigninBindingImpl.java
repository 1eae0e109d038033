/*
 * Concrete binding for fragment_social_signin that puts one click listener on four text views.
 * mapBindings fills six slots. Slot 5 is found by id and goes to the parent as textNewToApp, slot
 * 0 is the root LinearLayout, and slots 1 to 4 are the views wired to the listener.
 * setClickListener, called directly or through setVariable with BR.clickListener, stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings takes and zeroes the flags under
 * the lock, and when bit 0x1 or 0x2 is set it installs a shared OnClickListenerImpl, or null, on
 * slots 1 to 4.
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

public class FragmentSocialSigninBindingImpl extends FragmentSocialSigninBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one view is found by id. Slot 5 is the highest index, so mapBindings is asked for 6
        // slots.
        sViewsWithIds.put(R.id.text_new_to_app, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSocialSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSocialSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This overwrites the all-bits field value with 0x2, so the first executeBindings pass
        // applies the current listener, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id makes the method return false, which tells the caller the variable is not
        // part of this layout.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a listener set after construction leaves the flags at 0x1, or at 0x3 if the
        // first pass has not run. Either value masked with 0x3 is nonzero, so all four views are
        // rewritten together.
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (clickListener != null) {
                if (this.mClickListenerImpl == null) {
                    this.mClickListenerImpl = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself because clickListener is non-null here. The
                // wrapper is kept for later rebinds instead of being built each time.
                clickListenerImpl = this.mClickListenerImpl.setValue(clickListener);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(clickListenerImpl);
            this.mboundView2.setOnClickListener(clickListenerImpl);
            this.mboundView3.setOnClickListener(clickListenerImpl);
            this.mboundView4.setOnClickListener(clickListenerImpl);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // This relies on setValue having stored a non-null listener, which executeBindings
            // ensures before it installs the wrapper.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
