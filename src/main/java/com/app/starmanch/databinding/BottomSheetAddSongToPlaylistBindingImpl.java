/*
 * Wires the click-listener variable to the create-playlist text in slot 1 and the close icon in
 * slot 2. The list and the empty-state text are found by id in slots 3 and 4. setClickListener
 * stores the listener, sets dirty bit 0x1 and requests a rebind. When bit 0x1 or the full-refresh
 * bit 0x2 is set, executeBindings wraps the listener in a reused OnClickListenerImpl and installs
 * it on both views. The constructor's invalidateAll makes the first rebind run even when no
 * listener was ever set.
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

public class BottomSheetAddSongToPlaylistBindingImpl extends BottomSheetAddSongToPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only these two views have ids but no expressions, so mapBindings places them in slots 3
        // and 4 of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_playlist, 3);
        sViewsWithIds.put(R.id.text_no_data_found, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickListenerImpl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BottomSheetAddSongToPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomSheetAddSongToPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateNewPlaylist.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts with every bit set, and the constructor narrows it here to 0x2.
            // That bit falls inside the 0x3 mask, so the next pass rebinds the listener from
            // mClickListener.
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
            // Example: after a pass leaves the flags at 0, setting a listener makes them 0x1.
            // Since 0x1 & 0x3 is nonzero, the next pass reinstalls the listener on both views.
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
        View.OnClickListener clickListener = mClickListener;
        View.OnClickListener clickListenerImpl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves clickListenerImpl null, so both views get their listeners
            // cleared instead of keeping the old wrapper.
            if (clickListener != null) {
                if (this.mClickListenerImpl == null) {
                    this.mClickListenerImpl = new OnClickListenerImpl();
                }
                // setValue returns the same wrapper instance each time, created on the first
                // non-null listener. Both views share it, and it forwards each click to the
                // current listener.
                clickListenerImpl = this.mClickListenerImpl.setValue(clickListener);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCreateNewPlaylist.setOnClickListener(clickListenerImpl);
            this.ivClose.setOnClickListener(clickListenerImpl);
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
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
