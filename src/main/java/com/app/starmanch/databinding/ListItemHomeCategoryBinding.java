/*
 * Abstract binding for the home-category list item layout. It exposes the card, the add button,
 * the playlist image and the title view, and holds a bindable Song model whose setter a subclass
 * implements. Static inflate and bind methods create a binding from list_item_home_category or
 * wrap an existing view. The overloads without a component pass DataBindingUtil's default
 * component.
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
import com.app.starmanch.player.api.responsemodel.Song;

public abstract class ListItemHomeCategoryBinding extends ViewDataBinding {
  /**
   * Returned by getModel and written only through the subclass's setModel.
   */
  @Bindable
  protected Song mModel;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardCategory;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPlayer;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlaylistCategory;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * The views arrive already located from the inflated layout; this class stores them as public
   * final fields, so callers reach them without findViewById.
   */
  protected ListItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardCategory,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAddPlayer,
      androidx.appcompat.widget.AppCompatImageView ivPlaylistCategory,
      com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCategory = cardCategory;
    this.fabAddPlayer = fabAddPlayer;
    this.ivPlaylistCategory = ivPlaylistCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding for this layout.
   */
  public abstract void setModel(@Nullable Song model);

  @Nullable
  public Song getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent supplies layout params, but adding the view
    // to it is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<ListItemHomeCategoryBinding>inflateInternal(inflater, R.layout.list_item_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<ListItemHomeCategoryBinding>inflateInternal(inflater, R.layout.list_item_home_category, null, false, component);
  }

  public static ListItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // list_item_home_category.
    return (ListItemHomeCategoryBinding)bind(component, view, R.layout.list_item_home_category);
  }
}
