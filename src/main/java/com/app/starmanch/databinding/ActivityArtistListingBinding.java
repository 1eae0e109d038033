/*
 * Holds the views of the activity_artist_listing layout (list, container, two text views) and the
 * nested binding of its included player toolbar. It provides static inflate and bind entry points
 * for that layout. Each variant hands this layout's id to a ViewDataBinding helper, which builds
 * the concrete binding object.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class ActivityArtistListingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvArtists;
    @NonNull
    public final RelativeLayout swipeContainer;
    @NonNull
    public final MaterialTextView textNoDataFound;
    @NonNull
    public final MaterialTextView textSave;
    @NonNull
    public final ToolbarPlayerBinding toolbarArtist;

    /**
     * swipeContainer has the type RelativeLayout here. Subclasses supply each view already looked
     * up in the inflated tree.
     */
    protected ActivityArtistListingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvArtists, RelativeLayout swipeContainer, MaterialTextView textNoDataFound, MaterialTextView textSave, ToolbarPlayerBinding toolbarArtist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvArtists = rcvArtists;
        this.swipeContainer = swipeContainer;
        this.textNoDataFound = textNoDataFound;
        this.textSave = textSave;
        this.toolbarArtist = toolbarArtist;
    }

    /**
     * Fills in the default binding component and delegates to the overload that takes one.
     */
    @NonNull
    public static ActivityArtistListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArtistListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot go straight to inflation. When attachToRoot is true, the new
        // view is added to root.
        return ViewDataBinding.<ActivityArtistListingBinding>inflateInternal(inflater, R.layout.activity_artist_listing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityArtistListingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's own root parameters are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityArtistListingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the caller must attach the returned root view.
        return ViewDataBinding.<ActivityArtistListingBinding>inflateInternal(inflater, R.layout.activity_artist_listing, null, false, component);
    }

    public static ActivityArtistListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityArtistListingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an inflated view. The cast holds only when the view's root comes from
        // activity_artist_listing.
        return (ActivityArtistListingBinding)bind(component, view, R.layout.activity_artist_listing);
    }
}
