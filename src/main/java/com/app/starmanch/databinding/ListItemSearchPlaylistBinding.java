/*
 * Declares the typed view holder for a search result playlist row. It exposes final references to
 * the card, more-playlist icon, group layout, item and container layouts, and the singers and
 * title text views found in list_item_search_playlist. It also stores three bindable values,
 * playlist data, a click listener and a row position, for a concrete subclass to apply. The
 * setters are abstract, so storing the value, marking it dirty and scheduling a rebind are left to
 * that subclass, while the getters just return the stored fields. The static inflate and bind
 * helpers either inflate the layout or attach to a view that already exists, using the default
 * binding component when none is passed.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.listeners.ItemViewClickListener;
import com.app.starmanch.player.api.responsemodel.PlaylistData;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemSearchPlaylistBinding extends ViewDataBinding {

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView ivMorePlaylist;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final RelativeLayout relativeListItem;

  @NonNull
  public final RelativeLayout rlMainSearchContainer;

  @NonNull
  public final AppCompatTextView tvSingers;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected PlaylistData mModel;

  @Bindable
  protected ItemViewClickListener mClickListener;

  /**
   * An int field, so it holds 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  protected ListItemSearchPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView imageCard, AppCompatImageView ivMorePlaylist,
      LinearLayout layoutGroup, RelativeLayout relativeListItem,
      RelativeLayout rlMainSearchContainer, AppCompatTextView tvSingers,
      MaterialTextView tvTitle) {
    // _localFieldCount tells the base binding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.ivMorePlaylist = ivMorePlaylist;
    this.layoutGroup = layoutGroup;
    this.relativeListItem = relativeListItem;
    this.rlMainSearchContainer = rlMainSearchContainer;
    this.tvSingers = tvSingers;
    this.tvTitle = tvTitle;
  }

  /**
   * The value is nullable, so a subclass has to handle a missing playlist when it binds views.
   */
  public abstract void setModel(@Nullable PlaylistData model);

  @Nullable
  public PlaylistData getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable ItemViewClickListener clickListener);

  @Nullable
  public ItemViewClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ListItemSearchPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_search_playlist through the data binding library and
    // returns it as this type; component may be null.
    return ViewDataBinding.<ListItemSearchPlaylistBinding>inflateInternal(inflater, R.layout.list_item_search_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSearchPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return ViewDataBinding.<ListItemSearchPlaylistBinding>inflateInternal(inflater, R.layout.list_item_search_playlist, null, false, component);
  }

  public static ListItemSearchPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ListItemSearchPlaylistBinding)bind(component, view, R.layout.list_item_search_playlist);
  }
}
