/*
 * Base binding for the list_item_playlist layout. It exposes six views as final fields and holds
 * four bindable variables: a song-count visibility flag, the position, the PlaylistResponse model
 * and an ItemClickListener. Their setters are abstract and are implemented by
 * ListItemPlaylistBindingImpl, which turns them into dirty bits and view updates. The static
 * inflate and bind methods inflate the layout, or attach to an already inflated one, through
 * ViewDataBinding.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.listeners.ItemClickListener;
import com.app.starmanch.player.api.responsemodel.PlaylistResponse;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPartyImage;

  @NonNull
  public final CardView mcvPartyImage;

  @NonNull
  public final ConstraintLayout playlistContainer;

  @NonNull
  public final MaterialTextView tvNumberSongs;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Defaults to false, so the song count stays hidden until a caller sets it true.
   */
  @Bindable
  protected boolean mIsSongCountVisible;

  @Bindable
  protected int mPosition;

  @Bindable
  protected PlaylistResponse mModel;

  @Bindable
  protected ItemClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected ListItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMore, AppCompatImageView ivPartyImage, CardView mcvPartyImage,
      ConstraintLayout playlistContainer, MaterialTextView tvNumberSongs, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivPartyImage = ivPartyImage;
    this.mcvPartyImage = mcvPartyImage;
    this.playlistContainer = playlistContainer;
    this.tvNumberSongs = tvNumberSongs;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsSongCountVisible(boolean isSongCountVisible);

  public boolean getIsSongCountVisible() {
    return mIsSongCountVisible;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setModel(PlaylistResponse model);

  public PlaylistResponse getModel() {
    return mModel;
  }

  public abstract void setClickListener(ItemClickListener clickListener);

  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the row is added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ListItemPlaylistBinding>inflateInternal(inflater, R.layout.list_item_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row's root layout params come from no parent, so
    // the caller must size the view.
    return ViewDataBinding.<ListItemPlaylistBinding>inflateInternal(inflater, R.layout.list_item_playlist, null, false, component);
  }

  public static ListItemPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated list_item_playlist, because the result is
    // cast to this binding type.
    return (ListItemPlaylistBinding)bind(component, view, R.layout.list_item_playlist);
  }
}
