/*
 * Binds one track search result row. A TracksData model fills the artwork, title and artist text,
 * and two click areas report taps to an ItemViewClickListener with the model and the row position.
 * Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * the bits under a lock and updates only what those bits require. Position and listener never
 * touch views; _internalCallbackOnClick reads them live at each tap.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemSearchTracksBindingImpl extends ListItemSearchTracksBinding implements com.app.starmanch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 of the bindings array hold views found by id that carry no expressions.
        // Slots 0 to 4 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_group, 5);
        sViewsWithIds.put(R.id.imageCard, 6);
        sViewsWithIds.put(R.id.relativeListItem, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Source id 2 is the more icon and source id 1 is the row container. Each listener hands its
     * id to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Eight slots are requested because the largest slot index, 7, comes from sViewsWithIds.
     */
    public ListItemSearchTracksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSearchTracksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call maps slot 6 to the card, 4 to the more icon, 5 to the group, 7 to the
        // inner layout, 0 to the root, 3 to the singers text and 2 to the title. Slot 1, the
        // artwork, is kept here as mboundView1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Once each view is held, its lookup tag is cleared. setRootTag then links the root view
        // to this binding.
        this.ivMoreSongs.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlMainSearchContainer.setTag(null);
        this.tvSingers.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.app.starmanch.generated.callback.OnClickListener(this, 2);
        // These ids must agree with the switch cases in _internalCallbackOnClick.
        mCallback3 = new com.app.starmanch.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with bit 0x8, so the first pass attaches the
        // listeners and fills the text and artwork.
        invalidateAll();
    }

    /**
     * Setting only 0x8 is enough, because 0x8 is part of both masks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true if any bit is still set that executeBindings has not yet cleared.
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
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.TracksData) variable);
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
     * Example: setModel(t) sets 0x1. On the next pass 0x1 & 0x9 is non-zero, so the artwork,
     * artist and title are read from t.
     */
    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.TracksData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is outside both masks, so this only makes the binding pending. The new value is
     * first used at the next click.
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
     * A new listener takes effect at the next click without any view being rewritten, since the
     * attached listeners read mClickListener at that time.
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
     * Always false, because no observable fields are tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs mid-pass leaves its bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.api.responsemodel.TracksData model = mModel;
        java.lang.String modelArtistName = null;
        java.lang.String modelTitle = null;
        int position = mPosition;
        java.lang.String modelTrackImage = null;
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;

        // Mask 0x9 matches a model change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, all three values stay null and the artwork and both text
                // views are set from null.
                if (model != null) {
                    // read model.artistName
                    modelArtistName = model.getArtistName();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.trackImage
                    modelTrackImage = model.getTrackImage();
                }
        }
        // Listeners are attached only on a full rebind, because they route through this binding
        // rather than holding the listener object.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMoreSongs.setOnClickListener(mCallback4);
            this.rlMainSearchContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Unchanged text is skipped by the text adapter calls that follow.
            com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.mboundView1, modelTrackImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingers, modelArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.app.starmanch.player.api.responsemodel.TracksData model = mModel;
        // clickListener
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        // position
        int position = mPosition;



        // Both branches report the same model and position, so the clicked view is the only way
        // for the listener to tell them apart.
        switch(sourceId) {
            case 1: {
                // Clicks made before a listener is set are dropped without error.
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
