/*
 * Fills the album tile from a Song: trackImage goes through the app's setPlaylistImage adapter to
 * the image view, and title goes to the text view. Setting the model sets bit 0x1, and a full
 * invalidation sets 0x2. Both only request a rebind; executeBindings later takes and clears the
 * flags under the lock, then reads the Song and writes both views if either bit was set.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.starmanch.BR;

/**
 * Writes a Song's title and image into the album tile.
 */
public class ListItemAlbumCategoryBindingImpl extends ListItemAlbumCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ListItemAlbumCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in tag order: the root LinearLayout, the image and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemAlbumCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no Song is ever set; both views then receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones start value, with the
                // full-rebind bit.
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
        // Only BR.model is accepted; any other id returns false. A value that is not a Song fails
        // the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.Song) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.Song Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full rebind, giving 0x3 when both are set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits to the Song after setModel are not reflected until it
        // is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock stops a concurrent setModel from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.api.responsemodel.Song model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelTrackImage = null;

        // Either bit needs the same two reads, so the single mask 0x3 serves both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Song leaves the title and image null, and those nulls are still written
                // below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.trackImage
                    modelTrackImage = model.getTrackImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the same adapter the add-to-playlist rows use for their
            // thumbnails.
            com.app.starmanch.custom.BindingAdaptersKt.setPlaylistImage(this.mboundView1, modelTrackImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
