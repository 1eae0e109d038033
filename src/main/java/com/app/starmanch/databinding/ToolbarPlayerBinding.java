/*
 * Abstract binding for toolbar_player that exposes three views as public final fields, filled once
 * by the subclass constructor. Screens get it from the inflate overloads, which inflate the layout
 * by id, or from bind on an inflated root. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view handles for toolbar_player, the toolbar included by the listing, playlist,
 * language and subscription screens. It declares no variables.
 */
public abstract class ToolbarPlayerBinding extends ViewDataBinding {
    /**
     * The back icon. Like the other two fields, it is assigned once in the constructor and cannot
     * be replaced.
     */
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final MaterialTextView textTitle;

    /**
     * The subclass passes the three views already cast to these types, and they are stored as
     * given.
     */
    protected ToolbarPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, AppCompatImageView ivMore, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivMore = ivMore;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ToolbarPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.toolbar_player and returns its binding; attachToRoot decides whether
        // the toolbar is added to root.
        return ViewDataBinding.<ToolbarPlayerBinding>inflateInternal(inflater, R.layout.toolbar_player, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the toolbar comes back detached.
        return ViewDataBinding.<ToolbarPlayerBinding>inflateInternal(inflater, R.layout.toolbar_player, null, false, component);
    }

    /**
     * view must be the root of an inflated toolbar_player layout.
     */
    public static ToolbarPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating a new one.
        return (ToolbarPlayerBinding)bind(component, view, R.layout.toolbar_player);
    }
}
