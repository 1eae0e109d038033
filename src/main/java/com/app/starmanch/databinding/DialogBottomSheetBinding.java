/*
 * Supplies the static ways to inflate or bind the dialog_bottom_sheet layout. The non-deprecated
 * overloads add DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * the layout id to the ViewDataBinding base and get back its concrete subclass. With no view
 * fields, callers reach the layout only through getRoot().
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
 * Binding for dialog_bottom_sheet. It exposes nothing but the root.
 */
public abstract class DialogBottomSheetBinding extends ViewDataBinding {
  protected DialogBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The constructor only forwards the component, the root and the local field count to the base.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater resolve the new root's layout params against that parent,
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached, and its layout params are
    // not resolved against any container.
    return ViewDataBinding.<DialogBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet, null, false, component);
  }

  public static DialogBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_bottom_sheet layout.
    return (DialogBottomSheetBinding)bind(component, view, R.layout.dialog_bottom_sheet);
  }
}
