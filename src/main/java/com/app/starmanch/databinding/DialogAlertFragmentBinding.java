/*
 * Gives typed access to the three text views of the dialog_alert_fragment layout, along with
 * static ways to inflate or bind that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated twin. The twin hands
 * R.layout.dialog_alert_fragment to the ViewDataBinding base, which returns a concrete subclass
 * whose constructor supplies the view fields.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogAlertFragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so this binding keeps the same view instance for
   * its whole life.
   */
  @NonNull
  public final MaterialTextView btnNo;

  @NonNull
  public final MaterialTextView btnYes;

  @NonNull
  public final MaterialTextView tvDescription;

  protected DialogAlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnNo,
      MaterialTextView btnYes,
      MaterialTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, the inflater resolves the new root's layout params against that
    // parent; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertFragmentBinding>inflateInternal(inflater, R.layout.dialog_alert_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogAlertFragmentBinding>inflateInternal(inflater, R.layout.dialog_alert_fragment, null, false, component);
  }

  public static DialogAlertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlertFragmentBinding)bind(component, view, R.layout.dialog_alert_fragment);
  }
}
