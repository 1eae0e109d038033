/*
 * Exposes the tab layout and view pager of the dialog_effect_bottom_sheet layout, along with
 * static factories for it. Overloads without a component fill in DataBindingUtil's default and
 * forward to the deprecated ones. Those pass the layout id to the ViewDataBinding base, which
 * builds the concrete subclass whose constructor provides both view fields. The fields are final,
 * so a binding keeps the same view instances for its life.
 */
package com.app.starmanch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.starmanch.R;
import com.app.starmanch.custom.CustomTabLayout;

public abstract class DialogEffectBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are in the same order as the fields, and the concrete subclass must pass its
   * cast views in that order.
   */
  protected DialogEffectBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root resolves layout params against that parent; attachToRoot only decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEffectBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_effect_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEffectBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the root detached for the caller to place.
    return ViewDataBinding.<DialogEffectBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_effect_bottom_sheet, null, false, component);
  }

  public static DialogEffectBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEffectBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base's result to this layout's type for the caller.
    return (DialogEffectBottomSheetBinding)bind(component, view, R.layout.dialog_effect_bottom_sheet);
  }
}
