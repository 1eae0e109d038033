/*
 * Abstract binding for the loading-row layout. It exposes its single progress bar and has no
 * bindable variables. The static inflate and bind methods create a binding from
 * list_item_loading_layout or wrap an existing view, using DataBindingUtil's default component
 * when none is given.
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

public abstract class ListItemLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar loadmoreProgress;

  /**
   * Only one view is stored; there is no model, so no getter or setter exists.
   */
  protected ListItemLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ProgressBar loadmoreProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadmoreProgress = loadmoreProgress;
  }

  @NonNull
  public static ListItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params while the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLoadingLayoutBinding>inflateInternal(inflater, R.layout.list_item_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so parent layout params are not applied to the root.
    return ViewDataBinding.<ListItemLoadingLayoutBinding>inflateInternal(inflater, R.layout.list_item_loading_layout, null, false, component);
  }

  public static ListItemLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_loading_layout.
    return (ListItemLoadingLayoutBinding)bind(component, view, R.layout.list_item_loading_layout);
  }
}
