/*
 * Declares the typed handle for the activity_global_search layout: four view references fixed at
 * construction plus one bindable click-listener variable. Callers get an instance only through the
 * inflate or bind factories. Each factory passes the layout id to ViewDataBinding.inflateInternal
 * or bind, and the data binding library then builds the concrete subclass. The shorter overloads
 * fill in DataBindingUtil's default component. How the listener reaches the views is left to the
 * subclass through the abstract setter.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view handles for activity_global_search. toolbarSearch is the nested binding of the
 * included toolbar_search layout.
 */
public abstract class ActivityGlobalSearchBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rcvSearch;
    @NonNull
    public final MaterialTextView textNoDataFound;
    @NonNull
    public final ToolbarSearchBinding toolbarSearch;

    /**
     * Written only through the subclass's setClickListener, so getClickListener returns null until
     * a listener has been set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The subclass calls this with views it has already located. _localFieldCount is the number of
     * observed fields the subclass tracks, and the final view fields never change after binding.
     */
    protected ActivityGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView rcvSearch, MaterialTextView textNoDataFound, ToolbarSearchBinding toolbarSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rcvSearch = rcvSearch;
        this.textNoDataFound = textNoDataFound;
        this.toolbarSearch = toolbarSearch;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so bindings inflated here pick up any component installed
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params for the new root view.
        return ViewDataBinding.<ActivityGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_global_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the inflated root is left detached and gets no parent-derived layout
        // params.
        return ViewDataBinding.<ActivityGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_global_search, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_global_search layout.
     */
    public static ActivityGlobalSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to build for the given view.
        return (ActivityGlobalSearchBinding)bind(component, view, R.layout.activity_global_search);
    }
}
