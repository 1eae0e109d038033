/*
 * Binds one Song row: the title, the artist name, the track image and a checkbox. The checkbox's
 * checked state follows the song's selection, and its visibility follows edit mode. Each setter
 * marks its own bit in mDirtyFlags and requests a rebind. executeBindings applies only the view
 * groups whose bits are set, so toggling edit mode does not rewrite the texts or the image. Clicks
 * on the row root and on ivMore both arrive at _internalCallbackOnClick, told apart by the source
 * id given to each listener object.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemCategoryDetailBindingImpl extends ListItemCategoryDetailBinding implements com.app.starmanch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions, so they are located by id into
        // slots 6, 7 and 8.
        sViewsWithIds.put(R.id.layout_group, 6);
        sViewsWithIds.put(R.id.imageCard, 7);
        sViewsWithIds.put(R.id.relativeListItem, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ListItemCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 holds the row root, 1 the checkbox, 2 the track image, 3 to 5 the text
        // views and ivMore, and 6 to 8 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.ivMore.setTag(null);
        // The checkbox and the track image are bound but not exposed as public fields, so only
        // this class updates them.
        this.mboundView1 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootRlSongItem.setTag(null);
        this.tvSingers.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.app.starmanch.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.app.starmanch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of both masks 0x11 and 0x18 and also triggers listener
                // attachment, so one invalidate refreshes every view.
                mDirtyFlags = 0x10L;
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
            setModel((com.app.starmanch.player.api.responsemodel.Song) variable);
        }
        else if (BR.position == variableId) {
            // These casts unbox the value, so a null position or editMode throws rather than being
            // skipped.
            setPosition((int) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.app.starmanch.listeners.ItemViewClickListener) variable);
        }
        else if (BR.editMode == variableId) {
            setEditMode((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.Song Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.app.starmanch.listeners.ItemViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Bit 0x4 drives no view update; the callbacks read mClickListener when a click occurs.
        super.requestRebind();
    }
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            // For example, setEditMode(true) sets 0x8, which matches mask 0x18 below. Only the
            // checkbox visibility becomes VISIBLE, and its checked state is left as it was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means that a setter running during this
        // pass queues a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.api.responsemodel.Song model = mModel;
        int position = mPosition;
        java.lang.String modelArtistName = null;
        boolean editMode = mEditMode;
        int editModeViewVISIBLEViewGONE = 0;
        java.lang.String modelTitle = null;
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
        java.lang.String modelTrackImage = null;
        boolean modelIsSelected = false;

        // Mask 0x11 means the model changed or everything was invalidated. A null model leaves the
        // texts and image null and the checkbox unchecked.
        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.artistName
                    modelArtistName = model.getArtistName();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                    // read model.trackImage
                    modelTrackImage = model.getTrackImage();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The 0x40 or 0x20 bit goes only into the local copy, recording which visibility
            // branch was taken.
            if((dirtyFlags & 0x18L) != 0) {
                if(editMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read editMode ? View.VISIBLE : View.GONE
                editModeViewVISIBLEViewGONE = ((editMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate attaches the listeners. They stay attached afterwards because
        // each click reads the current fields.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivMore.setOnClickListener(mCallback6);
            this.rootRlSongItem.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Pushes the selection into the checkbox; this binding does not read the checkbox
            // state back into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelIsSelected);
            com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.mboundView2, modelTrackImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingers, modelArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(editModeViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the same arguments, so the listener tells root clicks and ivMore
        // clicks apart by the view it gets, not by sourceId.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.app.starmanch.player.api.responsemodel.Song model = mModel;
                // clickListener
                com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
                // position
                int position = mPosition;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A missing listener silently drops the click.
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onItemClick(callbackArg_0, model, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.app.starmanch.player.api.responsemodel.Song model = mModel;
                // clickListener
                com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
                // position
                int position = mPosition;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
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
        flag 3 (0x8L): editMode
        flag 4 (0x10L): null
        flag 5 (0x20L): editMode ? View.VISIBLE : View.GONE
        flag 6 (0x40L): editMode ? View.VISIBLE : View.GONE
    flag mapping end*/
}
