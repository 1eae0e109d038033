/*
 * Implements the playlist info bottom sheet binding: it locates the sheet's views once, then
 * copies three variables into them, guided by a dirty-flag bitmask. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings later takes and clears the mask under the
 * object's lock and re-applies only the view groups whose bits are set. The model feeds the title
 * text and the playlist image, the click listener is wrapped once and shared by six views, and the
 * type decides whether rename or edit is visible. The state that the setters and the pass share is
 * mDirtyFlags, which is guarded by synchronizing on this.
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

@SuppressWarnings({"unchecked", "deprecation"})
public class BottomSheetPlaylistInfoBindingImpl extends BottomSheetPlaylistInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and put in these slots of the
        // bindings array. Slots 0 to 8 hold the views that have expressions, and these numbers
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_song_info, 9);
        sViewsWithIds.put(R.id.ll_song_detail, 10);
        sViewsWithIds.put(R.id.tv_singers, 11);
        sViewsWithIds.put(R.id.card_cancel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // The image view at slot 2 has no public field; only executeBindings uses it, to show the
    // playlist thumbnail.
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    private OnClickListenerImpl mClickListenerOnClickAndroidViewViewOnClickListener;

    public BottomSheetPlaylistInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: one slot per located view, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetPlaylistInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the order the base constructor expects.
        // localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The tag was needed only to find the view while the bindings were mapped; it is reset to
        // null afterwards.
        this.cardSongImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvRename.setTag(null);
        this.tvSharePlaylist.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag marks the root with this binding, so a later lookup of the binding from the
        // same view returns this instance.
        setRootTag(root);
        // Forces a first pass that fills every view, since no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and sits in every mask executeBindings tests (0x9,
                // 0xa, 0xc), so the next pass redoes the model, listener and visibility groups
                // together. This assignment replaces the starting value of all ones rather than
                // adding to it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so a new binding reports pending work until its first
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its BR id, and the cast throws ClassCastException when a non-null
        // object has the wrong type. Unknown ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.PlaylistResponse) variable);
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
    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.PlaylistResponse Model) {
        // The field is stored before bit 0x1 is set under the lock, so a pass that sees the bit
        // also sees the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.model are told of the change. requestRebind then schedules
        // executeBindings rather than running it at once.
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
        // Bit 0x4 appears only in the 0xc mask, so a type change refreshes just the edit and
        // rename visibility. For example, setType(2) leaves the title and the listeners alone.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals gives each pass one consistent set of values.
        com.app.starmanch.player.api.responsemodel.PlaylistResponse model = mModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Integer type = mType;
        java.lang.String modelName = null;
        java.lang.String modelThumbnail = null;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        int typeIntValueOneViewVISIBLEViewGONE = 0;
        boolean typeIntValueTwo = false;
        boolean typeIntValueOne = false;
        int typeIntValueTwoViewVISIBLEViewGONE = 0;

        // 0x9 is the model bit (0x1) or the full refresh (0x8). With a null model, the name and
        // thumbnail stay null and are still pushed to the title and image below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.thumbnail
                    modelThumbnail = model.getThumbnail();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // The wrapper is created once and reused, with setValue swapping in the current
                // listener, so the views keep one stable object. A null listener leaves the local
                // null, which clears clicks on all six views.
                if (clickListener != null) {
                    // read clickListener::onClick
                    if (mClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListener = mClickListenerOnClickAndroidViewViewOnClickListener.setValue(clickListener);
                }
        }
        // A null type unboxes to 0, so both checks fail and tvRename and tvEdit are both hidden.
        // type 1 shows only tvRename, and type 2 shows only tvEdit.
        if ((dirtyFlags & 0xcL) != 0) {



                // read type == 1
                typeIntValueOne = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (1);
                // read type == 2
                typeIntValueTwo = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (2);
            if((dirtyFlags & 0xcL) != 0) {
                if(typeIntValueOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(typeIntValueTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read type == 1 ? View.VISIBLE : View.GONE
                typeIntValueOneViewVISIBLEViewGONE = ((typeIntValueOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read type == 2 ? View.VISIBLE : View.GONE
                typeIntValueTwoViewVISIBLEViewGONE = ((typeIntValueTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All six views get the same listener, so the receiver uses the clicked View it is
            // given to tell the actions apart.
            this.cardSongImage.setOnClickListener(androidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(androidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(androidViewViewOnClickListener);
            this.tvEdit.setOnClickListener(androidViewViewOnClickListener);
            this.tvRename.setOnClickListener(androidViewViewOnClickListener);
            this.tvSharePlaylist.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // setPlaylistImage is a project binding adapter that gets the thumbnail string as it
            // is, null included.
            com.app.starmanch.custom.BindingAdaptersKt.setPlaylistImage(this.mboundView2, modelThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Edit follows type == 2 and rename follows type == 1, so no more than one of them is
            // visible at a time.
            this.tvEdit.setVisibility(typeIntValueTwoViewVISIBLEViewGONE);
            this.tvRename.setVisibility(typeIntValueOneViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value means the views get no listener at all, rather than
            // a wrapper with nothing to forward to.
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
        flag 4 (0x10L): type == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): type == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): type == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): type == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
