/*
 * Abstract binding for the language list item layout. It exposes six views and a bindable
 * LanguageResponse held in mData. A subclass implements setData and fills the views. The static
 * inflate and bind methods create a binding from list_item_language or wrap an existing view,
 * using DataBindingUtil's default component when none is passed.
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
import com.app.starmanch.player.api.responsemodel.LanguageResponse;

public abstract class ListItemLanguageBinding extends ViewDataBinding {
  /**
   * Returned by getData and written only through the subclass's setData.
   */
  @Bindable
  protected LanguageResponse mData;
  @NonNull
  public final android.widget.ImageView invisibleView;
  @NonNull
  public final android.widget.ImageView itemImage;
  @NonNull
  public final android.widget.ImageView ivSelect;
  /**
   * The concrete binding passes the layout's root (slot 0) here, so no separate root field is
   * needed.
   */
  @NonNull
  public final android.widget.RelativeLayout layout;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvSub;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvTitle;

  /**
   * Views are stored by parameter position, so passing two same-typed views in swapped order would
   * still compile but bind the wrong view.
   */
  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView invisibleView, android.widget.ImageView itemImage,
      android.widget.ImageView ivSelect, android.widget.RelativeLayout layout,
      com.google.android.material.textview.MaterialTextView tvSub,
      com.google.android.material.textview.MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invisibleView = invisibleView;
    this.itemImage = itemImage;
    this.ivSelect = ivSelect;
    this.layout = layout;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which marks the model dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable LanguageResponse data);

  @Nullable
  public LanguageResponse getData() {
    return mData;
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes the component explicitly as an
    // Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, component);
  }

  public static ListItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_language.
    return (ListItemLanguageBinding)bind(component, view, R.layout.list_item_language);
  }
}
