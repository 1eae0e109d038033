/*
 * Describes the country selection row's views and its single bindable model, and offers static
 * factories that inflate that row layout or attach to an existing view of it. Callers get a
 * concrete instance only through inflate or bind. setModel is abstract, so the subclass decides
 * how a model change reaches the views. Every factory overload ends in
 * ViewDataBinding.inflateInternal or the layout-id bind with R.layout.list_item_country_selection.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;
import com.app.starmanch.model.CountryGenericModel;

public abstract class ListItemCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to setModel, or null before any is set; the subclass reads it each
   * time it rebinds.
   */
  @Bindable
  protected CountryGenericModel mModel;

  protected ListItemCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemParent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemParent = llItemParent;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CountryGenericModel model);

  @Nullable
  public CountryGenericModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. With attachToRoot true the inflated row
    // is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCountrySelectionBinding>inflateInternal(inflater, R.layout.list_item_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back unattached and the layout params of its root are not
    // resolved against any container.
    return ViewDataBinding.<ListItemCountrySelectionBinding>inflateInternal(inflater, R.layout.list_item_country_selection, null, false, component);
  }

  public static ListItemCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCountrySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made from list_item_country_selection.
    return (ListItemCountrySelectionBinding)bind(component, view, R.layout.list_item_country_selection);
  }
}
