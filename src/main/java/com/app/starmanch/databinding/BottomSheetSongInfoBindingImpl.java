/*
 * Each of the three setters stores its value, ORs its own dirty bit (model 0x1, listener 0x2, type
 * 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings copies and clears the
 * flags under the lock, computes values for up to three groups, then writes them. Each group is
 * gated by its own bit or 0x8, so changing one variable leaves the views of the other groups
 * untouched. The constructor ends with invalidateAll, so the first pass writes all three groups
 * from whatever values are current, nulls included.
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

/**
 * Binds a Song to the song sheet: image, title and artist, one click listener for the actions,
 * and the type that picks between "add to playlist" and "remove from playlist".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class BottomSheetSongInfoBindingImpl extends BottomSheetSongInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression; slots 0 to 10 are the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_song_info, 11);
        sViewsWithIds.put(R.id.ll_song_detail, 12);
        sViewsWithIds.put(R.id.card_song_image, 13);
        sViewsWithIds.put(R.id.card_cancel, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // variables
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public BottomSheetSongInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 has to reach slot 14, which is card_cancel, the highest slot assigned
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetSongInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four id-only views and the nine text views go to the base constructor in its
        // parameter order, which does not follow slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Only the root, the image and the text views that carry expressions have their tags
        // cleared. The card and layout views in slots 11 to 14 were mapped by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAddToPlaylist.setTag(null);
        this.tvAddToQueue.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDownload.setTag(null);
        this.tvPlayNow.setTag(null);
        this.tvRemoveFromPlaylist.setTag(null);
        this.tvShare.setTag(null);
        this.tvSingers.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings checks (0x9, 0xa, 0xc).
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
        // Returns false for any id other than model, clickListener and type. For those three ids,
        // passing a value of another type makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.Song) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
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
            // Example: after a pass leaves 0, setModel makes the flags 0x1. Only mask 0x9 matches,
            // so the image, title and artists are rewritten while the listeners and visibility
            // stay as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, so a change of type touches just the visibility of
            // the two playlist texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a setter running during this pass sets
            // a fresh bit and requests its own rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.api.responsemodel.Song model = mModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer type = mType;
        // These defaults cover a null model and a null listener. When mask 0x9 or 0xa matches, the
        // null values are still written, which clears the texts and removes the listeners.
        java.lang.String modelTitle = null;
        java.lang.String modelArtistName = null;
        java.lang.String modelTrackImage = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        boolean typeIntValueZero = false;
        int typeIntValueZeroViewVISIBLEViewGONE = 0;
        int typeIntValueZeroViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.artistName
                    modelArtistName = model.getArtistName();
                    // read model.trackImage
                    modelTrackImage = model.getTrackImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null listener leaves androidViewViewOnClickListener null, which removes the
                // listeners from all seven action texts.
                if (clickListener != null) {
                    // read clickListener::onClick
                    if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        // The wrapper is created once and kept, so every later rebind only
                        // retargets it instead of allocating a new one.
                        mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        // type 0 (opened from a playlist) offers "remove from playlist" in place of "add to
        // playlist". A null type unboxes to 0.
        if ((dirtyFlags & 0xcL) != 0) {



                // read type == 0
                typeIntValueZero = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (0);
                // read type == 0 ? View.VISIBLE : View.GONE
                typeIntValueZeroViewVISIBLEViewGONE = ((typeIntValueZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read type == 0 ? View.GONE : View.VISIBLE
                typeIntValueZeroViewGONEViewVISIBLE = ((typeIntValueZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image adapter receives the track image string, or null when the model is null.
            com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.mboundView1, modelTrackImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingers, modelArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All seven texts share one listener. Since the clicked view is forwarded to it, the
            // listener has to tell the actions apart from that view.
            this.tvAddToPlaylist.setOnClickListener(androidViewViewOnClickListener);
            this.tvAddToQueue.setOnClickListener(androidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(androidViewViewOnClickListener);
            this.tvDownload.setOnClickListener(androidViewViewOnClickListener);
            this.tvPlayNow.setOnClickListener(androidViewViewOnClickListener);
            this.tvRemoveFromPlaylist.setOnClickListener(androidViewViewOnClickListener);
            this.tvShare.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setType(2) makes typeIntValueZero false, so add-to-playlist becomes VISIBLE
            // and remove-from-playlist GONE. setType(0) or a null type does the reverse.
            this.tvAddToPlaylist.setVisibility(typeIntValueZeroViewGONEViewVISIBLE);
            this.tvRemoveFromPlaylist.setVisibility(typeIntValueZeroViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receives each forwarded click, and is replaced by setValue on every rebind that has a
         * non-null listener.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets executeBindings hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
}
