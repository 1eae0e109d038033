/*
 * Gives typed access to the progress bar, recycler view, swipe-refresh container and empty-state
 * text of the fragment_downloaded_song layout, along with static factories for it. Overloads
 * without a component add DataBindingUtil's default and forward to the deprecated ones. Those pass
 * the layout id to the ViewDataBinding base, which returns the concrete subclass. That subclass's
 * constructor fills the four final fields. Nothing in this class links the views; callers set
 * adapters, refresh listeners and visibility themselves.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDownloadedSongBinding extends ViewDataBinding {
  /**
   * Final like the other view fields, so it refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rcvDownload;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialTextView textNoDataFound;

  /**
   * Fields and parameters are both in alphabetical order, which fixes the order in which the
   * subclass must pass its cast slots.
   */
  protected FragmentDownloadedSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressbar,
      RecyclerView rcvDownload,
      SwipeRefreshLayout swipeContainer,
      MaterialTextView textNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
    this.rcvDownload = rcvDownload;
    this.swipeContainer = swipeContainer;
    this.textNoDataFound = textNoDataFound;
  }

  @NonNull
  public static FragmentDownloadedSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the inflater a parent for resolving layout params; attachToRoot
    // decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedSongBinding>inflateInternal(inflater, R.layout.fragment_downloaded_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadedSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the root comes back detached.
    return ViewDataBinding.<FragmentDownloadedSongBinding>inflateInternal(inflater, R.layout.fragment_downloaded_song, null, false, component);
  }

  public static FragmentDownloadedSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadedSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base's result to this type; the view should be the root of this layout.
    return (FragmentDownloadedSongBinding)bind(component, view, R.layout.fragment_downloaded_song);
  }
}
