/*
 * Binds one Artist row: the picture, the name shown in both text views, and a selection overlay
 * and check mark that appear only when the artist is selected. Setters mark bits in mDirtyFlags
 * and request a rebind. executeBindings then applies only the groups whose bits are set. Row
 * clicks reach _internalCallbackOnClick through a single listener object attached once, which
 * reads the model, position and listener at click time and forwards them.
 */
package com.app.starmanch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemArtistBindingImpl extends ListItemArtistBinding implements com.app.starmanch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The FrameLayout has an id but no binding expression, so it is located by id into slot 7
        // instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public ListItemArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 and 1 hold the root FrameLayout and the inner LinearLayout, 2 to 6 the
        // bound image and text views, and 7 the id-only FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.civProfilePic.setTag(null);
        this.civProfilePicOverlay.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTrack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.app.starmanch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which covers both the model-driven views (mask 0x9) and the
                // one-time attachment of the click listener.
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
            setModel((com.app.starmanch.player.api.responsemodel.Artist) variable);
        }
        else if (BR.position == variableId) {
            // This cast unboxes the value, so passing null for position throws instead of being
            // ignored.
            setPosition((int) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.app.starmanch.listeners.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.starmanch.player.api.responsemodel.Artist Model) {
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
            // Bit 0x2 has no view group in executeBindings; the new position is seen only when a
            // click is next forwarded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.app.starmanch.listeners.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 likewise changes no view, because the click callback reads mClickListener at
            // the moment the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.api.responsemodel.Artist model = mModel;
        int position = mPosition;
        com.app.starmanch.listeners.ItemClickListener clickListener = mClickListener;
        int modelIsSelectedViewVISIBLEViewGONE = 0;
        java.lang.String modelArtistImage = null;
        java.lang.String modelName = null;
        boolean modelIsSelected = false;

        // Mask 0x9 runs this block when the model changed or everything was invalidated. A null
        // model leaves the name and image null and the selection views GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.artistImage
                    modelArtistImage = model.getArtistImage();
                    // read model.name
                    modelName = model.getName();
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
            // The 0x20 or 0x10 bit is set only in the local copy and marks which visibility branch
            // applies.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.isSelected() ? View.VISIBLE : View.GONE
                modelIsSelectedViewVISIBLEViewGONE = ((modelIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.app.starmanch.custom.BindingAdaptersKt.setAlbumImage(this.civProfilePic, modelArtistImage);
            // The overlay and the check mark share one visibility value, so they always show or
            // hide together.
            this.civProfilePicOverlay.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
            this.ivSelect.setVisibility(modelIsSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrack, modelName);
        }
        // Reached only after invalidateAll, because no setter sets 0x8. The callback needs no
        // reattaching, since it reads the current fields on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.app.starmanch.player.api.responsemodel.Artist model = mModel;
        // clickListener
        com.app.starmanch.listeners.ItemClickListener clickListener = mClickListener;
        // position
        int position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Drops the click when no listener is set or the view is null. Otherwise it reports the
        // view's id along with the model and position read at click time.
        if (clickListenerJavaLangObjectNull && callbackArg_0 != null) {




            clickListener.onItemClick(callbackArg_0.getId(), model, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isSelected() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.isSelected() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
