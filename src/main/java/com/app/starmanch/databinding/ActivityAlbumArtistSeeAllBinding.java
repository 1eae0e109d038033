/*
 * Holds the views of the activity_album_artist_see_all layout and the nested binding of its
 * included toolbar, and offers static ways to inflate or bind that layout. Every inflate and bind
 * variant ends in a ViewDataBinding helper called with this layout's id, so the concrete object
 * comes from the data binding runtime and not from a constructor call.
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

@SuppressWarnings("unused")
public abstract class ActivityAlbumArtistSeeAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvAllData;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final MaterialTextView textNoDataFound;
    @NonNull
    public final ToolbarSearchBinding toolbarCategoryDetail;

    /**
     * Subclasses pass in views already found in the inflated tree. The count of observed local
     * fields is forwarded unchanged to ViewDataBinding.
     */
    protected ActivityAlbumArtistSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvAllData, SwipeRefreshLayout swipeContainer, MaterialTextView textNoDataFound, ToolbarSearchBinding toolbarCategoryDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvAllData = rcvAllData;
        this.swipeContainer = swipeContainer;
        this.textNoDataFound = textNoDataFound;
        this.toolbarCategoryDetail = toolbarCategoryDetail;
    }

    /**
     * Uses the default binding component for callers that do not pass one.
     */
    @NonNull
    public static ActivityAlbumArtistSeeAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumArtistSeeAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated. attachToRoot decides whether the result is
        // added to root.
        return ViewDataBinding.<ActivityAlbumArtistSeeAllBinding>inflateInternal(inflater, R.layout.activity_album_artist_see_all, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlbumArtistSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlbumArtistSeeAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityAlbumArtistSeeAllBinding>inflateInternal(inflater, R.layout.activity_album_artist_see_all, null, false, component);
    }

    public static ActivityAlbumArtistSeeAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlbumArtistSeeAllBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view's root comes from this
        // same layout.
        return (ActivityAlbumArtistSeeAllBinding)bind(component, view, R.layout.activity_album_artist_see_all);
    }
}
