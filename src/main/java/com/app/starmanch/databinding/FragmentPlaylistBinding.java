/*
 * Gives typed access to the search, progress, list, refresh, empty-state and add-button views of
 * fragment_playlist; the layout has no binding variables. Callers get an instance from the static
 * factories: inflate builds the tree from the layout id through ViewDataBinding.inflateInternal,
 * and bind wraps an existing tree through ViewDataBinding.bind. The overloads that take no
 * component pass DataBindingUtil's default component to the deprecated ones.
 * FragmentPlaylistBindingImpl locates the views and hands them to the protected constructor.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.starmanch.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that FragmentPlaylistBindingImpl can supply the binding-pass methods. Every view
 * field is final and is set once.
 */
public abstract class FragmentPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddPlayer;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbarSearch;

  @NonNull
  public final RecyclerView rcvPlaylist;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final MaterialTextView textNoDataFound;

  /**
   * Parameters come in alphabetical order of field name, not layout order. The subclass therefore
   * reorders its slots to match: fabAddPlayer comes first here but is slot 7 in the mapping.
   */
  protected FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAddPlayer,
      ProgressBar progressbar,
      ProgressBar progressbarSearch,
      RecyclerView rcvPlaylist,
      SearchView searchView,
      SwipeRefreshLayout swipeContainer,
      MaterialTextView textNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddPlayer = fabAddPlayer;
    this.progressbar = progressbar;
    this.progressbarSearch = progressbarSearch;
    this.rcvPlaylist = rcvPlaylist;
    this.searchView = searchView;
    this.swipeContainer = swipeContainer;
    this.textNoDataFound = textNoDataFound;
  }

  /**
   * attachToRoot decides whether the tree joins root or only takes root's layout parameters.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the root.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_playlist.
   */
  public static FragmentPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast to this type, so the view must come from fragment_playlist.
   */
  @Deprecated
  public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaylistBinding)bind(component, view, R.layout.fragment_playlist);
  }
}
