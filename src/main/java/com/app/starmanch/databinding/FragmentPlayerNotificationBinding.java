/*
 * Declares the eight typed views of the notification list screen
 * (R.layout.fragment_player_notification) and the static factories that inflate or attach a
 * binding to it. The views are a delete icon, two RelativeLayout containers, a progress bar, the
 * notification RecyclerView, a SwipeRefreshLayout and two text views. In the subclass, the
 * SwipeRefreshLayout is the layout's root. The overloads without a component forward to the
 * deprecated overloads with DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass instance through
 * this abstract type.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.starmanch.R;

/**
 * Abstract because the view mapping and rebind logic are in the subclass. Callers hold this type.
 */
public abstract class FragmentPlayerNotificationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivDelete;
    @NonNull
    public final RelativeLayout llHeader;
    @NonNull
    public final RelativeLayout parent;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RecyclerView rvNotification;
    /**
     * Typed to the library's SwipeRefreshLayout, unlike the home screen's custom refresh view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textLatestNotification;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textNoDataFound;

    /**
     * The subclass must pass the views in this parameter order. The two RelativeLayouts and the
     * two text views share types, so swapping either pair would compile but bind the wrong view.
     */
    protected FragmentPlayerNotificationBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView ivDelete,
            android.widget.RelativeLayout llHeader, android.widget.RelativeLayout parent,
            ProgressBar progressbar, androidx.recyclerview.widget.RecyclerView rvNotification,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
            com.google.android.material.textview.MaterialTextView textLatestNotification,
            com.google.android.material.textview.MaterialTextView textNoDataFound
    ) {
        // localFieldCount is 0 from the subclass, since no fields are observed.
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.llHeader = llHeader;
        this.parent = parent;
        this.progressbar = progressbar;
        this.rvNotification = rvNotification;
        this.swipeContainer = swipeContainer;
        this.textLatestNotification = textLatestNotification;
        this.textNoDataFound = textNoDataFound;
    }

    @NonNull
    public static FragmentPlayerNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding instance created for it,
        // typed by the explicit type argument.
        return androidx.databinding.ViewDataBinding.<FragmentPlayerNotificationBinding>inflateInternal(inflater
                , R.layout.fragment_player_notification
                , root
                , attachToRoot
                , component);
    }

    @NonNull
    public static FragmentPlayerNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, for callers that add the view themselves.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root's layout_ attributes are not applied to any container.
        return androidx.databinding.ViewDataBinding.<FragmentPlayerNotificationBinding>inflateInternal(inflater
                , R.layout.fragment_player_notification
                , null
                , false
                , component);
    }

    @NonNull
    public static FragmentPlayerNotificationBinding bind(@NonNull View view) {
        // The view must be the root of fragment_player_notification.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayerNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the untyped result of the base bind call.
        return (FragmentPlayerNotificationBinding) bind(component, view, R.layout.fragment_player_notification);
    }
}
