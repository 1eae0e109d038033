/*
 * Declares the binding for the appbar_layout_no_scroll layout: it holds the title variable and
 * offers static entry points that either inflate the layout or attach to a root that is already
 * inflated. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload does the
 * work through ViewDataBinding.inflateInternal or the library bind lookup, keyed by
 * R.layout.appbar_layout_no_scroll. The concrete subclass stores the title, marks it dirty and
 * writes it to the toolbar on the next rebind.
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
 * Binding for appbar_layout_no_scroll. The title variable is shown on the toolbar.
 */
public abstract class AppbarLayoutNoScrollBinding extends ViewDataBinding {
  /**
   * Written only by setTitle in the subclass, so getTitle returns the last value set. The toolbar
   * may still show the older title until the scheduled rebind runs.
   */
  @Bindable
  protected String mTitle;

  protected AppbarLayoutNoScrollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AppbarLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarLayoutNoScrollBinding>inflateInternal(inflater, R.layout.appbar_layout_no_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutNoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppbarLayoutNoScrollBinding>inflateInternal(inflater, R.layout.appbar_layout_no_scroll, null, false, component);
  }

  public static AppbarLayoutNoScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarLayoutNoScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated appbar_layout_no_scroll layout.
    return (AppbarLayoutNoScrollBinding)bind(component, view, R.layout.appbar_layout_no_scroll);
  }
}
