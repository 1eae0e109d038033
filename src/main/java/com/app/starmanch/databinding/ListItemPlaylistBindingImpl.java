/*
 * Implements the playlist row binding with a long of dirty bits. setModel sets 0x1 and
 * setIsSongCountVisible sets 0x2; each requests a rebind. executeBindings applies only what is
 * pending: the mask 0x11 refreshes image, title and the formatted song count, and the mask 0x12
 * shows or hides the count. invalidateAll sets 0x10, which both masks include, so a full pass
 * refreshes everything; position and click listener are only stored.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemPlaylistBindingImpl extends ListItemPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mcvPartyImage and ivMore have ids but no expressions, so they take slots 4 and 5 and
        // keep their tags.
        sViewsWithIds.put(R.id.mcv_party_image, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
    }

    // invalidate flag
    private long mDirtyFlags = -1L;

    public ListItemPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root container, 1 image, 2 title, 3 song count, 4 card, 5 more icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.ivPartyImage.setTag(null);
        this.playlistContainer.setTag(null);
        this.tvNumberSongs.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit 0x10 is shared by both masks used in executeBindings.
            mDirtyFlags = 0x10L;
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
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.PlaylistResponse) variable);
        } else if (BR.isSongCountVisible == variableId) {
            // The Object is unboxed to a boolean, so passing null for isSongCountVisible throws
            // NullPointerException.
            setIsSongCountVisible((boolean) variable);
        } else if (BR.position == variableId) {
            // A null Integer is unboxed into int and throws NullPointerException.
            setPosition((java.lang.Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((com.app.starmanch.listeners.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.PlaylistResponse Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setIsSongCountVisible(boolean IsSongCountVisible) {
        this.mIsSongCountVisible = IsSongCountVisible;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass changes the count's visibility without
            // reformatting its text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSongCountVisible);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // No dirty bit and no rebind, because no view in this row reads position.
        this.mPosition = Position;
    }

    @Override
    public void setClickListener(@Nullable com.app.starmanch.listeners.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
        java.lang.String modelThumbnail = null;
        java.lang.String modelName = null;
        java.lang.String javaLangStringFormatNumberOfSongsModelSongsCount = null;
        com.app.starmanch.player.api.responsemodel.PlaylistResponse model = mModel;
        boolean isSongCountVisible = mIsSongCountVisible;
        int modelSongsCount = 0;
        int isSongCountVisibleViewVISIBLEViewGONE = 0;

        // Runs for a model change (0x1) or a full refresh (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null model, name and thumbnail stay null and the count stays 0, so the count
            // text is still formatted, with 0.
            if (model != null) {
                // read model.getName()
                modelName = model.getName();
                // read model.getSongsCount()
                modelSongsCount = model.getSongsCount();
                // read model.thumbnail
                modelThumbnail = model.getThumbnail();
            }


            // read String.format(@string/number_of_songs, model.getSongsCount())
            javaLangStringFormatNumberOfSongsModelSongsCount = java.lang.String.format(tvNumberSongs.getResources().getString(R.string.number_of_songs), modelSongsCount);
        }
        // Runs for a visibility change (0x2) or a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {




            if (isSongCountVisible) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read isSongCountVisible ? View.VISIBLE : View.GONE
            isSongCountVisibleViewVISIBLEViewGONE = ((isSongCountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            com.app.starmanch.custom.BindingAdaptersKt.setPlaylistImage(this.ivPartyImage, modelThumbnail);
            // The formatted count is set even while the view is GONE, so it is current when shown
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberSongs, javaLangStringFormatNumberOfSongsModelSongsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.tvNumberSongs.setVisibility(isSongCountVisibleViewVISIBLEViewGONE);
        }
    }
}
