/*
 * Binds one user search result row: a profile image, a name, a bio and a follow button, plus a
 * click on the whole row. Setters store the model, position or click listener, set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and pushes
 * model values into the views. Only a model change (bit 0x1) or a full invalidation (bit 0x8)
 * redraws the views, while position and listener are read by the click callbacks when a click
 * arrives. Both callbacks report to the same ItemViewClickListener and pass the clicked view, so
 * the receiver can tell the row from the follow button.
 */
package com.app.starmanch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.starmanch.BR;
import com.app.starmanch.R;

public class ListItemSearchUserBindingImpl extends ListItemSearchUserBinding implements com.app.starmanch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1 is set on the row container, and mCallback2 above carries id 2 for the follow
     * button; both route back into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it. The bits are 0x1 model, 0x2 position, 0x4 listener and 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ListItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's five bound views in a five-slot array; with no id map
        // and no included layouts, every slot is found through the view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, 1 the profile image, 2 the name, 3 the bio label and 4 the
        // follow text; the argument order must match the base constructor.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tag mapBindings used to find each view, now that the view is held in a field.
        this.civUserProfile.setTag(null);
        this.containerSearchUser.setTag(null);
        this.lblArtistName.setTag(null);
        this.lblName.setTag(null);
        this.textFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.app.starmanch.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.app.starmanch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own makes executeBindings redraw every
                // model-driven view and attach the row listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one a setter added after the last snapshot, means a
            // rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a BR id to its typed setter. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false so the caller knows it was not
        // taken.
        if (BR.model == variableId) {
            setModel((com.app.starmanch.api.responsemodel.UserSearchResponseModel) variable);
        }
        else if (BR.position == variableId) {
            // The Integer is unboxed for setPosition, so a null position throws
            // NullPointerException here.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.app.starmanch.listeners.ItemViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.app.starmanch.api.responsemodel.UserSearchResponseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed under the lock that executeBindings uses to snapshot and clear, so a
            // change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Position only marks bit 0x2. No view shows it, so the value matters only when a click
        // reads mPosition.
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, and the work below uses only
            // this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFirstName = null;
        boolean modelIsMe = false;
        java.lang.String modelAvatar = null;
        java.lang.String modelLastName = null;
        com.app.starmanch.api.responsemodel.UserSearchResponseModel model = mModel;
        java.lang.String modelShortBio = null;
        boolean modelShortBioTextIsEmptyShortBio = false;
        java.lang.String modelIsFollowingText = null;
        android.graphics.drawable.Drawable modelIsFollowingBackground = null;
        boolean modelIsFollowingNot = false;
        int modelIsMeViewGONEViewVISIBLE = 0;
        int modelIsFollowingTextColor = 0;
        int modelShortBioTextIsEmptyShortBioViewGONEViewVISIBLE = 0;
        boolean modelIsFollowing = false;
        com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
        int position = mPosition;

        // Runs for bit 0x1 (model set) or 0x8 (full invalidation). With a null model every value
        // keeps its default: the texts stay null and isMe and isFollowing stay false. The follow
        // button then shows the follow label with white text on the primary background and stays
        // clickable, and the empty bio hides its label.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.lastName
                    modelLastName = model.getLastName();
                    // read model.bio
                    modelShortBio = model.getBio();
                    // read model.isMe
                    modelIsMe = model.isMe();
                    // read model.isFollowing
                    modelIsFollowing = model.isFollowing();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if(modelIsMe) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(modelIsFollowing) {
                        dirtyFlags |= 0x8a0L;
                }
                else {
                        dirtyFlags |= 0x450L;
                }
            }
                // read (TextUtils.isEmpty(model.bio))
                modelShortBioTextIsEmptyShortBio = android.text.TextUtils.isEmpty(modelShortBio);
                // read model.isMe ? View.GONE : View.VISIBLE
                modelIsMeViewGONEViewVISIBLE = ((modelIsMe) ? (View.GONE) : (View.VISIBLE));
                // read model.isFollowing ? colorDustyGray : colorWhite
                modelIsFollowingTextColor = ((modelIsFollowing) ? (getColorFromResource(textFollow, R.color.colorDustyGray)) : (getColorFromResource(textFollow, R.color.colorWhite)));
                // read modelIsFollowing ? AppCompatResources.getDrawable(textFollow.getContext(), R.drawable.ic_round_corner_color_white_bg_grey_border) : AppCompatResources.getDrawable(textFollow.getContext(), R.drawable.ic_round_corner_color_primary_bg)
                modelIsFollowingBackground = ((modelIsFollowing) ? (AppCompatResources.getDrawable(textFollow.getContext(), R.drawable.ic_round_corner_color_white_bg_grey_border)) : (AppCompatResources.getDrawable(textFollow.getContext(), R.drawable.ic_round_corner_color_primary_bg)));
                // read !modelIsFollowing
                modelIsFollowingNot = !modelIsFollowing;
                // read modelIsFollowing ? textFollow.getResources().getString(R.string.following) : textFollow.getResources().getString(R.string.follow)
                modelIsFollowingText = ((modelIsFollowing) ? (textFollow.getResources().getString(R.string.following)) : (textFollow.getResources().getString(R.string.follow)));
            if ((dirtyFlags & 0x9L) != 0) {
                if(modelShortBioTextIsEmptyShortBio) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (TextUtils.isEmpty(model.bio)) ? View.GONE : View.VISIBLE
                modelShortBioTextIsEmptyShortBioViewGONEViewVISIBLE = ((modelShortBioTextIsEmptyShortBio) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: a model with isFollowing true and isMe false shows the button with the
        // following label, dusty gray text and the white grey-bordered background, and clickable
        // becomes false. With isMe true the button is hidden entirely.
        if ((dirtyFlags & 0x9L) != 0) {

            com.app.starmanch.custom.BindingAdaptersKt.setAlbumImage(this.civUserProfile, modelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblArtistName, modelShortBio);
            // The bio label collapses (GONE) when the bio is null or empty, as TextUtils.isEmpty
            // decides.
            this.lblArtistName.setVisibility(modelShortBioTextIsEmptyShortBioViewGONEViewVISIBLE);
            com.app.starmanch.custom.BindingAdaptersKt.formatName(this.lblName, modelFirstName, modelLastName);
            // The follow button is hidden for the entry marked isMe.
            this.textFollow.setVisibility(modelIsMeViewGONEViewVISIBLE);
            this.textFollow.setTextColor(modelIsFollowingTextColor);
            ViewBindingAdapter.setBackground(this.textFollow, modelIsFollowingBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFollow, modelIsFollowingText);
            // setOnClick attaches the listener and then sets clickable to !isFollowing. Setting
            // clickable after the listener keeps a followed row's button unclickable, even though
            // attaching a listener makes a view clickable.
            ViewBindingAdapter.setOnClick(this.textFollow, mCallback2, modelIsFollowingNot);
        }

        // Only a full invalidation attaches the row listener. The callback object never changes,
        // so model updates need not attach it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.containerSearchUser.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model, listener and position are read when the click happens, so the latest values are
        // delivered even if no rebind has run since. A null listener ignores the click.
        switch(sourceId) {
            // Handles the follow button click, and case 1 below handles the row container. Both
            // make the same listener call and differ only in the view passed.
            case 2: {
                com.app.starmanch.api.responsemodel.UserSearchResponseModel model = mModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
                int position = mPosition;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onItemClick(callbackArg_0, model, position);
                }
                break;
            }
            case 1: {
                com.app.starmanch.api.responsemodel.UserSearchResponseModel model = mModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                com.app.starmanch.listeners.ItemViewClickListener clickListener = mClickListener;
                int position = mPosition;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onItemClick(callbackArg_0, model, position);
                }
                break;
            }
        }
    }
}
