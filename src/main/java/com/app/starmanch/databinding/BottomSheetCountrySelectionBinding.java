/*
 * Declares the binding for the bottom_sheet_country_selection layout, which exposes no views and
 * no variables beyond the root. Each inflate or bind overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates. The delegated call ends in
 * ViewDataBinding.inflateInternal for inflation, or in the library bind lookup for an existing
 * view, both keyed by R.layout.bottom_sheet_country_selection.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.starmanch.R;

/**
 * Root-only binding of bottom_sheet_country_selection (no views or variables).
 */
public abstract class BottomSheetCountrySelectionBinding extends ViewDataBinding {
  protected BottomSheetCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the inflated root its layout parameters, and attachToRoot decides whether
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCountrySelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCountrySelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_country_selection, null, false, component);
  }

  public static BottomSheetCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCountrySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetCountrySelectionBinding)bind(component, view, R.layout.bottom_sheet_country_selection);
  }
}
