/*
 * Abstract binding for a list_item_add_to_playlist row that holds one PlaylistResponse model and
 * leaves it to the concrete subclass to carry the model to the views. Callers get an instance from
 * the inflate overloads or from bind on an inflated root, then call setModel. getModel returns
 * whatever was last set, or null before that.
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

import com.app.starmanch.R;
import com.app.starmanch.player.api.responsemodel.PlaylistResponse;

/**
 * Binding for a list_item_add_to_playlist row. The model supplies the thumbnail and the name.
 */
public abstract class ListItemAddToPlaylistBinding extends ViewDataBinding {
  @Bindable
  protected PlaylistResponse mModel;

  protected ListItemAddToPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind, so the views update
   * on the next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable PlaylistResponse model);

  @Nullable
  public PlaylistResponse getModel() {
    // Null until setModel is called.
    return mModel;
  }

  @NonNull
  public static ListItemAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and builds the binding for the new root.
    return ViewDataBinding.<ListItemAddToPlaylistBinding>inflateInternal(inflater, R.layout.list_item_add_to_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the row comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ListItemAddToPlaylistBinding>inflateInternal(inflater, R.layout.list_item_add_to_playlist, null, false, component);
  }

  public static ListItemAddToPlaylistBinding bind(@NonNull View view) {
    // Goes through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddToPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_add_to_playlist layout.
    return (ListItemAddToPlaylistBinding)bind(component, view, R.layout.list_item_add_to_playlist);
  }
}
