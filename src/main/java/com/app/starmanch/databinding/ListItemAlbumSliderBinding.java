/*
 * Exposes the image view of the list_item_album_slider layout and holds the Album it shows,
 * leaving setModel to the concrete subclass that schedules the rebind. The static inflate methods
 * create the view tree and its binding together through ViewDataBinding.inflateInternal, while
 * bind wraps a view that is already inflated. The shorter overloads pass DataBindingUtil's default
 * component on to the longer ones.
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

import com.app.starmanch.R;
import com.app.starmanch.api.responsemodel.Album;

public abstract class ListItemAlbumSliderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSlider;

  /**
   * Last Album passed to setModel, possibly null; the subclass reads it when it next binds the
   * views.
   */
  @Bindable
  protected Album mModel;

  protected ListItemAlbumSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlider = ivSlider;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable Album model);

  @Nullable
  public Album getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemAlbumSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates list_item_album_slider under root, attaching only when attachToRoot is true, with the
   * given binding component.
   */
  @NonNull
  @Deprecated
  public static ListItemAlbumSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAlbumSliderBinding>inflateInternal(inflater, R.layout.list_item_album_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAlbumSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAlbumSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAlbumSliderBinding>inflateInternal(inflater, R.layout.list_item_album_slider, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from list_item_album_slider instead of inflating
   * a new one; the cast expects a view from that layout.
   */
  public static ListItemAlbumSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAlbumSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAlbumSliderBinding)bind(component, view, R.layout.list_item_album_slider);
  }
}
