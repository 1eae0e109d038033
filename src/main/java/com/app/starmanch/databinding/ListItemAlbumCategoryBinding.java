/*
 * Abstract binding for list_item_album_category that holds one Song as its model; the concrete
 * subclass carries the Song to the views. Instances come from the inflate overloads, which inflate
 * the layout by id, or from bind on an existing root. The overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.player.api.responsemodel.Song;

/**
 * Binding for list_item_album_category, an album tile showing a Song's image and title. The row
 * views are private to the Impl; callers only set the model.
 */
public abstract class ListItemAlbumCategoryBinding extends ViewDataBinding {

    @Bindable
    protected Song mModel;

    protected ListItemAlbumCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the Song, flags it dirty and requests a rebind, so the views
     * change on the next binding pass.
     */
    public abstract void setModel(@Nullable Song model);

    @Nullable
    public Song getModel() {
        // Null until setModel is called.
        return mModel;
    }

    @NonNull
    public static ListItemAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent lets the layout take its params from root, and attachToRoot decides whether the
        // tile is also added to it.
        return ViewDataBinding.<ListItemAlbumCategoryBinding>inflateInternal(inflater, R.layout.list_item_album_category, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAlbumCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the tile is returned detached.
        return ViewDataBinding.<ListItemAlbumCategoryBinding>inflateInternal(inflater, R.layout.list_item_album_category, null, false, component);
    }

    /**
     * view must be the root of an inflated list_item_album_category layout.
     */
    public static ListItemAlbumCategoryBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemAlbumCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemAlbumCategoryBinding)bind(component, view, R.layout.list_item_album_category);
    }
}
