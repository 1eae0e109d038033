/*
 * Binding for list_item_playlist_loading_layout, a row with an image in a card and a ProgressBar.
 * It has no bindable variables, so it only exposes its three views and offers static inflate and
 * bind methods that create or attach the layout through ViewDataBinding.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;

public abstract class ListItemPlaylistLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPartyImage;

  @NonNull
  public final ProgressBar loadmoreProgress;

  @NonNull
  public final CardView mcvPartyImage;

  /**
   * _localFieldCount is the number of observable fields to track; this layout binds none.
   */
  protected ListItemPlaylistLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPartyImage, ProgressBar loadmoreProgress,
      CardView mcvPartyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPartyImage = ivPartyImage;
    this.loadmoreProgress = loadmoreProgress;
    this.mcvPartyImage = mcvPartyImage;
  }

  @NonNull
  public static ListItemPlaylistLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the row is added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ListItemPlaylistLoadingLayoutBinding>inflateInternal(inflater, R.layout.list_item_playlist_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlaylistLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ListItemPlaylistLoadingLayoutBinding>inflateInternal(inflater, R.layout.list_item_playlist_loading_layout, null, false, component);
  }

  public static ListItemPlaylistLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlaylistLoadingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated list_item_playlist_loading_layout for the cast to
    // succeed.
    return (ListItemPlaylistLoadingLayoutBinding)bind(component, view, R.layout.list_item_playlist_loading_layout);
  }
}
