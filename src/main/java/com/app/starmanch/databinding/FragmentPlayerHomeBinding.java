/*
 * Declares the four typed views of the home list screen (R.layout.fragment_player_home) and the
 * static factories that inflate or attach a binding to it. These are a progress bar, the category
 * RecyclerView, the refresh container and the no-data text. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind, which return the subclass instance through this
 * abstract type.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;

/**
 * The final fields are set only by the protected constructor, so they point at the same views for
 * the binding's whole life.
 */
public abstract class FragmentPlayerHomeBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RecyclerView rcvHomeCategories;
    /**
     * Typed to the app's own MySwipeToRefresh class, so callers reach its members without a cast.
     */
    @NonNull
    public final com.app.starmanch.utils.customview.MySwipeToRefresh swipeContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textNoDataFound;

    /**
     * The subclass passes the progress bar, the list, the refresh container and the text in this
     * order, which differs from their slot numbers.
     */
    protected FragmentPlayerHomeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ProgressBar progressbar, androidx.recyclerview.widget.RecyclerView rcvHomeCategories,
            com.app.starmanch.utils.customview.MySwipeToRefresh swipeContainer,
            com.google.android.material.textview.MaterialTextView textNoDataFound
    ) {
        // localFieldCount is 0 here, because the subclass observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.progressbar = progressbar;
        this.rcvHomeCategories = rcvHomeCategories;
        this.swipeContainer = swipeContainer;
        this.textNoDataFound = textNoDataFound;
    }

    @NonNull
    public static FragmentPlayerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPlayerHomeBinding>inflateInternal(inflater
                , R.layout.fragment_player_home
                , root
                , attachToRoot
                , component);
    }

    @NonNull
    public static FragmentPlayerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Suits a view that the caller adds itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPlayerHomeBinding>inflateInternal(inflater
                , R.layout.fragment_player_home
                , null
                , false
                , component);
    }

    @NonNull
    public static FragmentPlayerHomeBinding bind(@NonNull View view) {
        // The view must be the root of fragment_player_home for the layout id to match.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the untyped result of the base bind call.
        return (FragmentPlayerHomeBinding) bind(component, view, R.layout.fragment_player_home);
    }
}
