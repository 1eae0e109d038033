/*
 * Binds the search header row. Its title text follows the model, and its see-all text forwards
 * clicks to the shared listener with the current model and position. Each setter stores a value,
 * sets a bit in mDirtyFlags under the lock and asks for a rebind. executeBindings reads and clears
 * the bits, sets the title when the model bit or initial bit is set, and installs the click
 * listener only on the initial pass. There is only one click source, so _internalCallbackOnClick
 * ignores the source id.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.starmanch.BR;

public class ListItemSearchHeaderBindingImpl extends ListItemSearchHeaderBinding implements com.app.starmanch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot is a view that receives values: root at 0,
        // title at 1, see-all at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;

    public ListItemSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        // Slot 1 is the title text, kept here because the parent type exposes no field for it.
        this.mboundView1.setTag(null);
        this.rlSongsContainer.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.starmanch.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created, so the first pass has a listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Initial bit 0x8 replaces any earlier bits and forces both the title and the
                // listener to be bound.
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((com.app.starmanch.model.SearchHeaderModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.app.starmanch.listeners.ItemViewClickListener) variable);
        }
        else if (BR.position == variableId) {
            // A null Integer throws on unboxing, because setPosition takes an int.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(@Nullable com.app.starmanch.model.SearchHeaderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.app.starmanch.listeners.ItemViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2 or 0x4, so clickListener and position
            // changes alter no view. The click handler reads both fields at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.model.SearchHeaderModel model = mModel;
        int position = mPosition;
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
        java.lang.String modelTitle = null;

        // 0x9 is the model bit or the initial bit. After setModel the flags are 0x1, and 0x1 & 0x9
        // is nonzero, so the title is read.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model or a null title sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed once per invalidateAll, because mCallback2 never changes.
            this.tvSeeAll.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.app.starmanch.model.SearchHeaderModel model = mModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // Read at click time so the listener gets the latest values. The source id is unused
        // because only tvSeeAll calls in.
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
        int position = mPosition;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the click does nothing.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onItemClick(callbackArg_0, model, position);
        }
    }
    // callback impls
    private final com.app.starmanch.generated.callback.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
