/*
 * Typed handle for appbar_layout, carrying one bindable String, mTitle. setTitle is left to the
 * concrete class, which stores the value and schedules the rebind that applies it. getTitle only
 * reads the stored field. The static inflate and bind overloads resolve through
 * ViewDataBinding.inflateInternal or bind with R.layout.appbar_layout, with the component-free
 * forms supplying DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for appbar_layout. The title variable is shown on the toolbar.
 */
public abstract class AppbarLayoutBinding extends ViewDataBinding {
  /**
   * mTitle holds the last value given to setTitle. It may be null, and it starts out null until a
   * title is set.
   */
  @Bindable
  protected String mTitle;

  protected AppbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the stored value even if the rebind that shows it on the toolbar has not run yet.
    return mTitle;
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarLayoutBinding>inflateInternal(inflater, R.layout.appbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the root view.
    return ViewDataBinding.<AppbarLayoutBinding>inflateInternal(inflater, R.layout.appbar_layout, null, false, component);
  }

  public static AppbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated appbar_layout layout.
    return (AppbarLayoutBinding)bind(component, view, R.layout.appbar_layout);
  }
}
