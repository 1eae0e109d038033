/*
 * Exposes the activity_subscription views as public final fields: the subscription list, two text
 * views and the binding of the included toolbar. Callers get an instance through the static
 * inflate or bind overloads. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_subscription, with the component-free forms supplying
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor.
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

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view handles for activity_subscription. toolbarSubscription is the nested binding of
 * the included toolbar_player layout.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvSubscription;
    @NonNull
    public final MaterialTextView textCancelSubscription;
    @NonNull
    public final MaterialTextView textNoDataFound;
    /**
     * This field is a binding object, not a View. Its own fields reach the toolbar's children, and
     * its root is the root of the included layout.
     */
    @NonNull
    public final ToolbarPlayerBinding toolbarSubscription;

    /**
     * Parameter order matters here. The subclass passes slot 4 (text_cancel_subscription) as
     * textCancelSubscription and slot 3 (text_no_data_found) as textNoDataFound, so reordering
     * these parameters would swap the two views without any error.
     */
    protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvSubscription, MaterialTextView textCancelSubscription, MaterialTextView textNoDataFound, ToolbarPlayerBinding toolbarSubscription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvSubscription = rcvSubscription;
        this.textCancelSubscription = textCancelSubscription;
        this.textNoDataFound = textNoDataFound;
        this.toolbarSubscription = toolbarSubscription;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the parent's layout parameters still apply
        // to the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout is inflated with no parent, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_subscription layout.
     */
    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the library for the binding of layout R.layout.activity_subscription on this view,
        // then casts the result to this type.
        return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
