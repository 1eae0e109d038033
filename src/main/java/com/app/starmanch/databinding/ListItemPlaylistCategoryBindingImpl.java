/*
 * Binds a PlaylistCategoryResponseModel to a category row. setModel sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings, under the mask 0x3, reads the name and song
 * list and pushes them to the title and the see-all view. The private root container is looked up
 * only to clear its tag.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemPlaylistCategoryBindingImpl extends ListItemPlaylistCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rcv_category has an id but no expression, so it takes slot 3 and keeps its tag.
        sViewsWithIds.put(R.id.rcv_category, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    // invalidate flag
    private long mDirtyFlags = -1L;

    public ListItemPlaylistCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 see-all, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemPlaylistCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // The root ConstraintLayout is kept in a private field because the base class does not
        // expose it.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvSeeAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, which makes the mask 0x3 in executeBindings match.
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
        // Only model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the model show only after another
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so that a setModel during this pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryModelName = null;
        java.util.List<com.app.starmanch.player.api.responsemodel.Song> categoryModelSongs = null;
        com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel categoryModel = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model, both name and song list stay null and are still pushed to the
            // views.
            if (categoryModel != null) {
                // read categoryModel.name
                categoryModelName = categoryModel.getName();
                // read categoryModel.getSongs()
                categoryModelSongs = categoryModel.getSongs();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.app.starmanch.custom.BindingAdaptersKt.setSeeAllVisibility(this.tvSeeAll, categoryModelSongs);
            // A null name clears the title text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryTitle, categoryModelName);
        }
    }
}
