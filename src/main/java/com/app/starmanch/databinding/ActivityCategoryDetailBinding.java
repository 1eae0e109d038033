/*
 * Holds the views of the activity_category_detail layout (a song list, a swipe container, an
 * empty-state text) and the nested binding of its included search toolbar. It offers static
 * inflate and bind entry points. Each variant passes this layout's id to a ViewDataBinding helper,
 * which creates the concrete binding object.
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
public abstract class ActivityCategoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvSongs;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final MaterialTextView textNoDataFound;
    @NonNull
    public final ToolbarSearchBinding toolbarCategoryDetail;

    /**
     * Subclasses pass views that have already been located. The local field count is forwarded so
     * the parent can size its observer slots.
     */
    protected ActivityCategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvSongs, SwipeRefreshLayout swipeContainer, MaterialTextView textNoDataFound, ToolbarSearchBinding toolbarCategoryDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvSongs = rcvSongs;
        this.swipeContainer = swipeContainer;
        this.textNoDataFound = textNoDataFound;
        this.toolbarCategoryDetail = toolbarCategoryDetail;
    }

    /**
     * Supplies the default binding component and delegates to the overload that takes a component.
     */
    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects activity_category_detail. root and attachToRoot are used as given.
        return ViewDataBinding.<ActivityCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_category_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root, the returned view is not attached, and the caller must add it to a
        // container.
        return ViewDataBinding.<ActivityCategoryDetailBinding>inflateInternal(inflater, R.layout.activity_category_detail, null, false, component);
    }

    public static ActivityCategoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCategoryDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an inflated view. The cast requires the view's root to come from
        // activity_category_detail.
        return (ActivityCategoryDetailBinding)bind(component, view, R.layout.activity_category_detail);
    }
}
