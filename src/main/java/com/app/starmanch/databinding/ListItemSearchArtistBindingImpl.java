/*
 * Turns the artist row's three bound values into view updates and routes its two click targets
 * back to one shared listener. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the bits under the lock. It refreshes
 * the title and image only when the model bit or the initial bit is set, and installs click
 * listeners only on the initial pass. Both click targets reach _internalCallbackOnClick with
 * source ids 1 and 2, which read the model, position and listener at click time.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemSearchArtistBindingImpl extends ListItemSearchArtistBinding implements com.app.starmanch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but receive no values take slots 4 to 7. Slots 0 to 3 hold the root
        // and the views that are bound.
        sViewsWithIds.put(R.id.layout_group, 4);
        sViewsWithIds.put(R.id.imageCard, 5);
        sViewsWithIds.put(R.id.relativeListItem, 6);
        sViewsWithIds.put(R.id.tv_singers, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ListItemSearchArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, bound views at 1 to 3, and id-only views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSearchArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: card, more icon, group, list
        // item, container, singers, title.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivMoreArtists.setTag(null);
        // Slot 1 is the artist image, held only here because the parent type exposes no field for
        // it.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlMainSearchContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.app.starmanch.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the keys _internalCallbackOnClick switches on: 1 is the whole
        // container and 2 is the more icon.
        mCallback15 = new com.app.starmanch.generated.callback.OnClickListener(this, 2);
        // Called last so that every field, including both callbacks, exists before the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial bit, which executeBindings treats as covering every bound
                // value. Because this is an assignment, it also replaces any bits set earlier.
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
        if (BR.model == variableId) {
            setModel((com.app.starmanch.player.api.responsemodel.ArtistData) variable);
        }
        else if (BR.position == variableId) {
            // A null Integer here throws on unboxing, because setPosition takes an int.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.app.starmanch.listeners.ItemViewClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside an ArtistData are not seen until
        // setModel is called again.
        return false;
    }

    @Override
    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.ArtistData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flags are changed under the same lock that executeBindings uses to read and clear
            // them, so a bit set between those two steps is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a position change alone updates no view.
            // Clicks read mPosition directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.app.starmanch.listeners.ItemViewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask checks 0x4 either; the listener is looked up when the click happens, so no
            // view needs rebinding for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags in one synchronized block lets setters that run
            // during this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.api.responsemodel.ArtistData model = mModel;
        int position = mPosition;
        java.lang.String modelName = null;
        java.lang.String modelArtistImage = null;
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;

        // Mask 0x9 is the model bit (0x1) or the initial bit (0x8). For example, after setModel
        // alone the flags are 0x1, and 0x1 & 0x9 = 0x1, so the name and image are read.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves both strings null, and those nulls are then pushed into the
                // views.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.artistImage
                    modelArtistImage = model.getArtistImage();
                }
        }
        // Listeners are installed once per invalidateAll. The callback objects never change, so
        // later passes skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivMoreArtists.setOnClickListener(mCallback15);
            this.rlMainSearchContainer.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image goes through a project binding adapter that takes the artist image string.
            com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.mboundView1, modelArtistImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.app.starmanch.player.api.responsemodel.ArtistData model = mModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // Values are read at click time, so the listener gets the latest model and
                // position even if no rebind has run since they were set.
                com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
                int position = mPosition;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // When no listener is set, the click is ignored.
                if (clickListenerJavaLangObjectNull) {


                    // A container click reports the container view, the model and the position.
                    clickListener.onItemClick(callbackArg_0, model, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.app.starmanch.player.api.responsemodel.ArtistData model = mModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
                int position = mPosition;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // A click on the more icon passes the icon as the view. That view is the only
                    // argument that tells the two clicks apart, since both call the same listener
                    // method.
                    clickListener.onItemClick(callbackArg_0, model, position);
                }
                break;
            }
        }
    }
    // callback impls
    private final com.app.starmanch.generated.callback.OnClickListener mCallback14;
    private final com.app.starmanch.generated.callback.OnClickListener mCallback15;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
