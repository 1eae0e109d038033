/*
 * Holds the views and bindable state for the user search row, and offers static factories that
 * inflate list_item_search_user or bind an existing view of it. Subclasses implement the three
 * setters, while the getters read the protected fields directly. Each inflate and bind overload
 * ends in a single call that passes the list_item_search_user layout id.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemSearchUserBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These are assigned once in the constructor and are non-null.
     */
    @NonNull
    public final CircleImageView civUserProfile;
    @NonNull
    public final ConstraintLayout containerSearchUser;
    @NonNull
    public final TextView lblArtistName;
    @NonNull
    public final MaterialTextView lblName;
    @NonNull
    public final MaterialTextView textFollow;

    /**
     * The model, listener and position are set only through the abstract setters. The model and
     * listener may be null.
     */
    @Bindable
    protected com.app.starmanch.api.responsemodel.UserSearchResponseModel mModel;
    @Bindable
    protected com.app.starmanch.listeners.ItemViewClickListener mClickListener;
    @Bindable
    protected int mPosition;

    /**
     * The base class is given the local field count for its observed-field bookkeeping.
     */
    protected ListItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView civUserProfile, ConstraintLayout containerSearchUser, TextView lblArtistName,
            MaterialTextView lblName, MaterialTextView textFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civUserProfile = civUserProfile;
        this.containerSearchUser = containerSearchUser;
        this.lblArtistName = lblArtistName;
        this.lblName = lblName;
        this.textFollow = textFollow;
    }
    /**
     * An implementation is expected to store the model and schedule a rebind of the row.
     */
    public abstract void setModel(@Nullable com.app.starmanch.api.responsemodel.UserSearchResponseModel model);

    @Nullable
    public com.app.starmanch.api.responsemodel.UserSearchResponseModel getModel() {
        return mModel;
    }
    public abstract void setClickListener(@Nullable com.app.starmanch.listeners.ItemViewClickListener clickListener);

    @Nullable
    public com.app.starmanch.listeners.ItemViewClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Uses the default component. The root is attached to the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static ListItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component through unchanged to inflate list_item_search_user.
     */
    @NonNull
    @Deprecated
    public static ListItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSearchUserBinding>inflateInternal(inflater, R.layout.list_item_search_user, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the root's layout parameters come from the layout
        // alone.
        return ViewDataBinding.<ListItemSearchUserBinding>inflateInternal(inflater, R.layout.list_item_search_user, null, false, component);
    }
    /**
     * Binds an existing list_item_search_user view using the default component.
     */
    public static ListItemSearchUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from list_item_search_user.
     */
    @Deprecated
    public static ListItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemSearchUserBinding)bind(component, view, R.layout.list_item_search_user);
    }
}
