/*
 * Declares the typed handle for activity_playlist_detail: a list, its SwipeRefreshLayout
 * container, a no-data text view, and the nested toolbar_player binding, all fixed at
 * construction. Every inflate and bind factory passes the layout id to ViewDataBinding, which
 * builds the concrete subclass. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view handles for activity_playlist_detail. toolbarPlaylistDetail is the nested binding
 * of the included toolbar_player layout.
 */
public abstract class ActivityPlaylistDetailBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the final fields never point to other views after binding.
     */
    @NonNull
    public final RecyclerView rcvPlaylist;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final MaterialTextView textNoDataFound;
    /**
     * A child binding rather than a view, so the toolbar's views are reached through it.
     */
    @NonNull
    public final ToolbarPlayerBinding toolbarPlaylistDetail;

    /**
     * The subclass passes views it has already located, and _localFieldCount counts the observed
     * fields it tracks.
     */
    protected ActivityPlaylistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvPlaylist, SwipeRefreshLayout swipeContainer, MaterialTextView textNoDataFound, ToolbarPlayerBinding toolbarPlaylistDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvPlaylist = rcvPlaylist;
        this.swipeContainer = swipeContainer;
        this.textNoDataFound = textNoDataFound;
        this.toolbarPlaylistDetail = toolbarPlaylistDetail;
    }

    @NonNull
    public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that any component installed through DataBindingUtil
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityPlaylistDetailBinding>inflateInternal(inflater, R.layout.activity_playlist_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the inflated root is returned detached.
        return ViewDataBinding.<ActivityPlaylistDetailBinding>inflateInternal(inflater, R.layout.activity_playlist_detail, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_playlist_detail layout.
     */
    public static ActivityPlaylistDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlaylistDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to build for the view.
        return (ActivityPlaylistDetailBinding)bind(component, view, R.layout.activity_playlist_detail);
    }
}
