/*
 * Declares the binding for the bottom_sheet_add_song_to_playlist layout: it exposes four views of
 * the sheet and a click-listener variable. The static inflate and bind overloads without a
 * component hand DataBindingUtil.getDefaultComponent() to their counterparts, which inflate the
 * layout resource or attach to an existing root. The subclass fills the view fields from its
 * mapped binding array. It installs the listener on the create-playlist text and the close icon,
 * while the list and the empty-state text carry no binding expressions.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetAddSongToPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rcvPlaylist;

  @NonNull
  public final MaterialTextView textNoDataFound;

  @NonNull
  public final MaterialTextView tvCreateNewPlaylist;

  /**
   * Set only through setClickListener in the subclass. Null is accepted and removes the listener
   * from both bound views at the next rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes these views cast from its mapped slots 2, 3, 4 and 1, in that order, so
   * each stays fixed for the life of the binding.
   */
  protected BottomSheetAddSongToPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose,
      RecyclerView rcvPlaylist,
      MaterialTextView textNoDataFound,
      MaterialTextView tvCreateNewPlaylist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcvPlaylist = rcvPlaylist;
    this.textNoDataFound = textNoDataFound;
    this.tvCreateNewPlaylist = tvCreateNewPlaylist;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static BottomSheetAddSongToPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddSongToPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddSongToPlaylistBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_song_to_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddSongToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddSongToPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddSongToPlaylistBinding>inflateInternal(inflater, R.layout.bottom_sheet_add_song_to_playlist, null, false, component);
  }

  public static BottomSheetAddSongToPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddSongToPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bottom_sheet_add_song_to_playlist layout, and the
    // result is cast to this type.
    return (BottomSheetAddSongToPlaylistBinding)bind(component, view, R.layout.bottom_sheet_add_song_to_playlist);
  }
}
