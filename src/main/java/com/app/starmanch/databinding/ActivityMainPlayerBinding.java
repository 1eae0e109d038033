/*
 * Abstract handle for the activity_main_player layout that holds no view fields, so callers reach
 * the views only through getRoot. Every inflate and bind factory passes the layout id to
 * ViewDataBinding, which builds the concrete subclass. The shorter overloads supply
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

import com.app.starmanch.R;

/**
 * Binding for activity_main_player. MainPlayerActivity inflates this layout plainly and finds its
 * views by id, so no view is exposed here.
 */
public abstract class ActivityMainPlayerBinding extends ViewDataBinding {
    /**
     * No views are passed up; only the root and the count of observed fields reach
     * ViewDataBinding.
     */
    protected ActivityMainPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMainPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that any component installed through DataBindingUtil
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityMainPlayerBinding>inflateInternal(inflater, R.layout.activity_main_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root stays detached.
        return ViewDataBinding.<ActivityMainPlayerBinding>inflateInternal(inflater, R.layout.activity_main_player, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_main_player layout.
     */
    public static ActivityMainPlayerBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to build for the view.
        return (ActivityMainPlayerBinding)bind(component, view, R.layout.activity_main_player);
    }
}
