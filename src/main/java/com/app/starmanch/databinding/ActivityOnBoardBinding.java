/*
 * Abstract handle for activity_on_board that exposes one MaterialTextView, tvSkip, fixed at
 * construction. Every inflate and bind factory hands the layout id to ViewDataBinding, which
 * builds the concrete subclass, and the shorter overloads supply DataBindingUtil's default
 * component.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view handles for activity_on_board, the host of the onboarding navigation graph.
 */
public abstract class ActivityOnBoardBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass found by id.
     */
    @NonNull
    public final MaterialTextView tvSkip;

    /**
     * The subclass passes the located text view here; the field is final and is never rebound.
     */
    protected ActivityOnBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that any component installed through DataBindingUtil
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityOnBoardBinding>inflateInternal(inflater, R.layout.activity_on_board, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the inflated root is returned detached.
        return ViewDataBinding.<ActivityOnBoardBinding>inflateInternal(inflater, R.layout.activity_on_board, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_on_board layout.
     */
    public static ActivityOnBoardBinding bind(@NonNull View view) {
        // Same as the two-argument form, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which concrete binding to build for the view.
        return (ActivityOnBoardBinding)bind(component, view, R.layout.activity_on_board);
    }
}
