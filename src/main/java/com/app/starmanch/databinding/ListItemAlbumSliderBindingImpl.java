/*
 * Shows one Album in the slider image. setModel records the album and sets a bit in mDirtyFlags.
 * executeBindings later reads and clears those bits and loads either the album thumbnail or the
 * album image into ivSlider. The setter, invalidateAll and executeBindings share mDirtyFlags under
 * a lock on this object, so a change made while a pass runs stays queued for the next one.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.starmanch.BR;

public class ListItemAlbumSliderBindingImpl extends ListItemAlbumSliderBinding {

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

    public ListItemAlbumSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views: slot 0 is the root
        // LinearLayout and slot 1 the slider image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemAlbumSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The tags used to locate views during mapping are cleared once the views are captured.
        this.ivSlider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, setting only the full-rebind bit 0x2. Because
                // executeBindings tests the mask 0x3, this alone forces a bind even when no model
                // was ever set.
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
        // Returns false for any id other than model, telling the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.app.starmanch.api.responsemodel.Album) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.starmanch.api.responsemodel.Album Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there are no field changes
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setModel call during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.api.responsemodel.Album model = mModel;
        java.lang.String modelIsVideoModelThumbnailModelAlbum = null;
        boolean modelIsVideo = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, isVideo stays false, so the album branch is taken. modelAlbum
                // also stays null, and the image adapter receives null.
                if (model != null) {
                    // read model.isVideo()
                    modelIsVideo = model.isVideo();
                }
            // The added 0x8 or 0x4 bit lives only in the local copy and decides which getter runs.
            // For example, isVideo true gives 0x8, so only getAlbumThumbnail is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsVideo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String modelAlbumThumbnail = null;
        java.lang.String modelAlbum = null;
        if ((dirtyFlags & 0x8L) != 0) {

                if (model != null) {
                    // read model.albumThumbnail
                    modelAlbumThumbnail = model.getAlbumThumbnail();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (model != null) {
                    // read model.album
                    modelAlbum = model.getAlbum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read modelIsVideo ? model.albumThumbnail : model.album
                modelIsVideoModelThumbnailModelAlbum = modelIsVideo ? modelAlbumThumbnail : modelAlbum;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.ivSlider, modelIsVideoModelThumbnailModelAlbum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isVideo() ? model.albumThumbnail : model.album
        flag 3 (0x8L): model.isVideo() ? model.albumThumbnail : model.album
    flag mapping end*/
}
