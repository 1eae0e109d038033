/*
 * Declares the genre row's five views and its single bindable GenreResponseModel, exposed as data.
 * The views are an image, an overlay, a selection icon, a selection label and a title. setData is
 * abstract, so the subclass decides how a new value reaches the views, and getData returns
 * whatever was last set. Static factories inflate list_item_genre or attach to an existing view of
 * it. Where no component is given, they use DataBindingUtil's default component, and all of them
 * end in inflateInternal or the layout-id bind.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.api.responsemodel.GenreResponseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemGenreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final MaterialTextView tvSelect;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Null until setData is called. Unlike the other rows, this variable is named data, not model.
   */
  @Bindable
  protected GenreResponseModel mData;

  protected ListItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, ImageView ivOverlay, ImageView ivSelect, MaterialTextView tvSelect,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.ivOverlay = ivOverlay;
    this.ivSelect = ivSelect;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable GenreResponseModel data);

  @Nullable
  public GenreResponseModel getData() {
    return mData;
  }

  @NonNull
  public static ListItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so no custom adapters are supplied for this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ListItemGenreBinding>inflateInternal(inflater, R.layout.list_item_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned unattached and its root layout params are not resolved.
    return ViewDataBinding.<ListItemGenreBinding>inflateInternal(inflater, R.layout.list_item_genre, null, false, component);
  }

  public static ListItemGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemGenreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to list_item_genre.
    return (ListItemGenreBinding)bind(component, view, R.layout.list_item_genre);
  }
}
