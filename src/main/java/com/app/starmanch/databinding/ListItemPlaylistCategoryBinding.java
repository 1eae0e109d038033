/*
 * Base binding for the list_item_playlist_category layout: a title, a "see all" text view and a
 * RecyclerView, plus one bindable PlaylistCategoryResponseModel. setModel is abstract and
 * implemented by ListItemPlaylistCategoryBindingImpl, which fills the title and the see-all state
 * from it. The static inflate and bind methods inflate or attach the layout through
 * ViewDataBinding.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;
import com.app.starmanch.player.api.responsemodel.PlaylistCategoryResponseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemPlaylistCategoryBinding extends ViewDataBinding {
  /**
   * Only exposed here; no binding expression fills it, so the owner must give it an adapter.
   */
  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final MaterialTextView tvCategoryTitle;

  @NonNull
  public final MaterialTextView tvSeeAll;

  /**
   * Holds the last model passed to setModel; getModel returns it, possibly null.
   */
  @Bindable
  protected PlaylistCategoryResponseModel mModel;

  protected ListItemPlaylistCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvCategory, MaterialTextView tvCategoryTitle,
      MaterialTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCategory = rcvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvSeeAll = tvSeeAll;
  }

  public abstract void setModel(PlaylistCategoryResponseModel model);

  public PlaylistCategoryResponseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemPlaylistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the row is added to root.
    return ViewDataBinding.<ListItemPlaylistCategoryBinding>inflateInternal(inflater, R.layout.list_item_playlist_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlaylistCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaylistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root takes no layout params from a container.
    return ViewDataBinding.<ListItemPlaylistCategoryBinding>inflateInternal(inflater, R.layout.list_item_playlist_category, null, false, component);
  }

  public static ListItemPlaylistCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlaylistCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated list_item_playlist_category for the cast to hold.
    return (ListItemPlaylistCategoryBinding)bind(component, view, R.layout.list_item_playlist_category);
  }
}
