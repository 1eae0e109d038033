/*
 * Gives typed access to the back arrow and list of fragment_select_countries and builds instances
 * from that layout id. inflate goes through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that already exists through ViewDataBinding.bind. Each overload that takes no component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so every factory ends in
 * the same library call.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starmanch.R;

/**
 * Views of fragment_select_countries: back arrow and the country list (no variables).
 */
public abstract class FragmentSelectCountriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rcvCountry;

  /**
   * The views are stored as final fields in parameter order, and _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected FragmentSelectCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBack, RecyclerView rcvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvCountry = rcvCountry;
  }

  /**
   * attachToRoot decides whether the tree is added to root or only takes root's layout parameters.
   */
  @NonNull
  public static FragmentSelectCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountriesBinding>inflateInternal(inflater, R.layout.fragment_select_countries, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentSelectCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCountriesBinding>inflateInternal(inflater, R.layout.fragment_select_countries, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_select_countries.
   */
  public static FragmentSelectCountriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentSelectCountriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectCountriesBinding)bind(component, view, R.layout.fragment_select_countries);
  }
}
