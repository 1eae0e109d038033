/*
 * Binds one playlist search result row. A PlaylistData model fills a thumbnail, a title and a
 * song-count line, and two click areas pass taps to an ItemViewClickListener along with the model
 * and the row position. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and writes only the views tied to
 * them. Only a model change or a full invalidation touches views, because position and listener
 * are read fresh at click time in _internalCallbackOnClick.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemSearchPlaylistBindingImpl extends ListItemSearchPlaylistBinding implements com.app.starmanch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at slots 5 to 7 of the
        // eight-slot bindings array, after slots 0 to 4, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_group, 5);
        sViewsWithIds.put(R.id.imageCard, 6);
        sViewsWithIds.put(R.id.relativeListItem, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Both listeners forward to _internalCallbackOnClick with their own source id: 2 for the more
     * icon and 1 for the whole row.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Eight slots are mapped because the highest index used, in sViewsWithIds, is 7.
     */
    public ListItemSearchPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSearchPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the super call is 6 card, 4 more icon, 5 group, 7 inner layout, 0 root, 3
        // singers text and 2 title. Slot 1, the thumbnail, stays in this class as mboundView1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // The tags used to locate the views are cleared once each view is stored. setRootTag then
        // lets the root view lead back to this binding.
        this.ivMorePlaylist.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlMainSearchContainer.setTag(null);
        this.tvSingers.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.app.starmanch.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick, since an id with no case
        // there makes that click do nothing.
        mCallback8 = new com.app.starmanch.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // pass attaches the listeners and writes the model text.
        invalidateAll();
    }

    /**
     * Bit 0x8 means rebind everything, and it is the only bit that reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still waiting for executeBindings to clear it.
     */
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
        // An unknown id returns false. A null position fails while unboxing to int.
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.PlaylistData) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.app.starmanch.listeners.ItemViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setModel(p) sets bit 0x1. The next pass finds 0x1 & 0x9 != 0 and rewrites the
     * thumbnail, title and song count from p.
     */
    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.PlaylistData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask of executeBindings, so a new position changes no view. It is read
     * only when a click happens.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Like position, a new listener changes no view. Bit 0x4 only marks the binding as pending
     * until the next pass clears it.
     */
    public void setClickListener(@Nullable com.app.starmanch.listeners.ItemViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Always false, because this binding observes no fields (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the following pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.api.responsemodel.PlaylistData model = mModel;
        java.lang.String modelName = null;
        java.lang.String javaLangStringFormatNumberOfSongsModelSongsCount = null;
        int modelSongsCount = 0;
        int position = mPosition;
        java.lang.String modelThumbnail = null;
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;

        // Mask 0x9 covers the model bit and the full-rebind bit.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null model leaves the name and thumbnail null and the count at 0. The song
                // line is still formatted from number_of_songs, with 0 as the argument.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.songsCount
                    modelSongsCount = model.getSongsCount();
                    // read model.thumbnail
                    modelThumbnail = model.getThumbnail();
                }


                // read String.format(tvSingers.getResources().getString(@string/number_of_songs), modelSongsCount)
                javaLangStringFormatNumberOfSongsModelSongsCount = java.lang.String.format(tvSingers.getResources().getString(R.string.number_of_songs), modelSongsCount);
        }
        // The listeners are set only on a full rebind. They need no refresh when the listener
        // object changes, because they call back into this binding, which reads mClickListener at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMorePlaylist.setOnClickListener(mCallback9);
            this.rlMainSearchContainer.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The text adapter calls compare each new value with the current text and skip values
            // that have not changed.
            com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.mboundView1, modelThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingers, javaLangStringFormatNumberOfSongsModelSongsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.app.starmanch.player.api.responsemodel.PlaylistData model = mModel;
        // clickListener
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // position
        int position = mPosition;



        // Both cases call onItemClick with the same model and position, so the listener can tell
        // them apart only by the view passed in.
        switch(sourceId) {
            case 1: {
                // With no listener set, the click does nothing instead of throwing a
                // NullPointerException.
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onItemClick(callbackArg_0, model, position);
                }

                break;
            }
            case 2: {
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onItemClick(callbackArg_0, model, position);
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
