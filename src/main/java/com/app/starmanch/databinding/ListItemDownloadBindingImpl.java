/*
 * Binds a download row to a Song and routes clicks on the row and on its delete icon to a single
 * ItemViewClickListener. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 model,
 * 0x2 position, 0x4 listener) and requests a rebind; invalidateAll sets 0x8. executeBindings
 * rewrites the image and the two texts only for 0x1 or 0x8, and it attaches the two click handlers
 * only for 0x8. Position and listener never change a view. _internalCallbackOnClick reads them
 * when a click arrives, so a new value takes effect without a rebind.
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
import com.app.starmanch.listeners.ItemViewClickListener;
import com.app.starmanch.player.api.responsemodel.Song;

public class ListItemDownloadBindingImpl extends ListItemDownloadBinding implements com.app.starmanch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_group, 5);
        sViewsWithIds.put(R.id.imageCard, 6);
        sViewsWithIds.put(R.id.relativeListItem, 7);
    }

      // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

        // View Binding setters
        @Override
        public void setModel(@Nullable Song Model) {
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // A model change sets 0x1, which falls inside the 0x9 mask and so redraws the image
            // and both texts.
            notifyPropertyChanged(BR.model);
            super.requestRebind();
        }
        @Override
        public void setPosition(int Position) {
            this.mPosition = Position;
            synchronized(this) {
                // Bit 0x2 matches neither mask in executeBindings, so the new position is seen
                // only by the next click.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.position);
            super.requestRebind();
        }
        @Override
        public void setClickListener(@Nullable ItemViewClickListener ClickListener) {
            this.mClickListener = ClickListener;
            synchronized(this) {
                // Bit 0x4 also matches neither mask; the listener is read when a click arrives,
                // not when bindings run.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.clickListener);
            super.requestRebind();
        }


        // callback impls
    private final android.view.View.OnClickListener mCallback13;
    /**
     * This is the id 1 handler for the row root; the id 2 handler above serves the delete icon.
     * Both come back through _internalCallbackOnClick with their id.
     */
    private final android.view.View.OnClickListener mCallback12;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ListItemDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 4 hold the tagged views and 5 to 7 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers; for
        // example, ivDelete is slot 4 and tvTitle is slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivDelete.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootRlSongItem.setTag(null);
        this.tvSingers.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.app.starmanch.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.app.starmanch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x8. It is the only bit that attaches the
                // click handlers, and it also falls in the 0x9 mask, so all three views refresh.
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
        // model
        if (BR.model == variableId) {
            setModel((Song) variable);
        }
        // position
        else if (BR.position == variableId) {
            // Unboxing: a null value for position throws NullPointerException, and a non-Integer
            // throws ClassCastException.
            setPosition((Integer) variable);
        }
        // clickListener
        else if (BR.clickListener == variableId) {
            setClickListener((ItemViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.starmanch.player.api.responsemodel.Song model = mModel;
        int position = mPosition;
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
        java.lang.String modelTrackImage = null;
        java.lang.String modelArtistName = null;
        java.lang.String modelTitle = null;

        // Example: after only setModel, dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so the Song
        // is read again while the click handlers stay as they were. A null Song leaves all three
        // values null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.trackImage
                    modelTrackImage = model.getTrackImage();
                    // read model.artistName
                    modelArtistName = model.getArtistName();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivDelete.setOnClickListener(mCallback13);
            this.rootRlSongItem.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The track image string, which may be null, goes to the app's setImageResources
            // adapter for mboundView1.
            com.app.starmanch.custom.BindingAdaptersKt.setImageResources(this.mboundView1, modelTrackImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingers, modelArtistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.app.starmanch.player.api.responsemodel.Song model = mModel;
                // clickListener
                com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // position
                int position = mPosition;

                // The fields are copied into locals when the click arrives. With no listener set,
                // the click does nothing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // The clicked View is passed through, so the listener tells a row click from a
                    // delete click by the view rather than by a separate method.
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
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // position
                int position = mPosition;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Same call as the row click, but callbackArg_0 here is ivDelete.
                    clickListener.onItemClick(callbackArg_0, model, position);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
