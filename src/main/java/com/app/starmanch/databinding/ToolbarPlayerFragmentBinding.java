/*
 * Gives typed access to the back and more icons and the title of the player toolbar, and creates
 * such a binding by inflating the layout or by wrapping views that are already inflated. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.toolbar_player_fragment, which builds the concrete subclass that fills the final
 * fields. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Typed view handles for toolbar_player_fragment, the toolbar included by fragment_player.
 * It declares no variables.
 */
public abstract class ToolbarPlayerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final MaterialTextView textTitle;

    /**
     * Each view is assigned once here. The subclass passes the views from the array that
     * mapBindings filled. _localFieldCount is the number of observed fields, which is 0 for this
     * layout.
     */
    protected ToolbarPlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, AppCompatImageView ivMore, MaterialTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivMore = ivMore;
        this.textTitle = textTitle;
    }

    /**
     * attachToRoot works as in LayoutInflater: when true the inflated toolbar is added to root,
     * and root is also used to resolve the toolbar's layout parameters.
     */
    @NonNull
    public static ToolbarPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarPlayerFragmentBinding>inflateInternal(inflater, R.layout.toolbar_player_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root's layout_ attributes, so
        // whoever adds the view supplies its layout parameters.
        return ViewDataBinding.<ToolbarPlayerFragmentBinding>inflateInternal(inflater, R.layout.toolbar_player_fragment, null, false, component);
    }

    /**
     * view must be the root of an inflated toolbar_player_fragment layout.
     */
    public static ToolbarPlayerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarPlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is created for R.layout.toolbar_player_fragment, which is why the result can
        // be cast to this type.
        return (ToolbarPlayerFragmentBinding)bind(component, view, R.layout.toolbar_player_fragment);
    }
}
